package unnamed

/** Builds the app's dialogs from an error's message keys. */
object DialogFactory {
    /** The error's title ([ErrorInfo.message] holds its key) and message (its code), looked up in the library's texts. */
    @JvmStatic
    fun createDialog(error: ErrorInfo, strings: StringsDataSource): DialogModel =
        DialogModel(strings.getString(error.message), strings.getString(error.code ?: ErrorMessageKey.ERROR.code))
}
