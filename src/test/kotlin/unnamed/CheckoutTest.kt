/*
 * Runs BarcodeCheckoutViewModel end to end over HTTP against the server that startStandInServer
 * starts once for the class. Each test builds a fresh view model through viewModel(), whose
 * CatalogRepository is handed a SessionRefresher that logs in with the given card and PIN and
 * writes the returned cookies into the same storage the request interceptors read.
 * lookUpAndCheckOut clears two LiveData values, searches a barcode, and waits for
 * pendingDismissAction. It passes that pair's second element to checkOut and waits for
 * swipePosition. await idles the Robolectric main looper while it polls, so work queued there runs
 * before the value is read.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.SessionData
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.network.ServerSettings
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.keystore.AndroidKeyStoreStandIn

/** A barcode is looked up, then checked out on the signed-in account (409 once it is out). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {
    companion object {
        /**
         * Runs once before any test, so the key store is in place before the lazy storage below is
         * first built.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    /**
     * Lazy, so the preferences are opened only inside a test, once the Robolectric application
     * exists.
     */
    private val storage by lazy { SharedPreferenceStorage(RuntimeEnvironment.getApplication()) }

    private fun viewModel(card: String, pin: String, accountId: Long): BarcodeCheckoutViewModel {
        // Both interceptors are given the same storage the SessionRefresher writes cookies into,
        // so requests sent after a sign-in carry those cookies.
        val http = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(storage, AuthInterceptor(storage))).build()
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(http)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = client.create(ApiService::class.java)
        // Both members report no library information: the property is null and the fetch returns
        // no error.
        val strings = GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        })
        val results = SearchResultsFactory(strings, null)
        // No session yet: the checkout's 401 signs in with the card and is sent again.
        val catalog = CatalogRepository(client, api, storage, results, SessionRefresher {
            val auth = AuthRepository(client, api)
            // The casts assume login answers with Outcome.Success holding a SessionDataModel; any
            // other outcome throws ClassCastException inside the refresher and fails the test.
            storage.cookies = ((auth.safeApiCall({ api.login(LoginRequest(card, pin)) }) as Outcome.Success<*>).value as SessionDataModel).proxiedCookies
            SessionSuccess(SessionData.initializeEmptySession())
        })
        // Set before the view model is built; for account 7001 the current user id becomes 7001 -
        // 2000 = 5001.
        storage.accountId = accountId
        storage.currentUserId = accountId - 2000
        // Every feature flag is off and both credential pairs are empty strings.
        return BarcodeCheckoutViewModel(strings, catalog, results, storage, PerformanceManager(), object : FeatureFlagProvider {
            override fun isEnabled(feature: LibraryFeature) = false
            override fun getAnalyticsCredentials() = "" to ""
            override fun getEncryptionCredentials() = "" to ""
        })
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and then sleeping 20 ms each round. The
     * final read() catches a value that arrives right at the deadline. On timeout it returns null,
     * which the callers' !! or casts turn into a failure.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    private fun lookUpAndCheckOut(viewModel: BarcodeCheckoutViewModel, barcode: String): Any? {
        // Both values are cleared first, so await cannot return a result left over from an earlier
        // lookup; the second call in the first test depends on this.
        viewModel.pendingDismissAction.value = null
        viewModel.swipePosition.value = null
        viewModel.searchBarcode(barcode)
        // The !! throws if no dismiss action appears within the 10 seconds.
        viewModel.checkOut(await { viewModel.pendingDismissAction.value }!!.second)
        // Returns whatever swipePosition ends up holding: a CheckoutLoadedState when the checkout
        // succeeds, or a CheckoutMessageState carrying a message key when it fails.
        return await { viewModel.swipePosition.value }
    }

    @Test
    fun typedBarcodeIsFoundCheckedOutOnceThenConflicts() {
        val viewModel = viewModel("21234000000001", "1234", 7001)
        viewModel.scannerSourceView.value = ScanMode.MANUAL
        // Anything other than a loaded state fails with that value's text as the message.
        val done = lookUpAndCheckOut(viewModel, "31234000000011").let { it as? CheckoutLoadedState ?: error("$it") }
        assertEquals("b01" to "Salt Road to Amberley", done.item.metadataId to done.item.searchBibData?.title)
        // The checked-out barcodes are keyed by the account id set in viewModel(), here 7001.
        assertEquals(listOf("31234000000011"), viewModel.checkedOutItems.value!![7001L]!!.map { it.barcode })
        // Checking out the same barcode a second time yields the conflict message key instead of a
        // loaded state.
        assertEquals(CheckoutMessageState("checkoutConflictError", null), lookUpAndCheckOut(viewModel, "31234000000011"))
    }

    @Test
    fun unknownBarcodeIsReportedAndAnExpiredCardGetsTheForbiddenText() {
        val viewModel = viewModel("21234000000003", "0000", 7003)
        viewModel.scannerSourceView.value = ScanMode.MANUAL
        // An unknown barcode is reported on messageSource with BIB_NOT_FOUND, and swipePosition is
        // not used.
        viewModel.searchBarcode("39999999999999")
        assertEquals(ErrorCode.BIB_NOT_FOUND, await { viewModel.messageSource.value }!!.code)
        // For this card and account 7003, the checkout gives the forbidden message key.
        assertEquals(CheckoutMessageState("checkoutForbiddenError", null), lookUpAndCheckOut(viewModel, "31234000000012"))
    }

    @Test
    fun aRepeatedCameraReadOfAnUnknownBarcodeIsReportedOnceAndScanningGoesOn() {
        // scannerSourceView is left unset here, unlike the manual-entry tests.
        val viewModel = viewModel("21234000000001", "1234", 7001)
        // Each of the two rounds clears the message and scanning values, reads the same unknown
        // barcode, and waits for scanning to turn back on. The message is read only after that, so
        // the second round shows null when no new report was made.
        val shown = (1..2).map {
            viewModel.messageSource.value = null
            viewModel.scanningSource.value = null
            viewModel.searchBarcode("39999999999998")
            assertEquals(true, await { viewModel.scanningSource.value })
            viewModel.messageSource.value?.code
        }
        assertEquals(listOf(ErrorCode.BIB_NOT_FOUND, null), shown)
    }
}
