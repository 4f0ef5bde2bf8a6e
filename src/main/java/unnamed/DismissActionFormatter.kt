package unnamed

/**
 * The spoken name of a screen's dismiss action, from the library's texts; NONE has none.
 */
class DismissActionFormatter(private val strings: StringsDataSource) : Formatter {
    override fun format(dismissAction: DismissAction): String = when (dismissAction) {
        DismissAction.BACK -> strings.getString("dismissActionBack")
        DismissAction.CLOSE -> strings.getString("dismissActionClose")
        DismissAction.NONE -> ""
    }
}
