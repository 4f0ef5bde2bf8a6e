package unnamed

/**
 * The card number or username and the PIN or password kept for signing in again.
 */
data class Credential(
    val username: String?,
    val password: String?,
)
