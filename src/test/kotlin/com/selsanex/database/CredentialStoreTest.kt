/*
 * Saves a credential through one CredentialStore and reads it back through a second one on the
 * same context. It checks that the raw preferences file named storedCredentials does not contain
 * the PIN. Finally, clear must empty the store for a new instance, and hasCredentials must turn
 * false.
 */
package com.selsanex.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn
import unnamed.Credential
import unnamed.CredentialStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialStoreTest {
    @Test
    fun credentialsAreStoredEncryptedAndCleared() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        // Written through a throwaway instance, so the read below has to come from storage.
        CredentialStore(context).credentials = Credential("21000123", "4321")

        val store = CredentialStore(context)
        assertEquals(Credential("21000123", "4321"), store.credentials)
        // The stored entries less the library's hex-encoded keysets, where any four digits may occur.
        val raw = context.getSharedPreferences("storedCredentials", 0).all
            .filterKeys { !it.startsWith("__androidx_security_crypto_encrypted_prefs_") }.values.joinToString()
        // The PIN 4321 must not occur in any remaining raw value.
        assertFalse(raw.contains("4321"))

        // clear on one instance empties what a new instance sees, and hasCredentials on this
        // instance becomes false.
        store.clear()
        assertNull(CredentialStore(context).credentials)
        assertFalse(store.hasCredentials())
    }
}
