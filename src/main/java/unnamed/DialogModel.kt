package unnamed

/**
 * The texts of an app dialog (ContextUtilsKt.showSimpleDialog/showInputDialog/
 * showDialogWithKeyListener). A dialog with [input] set also shows a text field.
 */
data class DialogModel(
    @JvmField val messageTitle: String?,
    @JvmField val messageBody: String?,
    @JvmField val primaryButtonText: String? = null,
    @JvmField val secondaryButtonText: String? = null,
    @JvmField val input: String? = null,
)
