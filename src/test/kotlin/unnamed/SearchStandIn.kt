/*
 * Builds the app's network stack and repositories for the search tests, wired to the local server:
 * one Retrofit client whose cookie jar is the WebView CookieManager and whose interceptors read
 * the shared storage. Building an instance fetches the riverbend gateway with a blocking call, so
 * start must run before the first instance is made. The strings, the results factory and the
 * catalogue are built from that gateway data. signIn leaves a session cookie and the user id for
 * later calls, and waitUntil pumps the main looper while the responses come in on other threads.
 */
package unnamed

import android.os.Looper
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.network.ServerSettings
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.keystore.AndroidKeyStoreStandIn

/** The search tests' link to the stand-in server: the app's client, gateway texts and catalogue. */
class SearchStandIn {
    companion object {
        /**
         * Installs AndroidKeyStoreStandIn before the server starts. Call this once, before any
         * instance is constructed.
         */
        fun start() {
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    /**
     * This one storage object is shared by the interceptors, the catalogue and signIn, so an id
     * written by signIn is the one they read.
     */
    val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
    /**
     * The cookie jar stores the session cookie that login sets and sends it with this client's
     * later requests.
     */
    val client: Retrofit = Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl()).client(
        OkHttpClient.Builder()
            .cookieJar(WebViewCookieManager(CookieManager.getInstance()))
            .addInterceptor(AuthHeaderInterceptor(storage, AuthInterceptor(storage)))
            .build()
    ).addConverterFactory(GsonConverterFactory.create(Gson())).build()
    val api: ApiService = client.create(ApiService::class.java)
    /**
     * This blocks during construction; if the gateway call fails, the cast throws and setup fails.
     */
    val info: LibraryInformation = runBlocking {
        val gateway = GatewayRepository(client, api)
        ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData()
    }
    /**
     * The provider hands out the fixed gateway data, and its fetch makes no request and reports no
     * error.
     */
    val library = object : LibraryInformationProvider {
        override val libraryInformation = info
        override suspend fun fetchLibraryInformation(): LibraryError? = null
    }
    val strings = GatewayStringsDataSource(library)
    val results = SearchResultsFactory(strings, info.localizedMessages)
    /**
     * The session refresher always reports success with an empty session.
     */
    val catalog = CatalogRepository(client, api, storage, results, SessionRefresher { SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) })
    /**
     * A fixed US locale keeps formatted text the same on every machine.
     */
    val locale = object : LocaleProvider {
        override fun getLocale(): Locale = Locale.US
    }
    /**
     * Every feature is off, and both credential pairs are empty.
     */
    val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: LibraryFeature) = false
        override fun getAnalyticsCredentials() = Pair("", "")
        override fun getEncryptionCredentials() = Pair("", "")
    }

    /** Signs the patron in (the session cookie signs later calls in) and stores the user id. */
    fun signIn(card: String, pin: String) = runBlocking {
        val auth = AuthRepository(client, api)
        val session = (auth.safeApiCall({ auth.api.login(LoginRequest(card, pin)) }) as Outcome.Success<*>).value as SessionDataModel
        storage.currentUserId = session.auth!!.currentUserID
    }

    /** Runs the main looper until [done] holds (calls come back on OkHttp's threads). */
    fun waitUntil(done: () -> Boolean) {
        // Up to 400 rounds, each an idle plus a 10 ms sleep, so the wait lasts at least about 4
        // seconds before it fails.
        repeat(400) {
            // Idling first runs the main-thread work that results have posted, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Attaches a no-op observer that is never removed and returns the same LiveData.
     */
    fun <T> observe(data: LiveData<T>) = data.also { it.observeForever { } }

    fun searchViewModel(): SearchViewModel {
        // The refresher always answers with an empty session, so saving never triggers a real
        // refresh.
        val refresher = SessionRefresher { SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) }
        val saving = SavedSearchCallbacks(RemoteRepository(client, api, refresher), SavedSearchApiClient(client, api, refresher), strings)
        // Each view model gets a new in-memory Room database, so no stored searches carry over
        // between view models.
        return SearchViewModel(library, strings, locale, catalog, Formatter { it.name }, results, PerformanceManager(), flags, saving,
            SearchRepository(androidx.room.Room.inMemoryDatabaseBuilder(org.robolectric.RuntimeEnvironment.getApplication(), com.selsanex.database.SearchDatabase::class.java).build().searchDao()))
    }
}
