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
) {
    /** A dialog of [title], [message], a confirm button and, if given, a cancel button. */
    constructor(title: String, message: String, buttonText: String, cancelText: String? = null) :
        this(title, message, buttonText, cancelText, null)

    val title: String get() = messageTitle ?: ""
    val message: String get() = messageBody ?: ""
    val buttonText: String get() = primaryButtonText ?: ""
}
