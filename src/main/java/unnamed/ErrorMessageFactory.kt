package unnamed

/** A sign-in error as a dialog, in the library's texts (a card switch's errors, LibraryCardCoroutine). */
object ErrorMessageFactory {
    /** The error's title and message, as DialogFactory gives them, with a close button. */
    @JvmStatic
    fun create(error: ApiError, strings: StringsDataSource): DialogModel =
        (if (error is ErrorInfo) DialogFactory.createDialog(error, strings)
        else DialogModel(strings.getString(ErrorMessageKey.ERROR.code), strings.getString(error.code ?: ErrorMessageKey.ERROR.code)))
            .copy(primaryButtonText = strings.getString(CommonKey.NAVIGATE_CLOSE.key))

    /** As [create], with a second button that offers the action [actionKey] names. */
    @JvmStatic
    fun createWithAction(error: ApiError, strings: StringsDataSource, actionKey: String): DialogModel =
        create(error, strings).copy(secondaryButtonText = strings.getString(actionKey))
}
