/*
 * Writes sign-in values and a library identifier through one SharedPreferenceStorage and reads
 * them back through a fresh instance. It then runs the storage's userChangeCallback and checks
 * that the sign-in values are reset while the selected library stays.
 */
package com.selsanex.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn
import unnamed.SharedPreferenceStorage
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStorageTest {
    @Test
    fun logoutClearsTheSignInAndKeepsTheLibrary() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        // Set on a separate instance, so the second one must read them back from the preference
        // file.
        SharedPreferenceStorage(context).apply {
            currentUserId = 42L
            accountBarcode = "2100"
            cookies = listOf("session=1")
            accountExpirationDate = Date(5_000L)
            selectedLibraryIdentifier = "ottawa"
        }
        val storage = SharedPreferenceStorage(context)
        assertEquals(42L, storage.currentUserId)
        // The cookie list and the date both round-trip unchanged.
        assertEquals(listOf("session=1"), storage.cookies)
        assertEquals(Date(5_000L), storage.accountExpirationDate)

        // What LibraryCardRepository.logout runs.
        storage.userChangeCallback.invoke()
        // The user id resets to 0 rather than null. The barcode, cookies and expiry date become
        // null.
        assertEquals(0L, storage.currentUserId)
        assertNull(storage.accountBarcode)
        assertNull(storage.cookies)
        assertNull(storage.accountExpirationDate)
        // The selected library survives the callback.
        assertEquals("ottawa", storage.selectedLibraryIdentifier)
    }
}
