package unnamed

/**
 * The texts that data models read by key without a data source at hand (section titles built in
 * mapToData): the latest gateway data source registers itself here.
 */
object StringKeyTexts {
    @Volatile
    @JvmStatic
    var source: StringsDataSource? = null

    /** The text for [key], or the key itself before any library texts are known. */
    @JvmStatic
    fun lookup(key: String): String = source?.getString(key) ?: key
}
