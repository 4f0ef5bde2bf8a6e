/*
 * Builds two view models as their fragments use them. NoLibraryCardViewModel gets gateway
 * information fetched from the server that startStandInServer returns. AppVersionViewModel reads
 * the application it is given.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The smaller screens' view models, driven as their fragments read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest {

    @Test
    fun noLibraryCardLinksAndTextsComeFromTheGateway() = runBlocking {
        // The returned base address is what the expected links are built from.
        val base = startStandInServer()
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val gateway = GatewayRepository(client, client.create(ApiService::class.java))
        // The mapped gateway for "riverbend" is served to the view model and its strings through
        // one provider.
        val info = ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData()
        val provider = object : LibraryInformationProvider {
            override val libraryInformation = info
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }
        val viewModel = NoLibraryCardViewModel(GatewayStringsDataSource(provider), provider)
        // Links are the server's base with "/help/card" and with a trailing slash.
        assertEquals("$base/help/card", viewModel.learnMoreLink)
        assertEquals("$base/", viewModel.homeLink)
        assertTrue(viewModel.hasLicenseText)
        assertEquals("Don't have a library card?", viewModel.copyrightText.value)
    }

    @Test
    fun versionPageShowsTheAppsVersion() {
        // Version name "1.0" and code "1" come back as strings from the application under
        // Robolectric.
        val viewModel = AppVersionViewModel(RuntimeEnvironment.getApplication())
        assertEquals("1.0", viewModel.versionName.value)
        assertEquals("1", viewModel.versionCode.value)
    }
}
