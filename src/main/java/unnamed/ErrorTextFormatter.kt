package unnamed

object ErrorTextFormatter {
    /** The library's text for a failed request's message key, or for a server error. */
    fun format(error: Any, viewModel: BarcodeCheckoutViewModel): String =
        viewModel.localize((error as? ApiError)?.errorKey ?: GeneralErrorKey.SERVER_ERROR.message())
}
