/*
 * Runs the app's repositories over the Retrofit client and ApiService that AppServiceModule
 * builds, against the server started before the class. Each test wraps a call in safeApiCall or
 * authenticatedApiCall and casts the Outcome to Success or Error, so an unexpected outcome fails
 * at the cast. Signed-in state lives in SharedPreferenceStorage: tests that need it sign in, copy
 * the session's proxiedCookies into storage and set currentUserId. A repository's behaviour
 * therefore depends on what storage holds when the call is made.
 */
package unnamed

import android.app.Application
import android.webkit.CookieManager
import com.bc.analytics.di.modules.AnalyticsManagerModule
import com.bc.analytics.helpers.AnalyticsEnvironment
import com.bc.analytics.helpers.GA4Keys
import com.bc.analytics.helpers.GA4KeysData
import com.bc.analytics.helpers.GA4MPClientImpl
import com.google.gson.JsonObject
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterGroup
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.ShelfItemsDataModel
import com.selsanex.core.datamodels.ShelfType
import com.selsanex.core.datamodels.events.RegisteredEventsDataModel
import com.selsanex.core.datamodels.requestmodel.AddShelfItemRequest
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.StubServer
import stubs.keystore.AndroidKeyStoreStandIn

/** The app's repositories against the stand-in server, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    /**
     * Runs once, before any test in the class, installing the key store before starting the
     * server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    // The app's own client stack, as its DI container builds it.
    private val module by lazy { AppServiceModule(AnalyticsManagerModule(), ContextHolder(RuntimeEnvironment.getApplication())) }
    /**
     * storage, client and api come from the same lazily built module, so requests read the session
     * this test writes to storage.
     */
    private val storage by lazy { module.userSessionProvider.get() as SharedPreferenceStorage }
    private val client: Retrofit by lazy { module.buildHttpClient() }
    private val api: ApiService by lazy { module.provideApiService() }
    /**
     * A provider with no library information, for repositories whose strings the test does not
     * check.
     */
    private val noLibrary = object : LibraryInformationProvider {
        override val libraryInformation = null
        override suspend fun fetchLibraryInformation(): LibraryError? = null
    }

    /**
     * Signs in card 21234000000001 with the given pin; ErrorMapper turns a 401 into
     * "badCredentials" and any other error into "loginError", e.g. pin "9999" gives Outcome.Error
     * with key "badCredentials", while "1234" gives user 5001.
     */
    private suspend fun login(pin: String): Outcome<*, *> {
        val auth = AuthRepository(client, api)
        return auth.safeApiCall({ auth.api.login(LoginRequest("21234000000001", pin)) }, ErrorMapper(mapOf(401 to "badCredentials"), "loginError"))
    }

    @Test
    fun loginWithRightAndWrongPin() = runBlocking {
        val ok = login("1234") as Outcome.Success<*>
        assertEquals(5001L, (ok.value as SessionDataModel).auth?.currentUserID)
        val bad = login("9999") as Outcome.Error<*>
        assertEquals("badCredentials", (bad.value as ApiError).errorKey)
    }

    /** A sign-in whose coroutine is cancelled while it waits for the server stops there: no outcome comes of it. */
    @Test
    fun cancelledCallStopsWithItsCoroutine() = runBlocking {
        // Stays null unless login returns and the assignment runs.
        var outcome: Outcome<*, *>? = null
        val call = launch { outcome = login("1234") }
        // On runBlocking's single thread, yield lets the launched coroutine run until it suspends
        // on the request; cancelAndJoin then waits for it to finish so the check is not racing it.
        yield()
        call.cancelAndJoin()
        assertEquals(null, outcome)
    }

    @Test
    fun gatewayMapsToLibraryInformation() = runBlocking {
        val gateway = GatewayRepository(client, api)
        // The gateway for "riverbend" is mapped into library information with a non-zero id and
        // apps enabled.
        val info = ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData()
        assertTrue(info.libraryID != 0L && info.isAppsEnabled)
        // GatewayStringsDataSource reads this library's messages through the provider, filling the
        // "name" placeholder.
        val strings = GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = info
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        })
        assertEquals("Signed in as Ada", strings.getFormattedString("signedInAsAccessibility", mapOf("name" to "Ada")))
        // With only a default message, any error status for an unknown library maps to
        // "noLibrary".
        val unknown = gateway.safeApiCall({ gateway.api.getLibraryGateway("nowhere") }, ErrorMapper(defaultMessage = "noLibrary")) as Outcome.Error<*>
        assertEquals("noLibrary", (unknown.value as ApiError).errorKey)
    }

    @Test
    fun gatewayOfTheSelectedLibraryIsKeptInStorageWhenALaterFetchFails() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        storage.selectedLibraryIdentifier = "riverbend"
        // A null result means the first fetch for "riverbend" succeeded.
        assertEquals(null, LibraryInformationRepository(app, storage, GatewayRepository(client, api)).fetchLibraryInformation())
        storage.selectedLibraryIdentifier = "nowhere"
        // A new repository whose fetch fails still has apps-enabled information, so it is read
        // back from storage written by the earlier fetch, not from that earlier instance.
        val later = LibraryInformationRepository(app, storage, GatewayRepository(client, api))
        assertTrue(later.fetchLibraryInformation() is GenericError)
        assertTrue(later.libraryInformation!!.isAppsEnabled)
    }

    @Test
    fun storedSessionCookiesSignRequestsInOnlyWhileSignedIn() = runBlocking {
        // The CookieManager is then cleared, so only the stored cookies can carry the session.
        storage.cookies = ((login("1234") as Outcome.Success<*>).value as SessionDataModel).proxiedCookies
        CookieManager.getInstance().removeAllCookies(null)
        val gateway = GatewayRepository(client, api)
        // The same cookies fail the account request while no user id is stored, and succeed once
        // currentUserId is 5001.
        assertTrue(gateway.safeApiCall({ gateway.api.getAccountStatus(7001) }) is Outcome.Error<*>)
        storage.currentUserId = 5001
        assertTrue(gateway.safeApiCall({ gateway.api.getAccountStatus(7001) }) is Outcome.Success<*>)
    }

    @Test
    fun signedInPatronsForLaterShelfMapsToTheHomeSection() = runBlocking {
        storage.cookies = ((login("1234") as Outcome.Success<*>).value as SessionDataModel).proxiedCookies
        storage.currentUserId = 5001
        val web = WebContentRepositoryImpl(client, api)
        val dashboard = (web.safeApiCall({ web.service.getAccountDashboard(7001) }) as Outcome.Success<*>).value as AccountDashboard
        // The dashboard maps to one section holding one list, whose items are bibs b06 and b20.
        val shown = dashboard.mapToData().list.single().list.map { it as BibsData }
        assertEquals(setOf("b06", "b20"), shown.map { it.id }.toSet())
        assertTrue(shown.all { it.analyticsTitleAccessibilityLabel != null })
    }

    @Test
    fun signedInPatronsRegisteredEventsShowWithTheirBranchName() = runBlocking {
        storage.cookies = ((login("1234") as Outcome.Success<*>).value as SessionDataModel).proxiedCookies
        storage.currentUserId = 5001
        val web = WebContentRepositoryImpl(client, api)
        val mine = (web.safeApiCall({ web.service.getRegisteredEvents(7001) }) as Outcome.Success<*>).value as RegisteredEventsDataModel
        assertTrue(mine.isValid())
        // The registered events map to one section with one event, e4, carrying its branch's name.
        val event = mine.mapToData().list.single().list.single() as EventsData
        assertEquals("e4" to "West Branch", event.eventID to event.branchName)
    }

    @Test
    fun savedSearchNameTakenIsAConflictAfterSigningInAgain() = runBlocking {
        var refreshes = 0
        // The refresher counts its calls, signs in again and reports success with an empty
        // session.
        val remote = RemoteRepository(client, api, SessionRefresher { refreshes++; login("1234"); SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) })
        val body = JsonObject().apply { addProperty("searchType", "smart"); addProperty("name", "Cats"); addProperty("query", "?query=cats&searchType=smart") }
        val mapper = ErrorMapper(mapOf(409 to "conflict"))
        // No session yet: the 401 signs in once and the call is sent again.
        val created = remote.authenticatedApiCall({ remote.api.saveSearch(body) }, mapper, remote.dispatcher, 0) as Outcome.Success<*>
        // Exactly one refresh: the retried call succeeded and was not refreshed again.
        assertEquals(1, refreshes)
        val id = (created.value as CreateSavedSearchResponse).savedSearch.id
        // The new name differs from "Cats" only in case, and the server answers 409; ErrorMapper's
        // ConflictError carries the id of the search saved first.
        body.addProperty("name", "CATS")
        val conflict = remote.authenticatedApiCall({ remote.api.saveSearch(body) }, mapper, remote.dispatcher, 0) as Outcome.Error<*>
        assertEquals(id, (conflict.value as ConflictError).metaDataId)
    }

    @Test
    fun searchWithAFormatFacetKeepsOnlyThatFormatAndMarksItApplied() = runBlocking {
        // The refresher here never signs in, and the strings come from no library.
        val catalog = CatalogRepository(client, api, storage, SearchResultsFactory(GatewayStringsDataSource(noLibrary), null), SessionRefresher { SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) })
        val facet = SearchFilterPreferences(listOf(SearchFilterFieldPreference("FORMAT", listOf("BK"))))
        // Query "*" with the FORMAT facet set to "BK" only.
        val request = SearchRequest("smart", "*", filterPreferences = facet)
        val response = (catalog.safeApiCall({ catalog.apiService.search(request.toJsonObject()) }) as Outcome.Success<*>).value as BibSearchResponse
        val data = response.catalogSearchData
        val bibs = response.entities?.bibs.orEmpty()
        assertTrue(data.results!!.isNotEmpty())
        // Each result's representative bib, looked up in the response's entities, has format BK.
        assertTrue(data.results!!.all { bibs[it?.representative]?.briefInfo?.format == "BK" })
        val format = data.fields!!.first { it.id == SearchFilterCategory.FORMAT.key }
        // Rebuilding the FORMAT group from the returned field filters, with no extra selections,
        // reports BK as the selected filter.
        val group = SearchFilterGroup.from(SearchFilterCategory.FORMAT, format.fieldFilters!!, emptySet(), null, null)
        assertEquals(listOf("BK"), group.selectedFilterIdentifiers())
        // Mapped for the list, each bib shows the format label from the gateway's messages.
        val gateway = GatewayRepository(client, api)
        val info = ((gateway.safeApiCall({ gateway.api.getLibraryGateway("riverbend") }) as Outcome.Success<*>).value as LibraryGatewayData).mapToData()
        val strings = GatewayStringsDataSource(object : LibraryInformationProvider {
            override val libraryInformation = info
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        })
        val shown = SearchResultsFactory(strings, info.localizedMessages).mapToSearchResults(response)!!.bibs!!
        assertTrue(shown.isNotEmpty() && shown.all { it.metadata!!.startsWith("Book") })
    }

    @Test
    fun ga4EventGoesToBothPropertiesAndTheLibraryCopyLosesBlockedParameters() = runBlocking {
        // Two properties: the app's G-APP and the library's G-LIB, each with its own secret.
        val keys = object : GA4Keys {
            override val measurementId = "G-APP"
            override val secretKey = "app-secret"
            override val libraryPropertyKeys = GA4KeysData("lib-secret", "G-LIB")
        }
        val ga4 = GA4MPClientImpl(AnalyticsManagerModule().provideAnalyticsService(), keys)
        val event = mapOf("name" to "page_view", "params" to mapOf("page_title" to "Home", "subdomain" to "riverbend"))
        // The last argument lists parameters blocked from the library's copy; the event carries
        // both page_title and subdomain.
        ga4.logEvent(mapOf("client_id" to "GA1.1.1.1", "events" to listOf(event)), AnalyticsEnvironment.LIVE, listOf("subdomain"))
        @Suppress("UNCHECKED_CAST")
        val sent = StubServer::class.java.getDeclaredField("ga4").apply { isAccessible = true }.get(null) as List<JsonObject>
        // Takes the last request sent for a measurement id and returns the params of its first
        // event.
        fun params(id: String) = sent.last { it.get("measurement_id").asString == id }
            .getAsJsonObject("body").getAsJsonArray("events")[0].asJsonObject.getAsJsonObject("params")
        assertTrue(params("G-APP").has("subdomain"))
        assertTrue(!params("G-LIB").has("subdomain") && params("G-LIB").has("page_title"))
    }

    @Test
    fun shelfItemIsAddedFoundAndRemovedWithNoBody() = runBlocking {
        val auth = AuthRepository(client, api)
        // Signs in a second patron, user 5002, whose shelf the calls below use.
        auth.safeApiCall({ auth.api.login(LoginRequest("21234000000002", "5678")) })
        val catalog = CatalogRepository(client, api, storage, SearchResultsFactory(GatewayStringsDataSource(noLibrary), null), SessionRefresher { SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) })
        val shelf = ShelfType.IN_PROGRESS.identifier
        catalog.safeApiCall({ catalog.apiService.addToShelf(5002, shelf, AddShelfItemRequest("b01", null)) }) as Outcome.Success<*>
        val found = (catalog.safeApiCall({ catalog.apiService.getShelfItems(5002, "b01", null) }) as Outcome.Success<*>).value as ShelfItemsDataModel
        // Shelves in the response are keyed by the user id as a string; the item for b01 must be
        // the only one with that metadata id.
        val item = found.entities!!.shelves!!["5002"]!!.values.single { it.metadataId == "b01" }
        assertEquals(shelf, item.shelf)
        // Deleting by the item's id returns an empty body, which safeApiCall reports as
        // SuccessWithNoResponseBody.
        assertEquals(Outcome.SuccessWithNoResponseBody, catalog.safeApiCall({ catalog.apiService.deleteShelf(5002, shelf, item.id!!) }))
    }
}
