/*
 * Builds a Retrofit client on ServerSettings.apiBaseUrl and fetches the riverbend gateway through
 * GatewayRepository. The mapped gateway data goes into SharedPreferenceStorage, which
 * NavDeepLinkFactory reads. The checks cover a relative login link, search links with and without
 * a shelf, listed and unlisted branch pages, a foreign host, and both values of the registration
 * success link.
 */
package com.selsanex.deeplink

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.keystore.AndroidKeyStoreStandIn
import unnamed.ApiService
import unnamed.GatewayRepository
import unnamed.SharedPreferenceStorage
import unnamed.startStandInServer

/** WebView links on the library's site turned into native destinations, with the stand-in's gateway stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {

    @Test
    fun libraryLinksBecomeNativeDestinations() = runBlocking {
        AndroidKeyStoreStandIn.install()
        // The server must be running before the client is built. base, the address it returns,
        // builds links on the library's own host.
        val base = startStandInServer()
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val gateway = GatewayRepository(client, client.create(ApiService::class.java))
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        // safeApiCall wraps the call in an Outcome. The casts fail the test unless it is a success
        // carrying LibraryGatewayData.
        storage.libraryGatewayData = ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData()
        val factory = NavDeepLinkFactory(storage)

        // A relative login link maps to Login even with a destination parameter.
        assertEquals(NavDeepLink.Login, factory.create(Uri.parse("/user/login?destination=/v2/shelves")))
        val search = factory.create(Uri.parse("$base/v2/search?query=river&searchType=keyword")) as NavDeepLink.Search
        assertEquals("river" to "keyword", search.request.query to search.request.searchType)
        // A search link with a shelf parameter gives null, so it is not routed as a search.
        assertNull(factory.create(Uri.parse("$base/v2/search?query=river&shelf=for_later")))
        // The branch code EAST is taken from the path, and the trailing slash is accepted.
        assertEquals(NavDeepLink.Location("EAST"), factory.create(Uri.parse("$base/locations/EAST/")))
        // A branch the gateway doesn't list stays a web page.
        assertEquals(NavDeepLink.ExternalLink("$base/locations/ZZ/"), factory.create(Uri.parse("$base/locations/ZZ/")))
        // A link on any other host gives null.
        assertNull(factory.create(Uri.parse("https://elsewhere.example/user/login")))

        assertEquals(RegistrationDeepLink.SUCCESS, RegistrationDeepLinkFactory().create(Uri.parse("/register?registration_success=true")))
        // registration_success must be true. false gives null.
        assertNull(RegistrationDeepLinkFactory().create(Uri.parse("/register?registration_success=false")))
    }
}
