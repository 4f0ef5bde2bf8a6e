package unnamed

/** Keys of the checkout failures' texts in the library's messages. */
enum class ErrorKey(val key: String) {
    CHECKOUT_CONFLICT_409("checkoutConflictError"),
    CHECKOUT_FORBIDDEN_403("checkoutForbiddenError");

    fun message(): String = key
}
