package unnamed

/** What a screen tells its user by touch when it opens: a checkout that failed. */
enum class HapticEvent { CHECKOUT_FAILURE }
