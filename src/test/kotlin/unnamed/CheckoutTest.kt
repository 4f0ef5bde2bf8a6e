package unnamed

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchResultsFactory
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
import stubs.StubServer
import stubs.keystore.AndroidKeyStoreStandIn

/** J39: a typed barcode is checked out on the signed-in account; the same item again is a 409. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStoreStandIn.install()
            StubServer.main(arrayOf("0"))
            val base = StubServer::class.java.getDeclaredField("base").apply { isAccessible = true }.get(null) as String
            System.setProperty(ServerSettings.PROPERTY, base)
        }
    }

    private val storage by lazy { SharedPreferenceStorage(RuntimeEnvironment.getApplication()) }

    private fun viewModel(card: String, pin: String, accountId: Long): BarcodeCheckoutViewModel {
        val http = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(storage, AuthInterceptor(storage))).build()
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(http)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = client.create(ApiService::class.java)
        // No session yet: the checkout's 401 signs in with the card and is sent again.
        val catalog = CatalogRepository(client, api, storage, SearchResultsFactory(GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }), null), SessionRefresher {
            val auth = AuthRepository(client, api)
            storage.cookies = ((auth.safeApiCall({ api.login(LoginRequest(card, pin)) }) as com.selsanex.core.datamodels.Outcome.Success<*>).value
                as com.selsanex.core.datamodels.SessionDataModel).proxiedCookies
            SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession())
        })
        storage.accountId = accountId
        storage.currentUserId = accountId - 2000
        return BarcodeCheckoutViewModel(GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }), catalog, storage)
    }

    private fun checkOut(viewModel: BarcodeCheckoutViewModel, barcode: String): Any? {
        viewModel.swipePosition.value = null
        viewModel.currentBarcode = barcode
        viewModel.checkOut(BibAvailabilityFormat(null, null, null, null, BibFormat.values()[0], "", "", null, "", "", null))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.swipePosition.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.swipePosition.value
    }

    @Test
    fun typedBarcodeIsCheckedOutOnceThenConflicts() {
        val viewModel = viewModel("21234000000001", "1234", 7001)
        val done = checkOut(viewModel, "31234000000011").let { it as? CheckoutLoadedState ?: error("$it") }
        assertEquals("b01", done.item.metadataId)
        assertEquals(listOf("31234000000011"), viewModel.checkedOutItems.value!![7001L]!!.map { it.barcode })
        assertEquals(CheckoutMessageState("This item is already checked out", null), checkOut(viewModel, "31234000000011"))
    }
}
