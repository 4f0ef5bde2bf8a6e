/*
 * Runs the search screens' view models under Robolectric against the local server that the
 * companion starts once per class, and checks the LiveData they publish. Each test builds its
 * objects from a SearchStandIn helper, which supplies shared storage, a cookie-carrying client and
 * the catalogue repository. After each action the test polls waitUntil, which idles the main
 * looper, until the asynchronous result appears. Tests that touch a patron's data call signIn
 * first, because the session cookie and the stored user id must be in place before the view model
 * makes its calls. The last test builds its view model from the app's generated component instead.
 */
package unnamed

import android.app.Application
import com.selsanex.core.datamodels.BibType
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.ShelfType
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screens' view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchScreensTest {
    /**
     * Runs once before any test in the class and so before the lazy s is first built, because
     * SearchStandIn's initializers request gateway data from the server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = SearchStandIn.start()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own SearchStandIn: fresh
     * storage and client, and the gateway is fetched again.
     */
    private val s by lazy { SearchStandIn() }

    @Test
    fun keywordSearchPagesForwardAndBackFromTheCache() {
        val vm = s.searchViewModel()
        // A no-op observer keeps searchResults active while the test reads its value directly.
        s.observe(vm.searchResults)
        // With "*" the server returns a result that spans three pages, as the next assertion
        // checks.
        vm.search("*", null, null, null)
        s.waitUntil { vm.searchResultsState.value is SearchResultsState.LoadedResults }
        assertEquals(3, vm.searchResults.value!!.pagination!!.pages)
        // The first page has no previous page, so there is no label for that button.
        assertNull(vm.pageInfo.value!!.previousPageNavigationAccessibilityLabel)
        vm.navigatePage(NavigationDirection.FORWARD)
        // The page change is asynchronous, so the test waits for the increment rather than the
        // results.
        s.waitUntil { vm.getCurrentPageIncrement() == 2 }
        val second = vm.searchResults.value!!
        assertNotNull(vm.pageInfo.value!!.previousPageNavigationAccessibilityLabel)
        vm.navigatePage(NavigationDirection.FORWARD)
        s.waitUntil { vm.getCurrentPageIncrement() == 3 }
        // Page 3 of 3 is the last, so the next-page label is null.
        assertNull(vm.pageInfo.value!!.nextPageNavigationAccessibilityLabel)
        // Back is served from the page cache at once, with no call.
        vm.navigatePage(NavigationDirection.BACK)
        // No wait comes before this check, so the page-two results must already be set when
        // navigatePage returns.
        assertEquals(second, vm.searchResults.value)
    }

    @Test
    fun aSearchThatFindsNothingSaysSoWithTheQuery() {
        val vm = s.searchViewModel()
        vm.search("qqqzzznothing", null, null, null)
        // An empty result ends in NoResults, not LoadedResults.
        s.waitUntil { vm.searchResultsState.value is SearchResultsState.NoResults }
        val none = vm.searchResultsState.value as SearchResultsState.NoResults
        assertNull(none.title)
        // The message quotes the query, and the title stays null.
        assertTrue(none.message!!.contains("qqqzzznothing"))
        assertTrue(vm.viewState.value is ViewState.EmptyQueryState)
    }

    @Test
    fun aTitleIsPutOnAShelfMovedAndTakenOff() {
        // Shelf calls need a signed-in patron, and signIn also stores that patron's id.
        s.signIn("21234000000002", "5678")
        // The catalogue is queried directly for the record; the cast throws, and the test fails,
        // if the outcome is not Success.
        val bib = (runBlocking { s.catalog.getSearchBibs(SearchRequest("smart", "ti:amberley")) } as Outcome.Success).value.bibs!!.first()
        val vm = BibShelfViewModel(s.strings, s.catalog, s.storage, s.library)
        // Shelf actions and isOnShelf apply to this one format of the record.
        vm.availabilityFormat = bib.availableFormats.first()
        s.observe(vm.forLaterTransformed)
        s.observe(vm.completedTransformed)
        // isOnShelf reads what loadShelfItem last loaded, so the item is loaded before the first
        // check.
        runBlocking { vm.loadShelfItem() }
        assertFalse(vm.isOnShelf(ShelfType.FOR_LATER) || vm.isOnShelf(ShelfType.COMPLETED))
        vm.toggleShelf(ShelfType.FOR_LATER)
        // toggleShelf returns before the server answers, so each poll reloads the shelf item
        // before it asks isOnShelf.
        s.waitUntil { runBlocking { vm.loadShelfItem() }; vm.isOnShelf(ShelfType.FOR_LATER) }
        vm.toggleShelf(ShelfType.COMPLETED)
        s.waitUntil { runBlocking { vm.loadShelfItem() }; vm.isOnShelf(ShelfType.COMPLETED) }
        // Moving the item to COMPLETED takes it off FOR_LATER, so it is on one of the two shelves
        // at a time.
        assertFalse(vm.isOnShelf(ShelfType.FOR_LATER))
        vm.toggleShelf(ShelfType.COMPLETED)
        // A second toggle of the shelf the item is on takes it off.
        s.waitUntil { runBlocking { vm.loadShelfItem() }; !vm.isOnShelf(ShelfType.COMPLETED) }
    }

    @Test
    fun aScannedBarcodeFindsItsTitleAndAnUnknownOneIsReportedOnce() = runBlocking {
        // The formatter just returns each name.
        val vm = BarcodeScanViewModel(s.strings, s.catalog, Formatter { it.name }, s.results, s.library)
        BarcodeLookupAction(vm, "31234000000011").run()
        // A known barcode leaves the record id in resultState.
        assertEquals("b01", vm.resultState.value)
        BarcodeLookupAction(vm, "39999999999999").run()
        // An unknown barcode posts a ScanError that carries the message and the scanned barcode.
        assertEquals(ScanError("No title has this barcode", "39999999999999"), vm.eventState.value)
        // The event is cleared so that the next check shows whether a new one is posted.
        vm.eventState.value = null
        BarcodeLookupAction(vm, "39999999999999").run()
        // A repeat scan of the same unknown barcode posts no second error.
        assertNull(vm.eventState.value)
    }

    @Test
    fun aSearchSavedUnderATakenNameOverwritesTheSavedOne() {
        s.signIn("21234000000001", "1234")
        // This refresher always answers success with an empty session, so no real refresh happens.
        val refresher = SessionRefresher { SessionSuccess(com.selsanex.core.datamodels.SessionData.initializeEmptySession()) }
        // Both clients share s.client, so the session cookie from signIn is sent with these calls.
        val callbacks = SavedSearchCallbacks(RemoteRepository(s.client, s.api, refresher), SavedSearchApiClient(s.client, s.api, refresher), s.strings)
        runBlocking { createSavedSearch("Owls", SearchRequest("smart", "owls"), callbacks) }
        // A new save reports a pair whose first element is the new search's id.
        val id = (callbacks.saveResult.value!!.value as Pair<*, *>).first as Long
        // "OWLS" differs from "Owls" only in case, yet it is treated as a name already taken, so
        // the result goes to conflictResult and not saveResult.
        runBlocking { createSavedSearch("OWLS", SearchRequest("smart", "barn owls"), callbacks) }
        // The conflict carries the id of the search already saved and the pending request, which
        // is kept for the overwrite.
        val (existing, request) = callbacks.conflictResult.value!!.value as Pair<*, *>
        assertEquals(id, existing)
        // The old result is cleared so the wait below passes only on the overwrite's own result.
        callbacks.saveResult.value = null
        // Saving under the existing id replaces that search instead of creating a new one.
        runBlocking { saveSearch(callbacks, id, request as SavedSearchRequest) }
        s.waitUntil { callbacks.saveResult.value != null }
        assertEquals(id to null, callbacks.saveResult.value!!.value)
        // single fails if page 1 holds no saved search with this id, or more than one.
        val saved = runBlocking { s.api.getSavedSearches(1) }.body()!!.mapToData().savedSearch.single { it.id == id }
        assertEquals("OWLS", saved.name)
        assertTrue(saved.query.contains("barn"))
    }

    @Test
    fun shelvesLoadForTheSignedInPatronAndAnotherPatronsGetNoRetry() {
        s.signIn("21234000000002", "5678")
        // The record is put on IN_PROGRESS first, so the loaded shelves are not all empty.
        runBlocking { s.catalog.addToShelf("b04", ShelfType.IN_PROGRESS.identifier) }
        val vm = ShelvesViewModel(s.strings, s.catalog, s.storage, s.flags)
        vm.load()
        s.waitUntil { vm.shelves.value != null }
        // Each of the three shelves is a row and a divider.
        assertEquals(6, vm.shelves.value!!.size)
        // The record added above is found under the "5002" key of the shelves map.
        assertTrue(vm.shelvesInfo!!.entities!!.shelves!!["5002"]!!.values.any { it.metadataId == "b04" })
        // The stored user id is changed while the session still belongs to the signed-in patron.
        s.storage.currentUserId = 5001
        vm.load()
        s.waitUntil { vm.emptyPlaceholderView.value != null }
        // The placeholder for another patron's shelves has no button text, so no retry is offered.
        assertNull(vm.emptyPlaceholderView.value!!.buttonText)
    }

    @Test
    fun aFormatFilterAndATitleSortRunTheSearchAgainAndAnUnknownFilterIsAnError() = runBlocking {
        val vm = SearchFiltersViewModel(s.strings, s.catalog, s.results, PerformanceManager())
        vm.searchRequest = SearchRequest("smart", "*")
        // The filter view model starts from the results of an unfiltered "*" search.
        vm.setSearchResults((s.catalog.getSearchBibs(vm.searchRequest!!) as Outcome.Success).value)
        toggleFilter(vm, "BK", SearchFilterCategory.FORMAT)
        toggleFilter(vm, "title", SearchFilterCategory.SORT_BY)
        // After a format filter and a sort are applied, the last event is FilterToggled.
        assertEquals(SearchFilterEvent.FilterToggled, vm.result.value)
        assertEquals("title", vm.searchResults.value!!.sort)
        // Only "BK" is selected in the FORMAT group.
        assertEquals(listOf("BK"), vm.searchFilter!!.allGroups.first { it.category == SearchFilterCategory.FORMAT }.selectedFilterIdentifiers())
        toggleFilter(vm, "NOT_A_FORMAT", SearchFilterCategory.FORMAT)
        // An identifier that the format group does not have yields FilterError, not FilterToggled.
        assertTrue(vm.result.value is SearchFilterEvent.FilterError)
    }

    @Test
    fun theActionSheetShowsTheCallNumberOfPrintCopiesOnly() = runBlocking {
        val formats = (s.catalog.getSearchBibs(SearchRequest("smart", "ti:amberley")) as Outcome.Success).value.bibs!!.first().availableFormats
        val vm = BibShelfViewModel(s.strings, s.catalog, s.storage, s.library)
        // first throws if the record has no format of this type, so the record must have both a
        // physical and a digital format.
        vm.availabilityFormat = formats.first { it.bibType == BibType.PHYSICAL }
        assertTrue(vm.shouldShowCallNumber())
        vm.availabilityFormat = formats.first { it.bibType == BibType.DIGITAL }
        // The call number is shown for the physical format only.
        assertFalse(vm.shouldShowCallNumber())
    }

    @Test
    @Config(application = com.selsanex.BiblioApplication::class)
    fun theViewModelComponentBuildsTheSearchScreenThatSearchesTheCatalogue() {
        // The component is built with the real application class that @Config selects for this
        // test.
        val module = (org.robolectric.RuntimeEnvironment.getApplication() as com.selsanex.BiblioApplication).generatedComponent() as AppServiceModule
        (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
        // Library information is fetched before the view model is built, so the view model has the
        // gateway's texts.
        runBlocking { module.provideLibraryInformationRepository().fetchLibraryInformation() }
        // The view model is looked up by class in the component's map; !! fails the test if it is
        // not registered.
        val vm = ViewModelComponentImpl(module, androidx.lifecycle.SavedStateHandle()).hiltViewModelMap[SearchViewModel::class.java]!!.get() as SearchViewModel
        vm.search("ti:amberley", null, null, null)
        s.waitUntil { vm.searchResultsState.value is SearchResultsState.LoadedResults }
        // A single hit gives "1-1 of 1 results" as the summary text.
        assertEquals("1-1 of 1 results", vm.searchEmptyState.value)
    }
}
