/*
 * Exercises EventsFilterViewModel and SearchFilterViewModel against the server that
 * startStandInServer starts, through WebContentRepositoryImpl. Each view model is first given the
 * dashboard fetched with no filters. One toggle then sends a filtered request, and the test
 * compares counts or state from before and after. runBlocking makes every suspend call finish
 * before the assertions run. A base URL ending in "missing/" makes the toggle's request fail,
 * which the test uses to check the rollback.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterCategory
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.network.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/** An event-type filter narrows the home's events, a genre the explore rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsFilterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    /**
     * Shared by both view model kinds: every feature is off and both credential pairs are empty.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: LibraryFeature) = false
        override fun getAnalyticsCredentials() = "" to ""
        override fun getEncryptionCredentials() = "" to ""
    }

    /**
     * Builds a separate Retrofit per call on a plain OkHttpClient with no interceptors. Retrofit
     * requires baseUrl to end in "/", which holds for the "missing/" suffix as well.
     */
    private fun repository(baseUrl: String): WebContentRepositoryImpl {
        val client = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return WebContentRepositoryImpl(client, client.create(ApiService::class.java))
    }

    /** A view model on [baseUrl] showing the stand-in's unfiltered dashboard. */
    private suspend fun viewModel(baseUrl: String): EventsFilterViewModel {
        val provider = object : LibraryInformationProvider {
            override val libraryInformation: LibraryInformation? = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }
        val viewModel = EventsFilterViewModel(Formatter { "" }, SharedPreferenceStorage(RuntimeEnvironment.getApplication()),
            repository(baseUrl), flags, PerformanceManager(), GatewayStringsDataSource(provider), provider)
        // The starting dashboard is always fetched from apiBaseUrl, whatever baseUrl is. So the
        // failing-request test still begins with real data, and only the toggle's request goes to
        // the missing path.
        val all = (repository(ServerSettings.apiBaseUrl()).fetchFilteredDashboard(null, null) as Outcome.Success<*>).value
        // The cast assumes the fetch returned Outcome.Success holding a DashboardDataModel;
        // otherwise a ClassCastException fails the test.
        viewModel.updateDashboard(all as DashboardDataModel, null)
        return viewModel
    }

    @Test
    fun eventTypeFilterNarrowsTheEvents() = runBlocking {
        val viewModel = viewModel(ServerSettings.apiBaseUrl())
        val before = viewModel.dashboardModel!!.events!!.results!!.size
        // toggle() suspends until the filtered request has been answered, so the state can be read
        // directly afterwards.
        EventsFilterToggler(viewModel, "bookclub", EventsFilterCategory.EVENT_TYPES).toggle()
        assertEquals(EventsLoaded, viewModel.eventsState.value)
        val after = viewModel.dashboardModel!!.events!!.results!!.size
        // The count must drop without reaching zero: with 5 events before, only 1 to 4 passes. The
        // message shows both numbers.
        assertTrue("$after of $before", after in 1 until before)
    }

    @Test
    fun failedRequestUndoesTheToggle() = runBlocking {
        val viewModel = viewModel(ServerSettings.apiBaseUrl() + "missing/")
        EventsFilterToggler(viewModel, "bookclub", EventsFilterCategory.EVENT_TYPES).toggle()
        // After the failed request the state is an error, and no filter remains selected: the
        // toggle was rolled back.
        assertTrue(viewModel.eventsState.value is EventsError)
        assertEquals(0, viewModel.eventsFilterModel!!.selectedFilterCount())
    }

    @Test
    fun genreFilterNarrowsTheExploreRows() = runBlocking {
        val provider = object : LibraryInformationProvider {
            override val libraryInformation: LibraryInformation? = null
            override suspend fun fetchLibraryInformation(): LibraryError? = null
        }
        val repository = repository(ServerSettings.apiBaseUrl())
        // The locale is null, and UserPreferenceStorage is an object that overrides nothing.
        val viewModel = SearchFilterViewModel(Formatter { "" }, SharedPreferenceStorage(RuntimeEnvironment.getApplication()),
            repository, flags, PerformanceManager(), GatewayStringsDataSource(provider), provider,
            object : LocaleProvider { override fun getLocale() = null }, object : UserPreferenceStorage {})
        // The dashboard is passed in with setDashboard, the equivalent of updateDashboard in the
        // events view model.
        viewModel.setDashboard((repository.fetchFilteredDashboard(null, null) as Outcome.Success<*>).value as DashboardDataModel)
        val before = viewModel.searchFilter!!.resultCount
        // The trailing () calls the object's invoke operator, which runs the toggle.
        ToggleSearchFilterCoroutine(viewModel, "NONFICTION", SearchFilterCategory.GENRE)()
        assertEquals(FilterLoaded, viewModel.filterState.value)
        val after = viewModel.searchFilter!!.resultCount
        // Same rule as for events: the result count falls but stays above zero.
        assertTrue("$after of $before", after in 1 until before)
    }
}
