/*
 * A store of one nullable credential to read, write, check for and clear.
 */
package unnamed

interface CredentialStorage {
    var credentials: Credential?

    fun hasCredentials(): Boolean

    fun clear()
}
