/*
 * Keeps one Credential as Gson JSON under KEY_CREDENTIALS. Each read parses the JSON again and
 * each write serialises it, while clear hands the work to an action built on this store.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.selsanex.core.helpers.sharedpreferences.CredentialTypeToken

/**
 * Keeps the signed-in user's credentials in the encrypted preferences "storedCredentials", as
 * JSON under one key.
 */
class CredentialStore(@JvmField val context: Context) : CredentialStorage {
    @JvmField
    val masterKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * The first get or set of credentials runs the action that opens the preferences; later calls
     * reuse that same instance.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val preferencesLazy: Lazy<SharedPreferences> = lazy(CredentialStoreAction(this, 0) as () -> SharedPreferences)

    override var credentials: Credential?
        get() = preferencesLazy.value.getString(KEY_CREDENTIALS, null)
            ?.let { Gson().fromJson<Credential>(it, CredentialTypeToken().type) }
        set(value) {
            // putString with null removes the key, so after a null is set the getter and
            // hasCredentials see none; apply commits in memory at once.
            preferencesLazy.value.edit().putString(KEY_CREDENTIALS, value?.let { Gson().toJson(it) }).apply()
        }

    override fun hasCredentials(): Boolean = credentials != null

    override fun clear() {
        CredentialStoreAction(this, 1).invoke()
    }

    companion object {
        const val KEY_CREDENTIALS = "credentials"
    }
}
