package unnamed

/** What the checkout screen is asked to show: a dialog, or an error bar. */
sealed class CheckoutUiEvent

class ShowDialogEvent(@JvmField val content: DialogModel) : CheckoutUiEvent()

class ShowErrorEvent(@JvmField val error: ErrorMessage) : CheckoutUiEvent()
