package unnamed

/** A checkout ended with [message] to show, with an optional [icon]. */
data class CheckoutMessageState(val message: String?, val icon: Int?)
