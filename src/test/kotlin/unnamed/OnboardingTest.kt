/*
 * Checks OnboardingPagesModel over a LibraryInformationRepository filled from the server. Each
 * test builds a plain Gson-only Retrofit client and a repository, fetches the library's gateway
 * and requires that fetch to succeed. Only then does it build the model, so the title, splash
 * flag, splash image and completion state all come from loaded information and the shared storage.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.keystore.AndroidKeyStoreStandIn

/** The onboarding screens' view models over the library's gateway from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Runs once, before any test in the class, installing the key store before starting
            // the server.
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    /**
     * Created on first use over the application's preferences.
     */
    private val storage by lazy { SharedPreferenceStorage(RuntimeEnvironment.getApplication()) }

    private fun libraryInformation(): LibraryInformationRepository {
        // A bare client with only the Gson converter, not the app's module stack.
        val client = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        // The library a fresh install stores (OnboardingViewModel's default); the stand-in serves its own for it.
        storage.selectedLibraryIdentifier = "ottawa"
        val repository = LibraryInformationRepository(RuntimeEnvironment.getApplication(), storage, GatewayRepository(client, client.create(ApiService::class.java)))
        // A null error means the gateway loaded before the model reads it.
        runBlocking { assertEquals(null, repository.fetchLibraryInformation()) }
        return repository
    }

    @Test
    fun onboardingPageShowsTheLibrarysOwnSplashImage() {
        val information = libraryInformation()
        val model = OnboardingPagesModel(information, GatewayStringsDataSource(information), storage)
        assertEquals("Riverbend Public Library", model.title.value)
        assertTrue(model.showLoginSplash.value)
        // splashImage is a URL and timestamp pair; the URL is the server's base from the
        // ServerSettings.PROPERTY system property plus the image path.
        val (url, timestamp) = model.splashImage.value
        assertEquals(System.getProperty(ServerSettings.PROPERTY) + "/apps_login_onboarding.png", url)
        assertEquals(1765000000L, timestamp)
    }

    @Test
    fun onboardingGoesOnOnlyOnceAPatronIsSignedIn() {
        val information = libraryInformation()
        val model = OnboardingPagesModel(information, GatewayStringsDataSource(information), storage)
        // The sign-in screen was closed without signing in.
        model.onLoginSuccess()
        // With no currentUserId stored, onLoginSuccess leaves onboarding incomplete; it completes
        // only after user 5001 is stored, so the model checks storage on each call.
        assertEquals(false, model.onboardingComplete.value)
        storage.currentUserId = 5001
        model.onLoginSuccess()
        assertEquals(true, model.onboardingComplete.value)
    }
}
