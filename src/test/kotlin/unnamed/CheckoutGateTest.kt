/*
 * Robolectric tests of LibraryFeatureGate, which decides whether the checkout features are enabled
 * from the library's gateway data in SharedPreferenceStorage, the stored user roles and the
 * device's NFC feature. Each test stores gateway JSON parsed by Gson, then changes the roles or
 * the NFC feature and calls isEnabled again on the same gate. The assertions expect each call to
 * reflect changes made after the gate was built.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Role
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

/** Self-checkout is offered by the gateway's read method and access policy (staff only here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutGateTest {

    @Test
    fun staffOnlyBarcodeCheckoutIsOfferedToStaffAlone() {
        // The key store replacement is installed before SharedPreferenceStorage is created.
        AndroidKeyStoreStandIn.install()
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        storage.libraryGatewayData = Gson().fromJson(
            """{"checkout":{"checkoutSettings":{"item_read_method":"barcode"},"checkoutAccessPolicy":"staff"}}""",
            LibraryInformation::class.java)
        val gate = LibraryFeatureGate(storage, RuntimeEnvironment.getApplication(), null)
        storage.currentUserRoles = listOf(Role.LIBRARY_STAFF)
        // With the staff role and the barcode read method, CHECKOUT is on and RFID_CHECKOUT is
        // off.
        assertEquals(true to false, gate.isEnabled(LibraryFeature.CHECKOUT) to gate.isEnabled(LibraryFeature.RFID_CHECKOUT))
        storage.currentUserRoles = emptyList<Role>()
        // Under the staff policy, an empty role list turns CHECKOUT off.
        assertEquals(false, gate.isEnabled(LibraryFeature.CHECKOUT))
    }

    @Test
    fun rfidCheckoutOpenToAllStillNeedsNfcHardware() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val storage = SharedPreferenceStorage(app)
        storage.libraryGatewayData = Gson().fromJson(
            """{"checkout":{"checkoutSettings":{"item_read_method":"rfid"},"checkoutAccessPolicy":"all"}}""",
            LibraryInformation::class.java)
        val gate = LibraryFeatureGate(storage, app, null)
        // NFC is switched off and then on for the same gate, so RFID_CHECKOUT reads false and then
        // true, while CHECKOUT stays false because the read method is rfid.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        val without = gate.isEnabled(LibraryFeature.RFID_CHECKOUT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        assertEquals(listOf(false, true, false), listOf(without, gate.isEnabled(LibraryFeature.RFID_CHECKOUT), gate.isEnabled(LibraryFeature.CHECKOUT)))
    }
}
