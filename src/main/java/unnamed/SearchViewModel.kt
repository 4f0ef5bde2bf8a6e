/*
 * Drives the search screen: a query enters through search(), loadSearchResults builds a
 * SearchRequest, and performSearch fetches it. The page then passes through handleSearchResults,
 * which may fetch promos first, to displayResults, which publishes it. Results go both to the
 * viewState flow and to LiveData fields such as searchResultsState. Pages fetched since the last
 * fresh query are kept in resultsByPage, and the pager moves relative to the page held by
 * searchResults. Idle screens switch between saved searches and typed-text suggestions, and saved
 * searches are created or overwritten through savedSearchCallbacks.
 */
package unnamed

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Pagination
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.pageRange
import com.selsanex.core.datamodels.requestmodel.PromosModel
import com.selsanex.core.datamodels.requestmodel.PromosRequest
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchViewModel(
    @JvmField val libraryInformationProvider: LibraryInformationProvider,
    @JvmField val stringsDataSource: StringsDataSource,
    private val localeProvider: LocaleProvider,
    private val bibManager: BibManager,
    private val dismissActionDescriptionProvider: Formatter,
    private val searchResultsFactory: SearchResultsFactory,
    val performanceManager: PerformanceManager,
    private val featureFlagProvider: FeatureFlagProvider,
    private val savedSearchCallbacks: SavedSearchCallbacks,
    searchRepository: SearchRepository,
) :
    BaseViewModel(),
    SearchMessageActionListener,
    Formatter by dismissActionDescriptionProvider,
    StringsDataSource by stringsDataSource {

    var isFirstPageLoad = false

    /**
     * The "did you mean" for the latest fetched page. performSearch sets it on every network
     * result, and displayResults and onEmptySuggestionActionClicked read it.
     */
    var suggestion: SearchSuggestion? = null

    /**
     * The last request built by loadSearchResults, including cached page moves. Page moves reuse
     * its type, query and filters, and saveSearch saves it.
     */
    var searchRequest: SearchRequest? = null

    /** Set back to false whenever a request passed to the screen starts a search. */
    var searchRequestHandled = false

    /** The toolbar's navigation button: BACK once the screen was opened with a search request. */
    val navigationButton = MutableLiveData<NavigationButton>()

    /** Cleared on every start of the screen; the back-to-top button shows only after new scrolling. */
    val isShowBackToTopButton = MutableLiveData(false)

    /**
     * Starts as an idle state without results, so updateIdleState and clearSearchResults may
     * replace it until a search begins.
     */
    private val viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.OkState(false))
    val viewState: StateFlow<ViewState> = viewStateFlow.asStateFlow()
    private val pendingQueryFlow = MutableStateFlow<String?>(null)

    /**
     * Pages fetched since the last fresh query, keyed by page number. A page found here is shown
     * again without a network call.
     */
    private val resultsByPage = SparseArray<SearchResults>()

    private var autoLoadEnabled = true

    /**
     * Its strings source and locale provider are read back in displayResults to build the
     * no-results texts.
     */
    private val searchMessageFormatter =
        MessageFormatter(stringsDataSource, localeProvider, libraryInformationProvider)
    /**
     * Each non-cached fetch and each search() call records a START trace through it.
     */
    val performanceTracker = PerformanceTracker(performanceManager)
    private val bibsLoader = BibsLoader(viewModelScope, bibManager, stringsDataSource, searchRepository)

    val searchFieldHint: String by lazy { getString(SearchStringKey.SEARCH_FIELD_HINT.key) }
    val cancelLabel: String by lazy { getString(SearchStringKey.CANCEL.key) }
    val filterLabel: String by lazy { getString(SearchStringKey.FILTER.key) }
    val sortLabel: String by lazy { getString(SearchStringKey.SORT.key) }
    val clearSearchLabel: String by lazy { getString(SearchStringKey.CLEAR_SEARCH.key) }
    val scanBarcodeLabel: String by lazy { getString(SearchStringKey.SCAN_BARCODE.key) }
    val previousPageLabel: String by lazy { getString(SearchStringKey.PREVIOUS_PAGE.key) }
    val nextPageLabel: String by lazy { getString(SearchStringKey.NEXT_PAGE.key) }
    val firstPageLabel: String by lazy { getString(SearchStringKey.FIRST_PAGE.key) }
    val lastPageLabel: String by lazy { getString(SearchStringKey.LAST_PAGE.key) }
    val resultsHeading: String by lazy { getString(SearchStringKey.RESULTS_HEADING.key) }
    val searchTitle: String by lazy { getString(SearchStringKey.SEARCH_TITLE.key) }
    val searchPlaceholder: String by lazy { getString(SearchStringKey.SEARCH_PLACEHOLDER.key) }
    val loadingMessage: String by lazy { getString(SearchStringKey.LOADING.key) }

    private var selectedSort = SortOption.NONE

    val errorMessage: String by lazy { getString(SearchStringKey.ERROR.key) }

    private val _searchMode = MutableLiveData(SearchMode.SEARCH)
    val searchMode: LiveData<SearchMode> = _searchMode
    /**
     * Despite its name, it holds the results count label, and it is set only for results that
     * carry pagination.
     */
    private val _searchEmptyState = MutableLiveData<String>()
    val searchEmptyState: LiveData<String> = _searchEmptyState
    private val _pageInfo = MutableLiveData<SearchPageInfo>()
    val pageInfo: LiveData<SearchPageInfo> = _pageInfo
    private val _searchResults = MediatorLiveData<SearchResults>()
    val searchResults: LiveData<SearchResults> = _searchResults
    private val _queryState = MutableLiveData<String?>(null)
    val queryState: LiveData<String?> = _queryState
    /** The query text the screen shows; the screen sets it when a request opens it. */
    val queryText: MutableLiveData<String?> get() = _queryState
    private val _bidsState = MutableLiveData<List<SearchBibData>>()
    val bidsState: LiveData<List<SearchBibData>> = _bidsState
    private val _searchFilterVisibility = MutableLiveData(SearchFilterVisibility(canShow = true))
    val searchFilterVisibility: LiveData<SearchFilterVisibility> = _searchFilterVisibility
    val searchResultsState = MutableLiveData<SearchResultsState>(SearchResultsState.Idle)
    val noResultsVisibility: LiveData<Boolean> =
        searchResultsState.map { it is SearchResultsState.NoResults }
    private val _dismissActionType = MutableLiveData(DismissAction.NONE)
    val dismissActionType: LiveData<DismissAction> = _dismissActionType
    private val _bibIdsForPromo = MutableLiveData<List<String>>()
    val bibIdsForPromo: LiveData<List<String>> = _bibIdsForPromo
    val promosAddOns = MutableLiveData<List<PromosModel>>()

    val searchHint: LiveData<String?> = searchResults.map { it.query }

    val title: LiveData<String> =
        searchMode.map { mode -> if (mode == SearchMode.SEARCH) searchTitle else resultsHeading }
    val subtitle: LiveData<String?> =
        searchMode.map { mode -> if (mode == SearchMode.SEARCH) searchPlaceholder else null }
    val actionVisibility: LiveData<Boolean> = searchMode.map { it == SearchMode.SEARCH }
    /**
     * The label never changes with the mode; the mapping only re-emits it when the mode changes.
     */
    val filterButtonLabel: LiveData<String> = searchMode.map { filterLabel }
    val sortButtonLabel: LiveData<String> = searchMode.map { sortLabel }
    /**
     * True while the count label is missing or empty, that is, before any page with pagination has
     * been shown.
     */
    val emptyStateVisibility: LiveData<Boolean> = searchEmptyState.map { it.isNullOrEmpty() }

    var navigatedFrom = NavigatedFrom.OTHER

    /** Set to BIB when a title's details are opened from the results. */
    var selectedScope: SearchScope? = null

    fun updateScope(scope: SearchScope) {
        selectedScope = scope
    }

    init {
        // keeps the latest loaded page available for paging
        _searchResults.addSource(searchResultsState) { state ->
            if (state is SearchResultsState.LoadedResults) {
                _searchResults.value = state.results
            }
        }
        // search() sets this flow back to null, so the state flow lets the same query through
        // again when it is posted a second time.
        pendingQueryFlow
            .filterNotNull()
            .onEach { query -> search(query, null, null, null) }
            .launchIn(viewModelScope)
    }

    fun search(
        query: String,
        searchType: String?,
        filterPreferences: SearchFilterPreferences?,
        sort: String?
    ) {
        // when we do a new search we reset the old paging-based data.
        performanceTracker.trace(LifecycleState.START)
        // Clears any pending query so the same text posted again is emitted once more by the state
        // flow.
        pendingQueryFlow.value = null
        _queryState.value = query
        // Filters stay hidden while the search loads; displayResults shows them again once a page
        // is displayed.
        _searchFilterVisibility.value = SearchFilterVisibility(canShow = false)
        // Only non-blank queries are stored as recent searches. The save runs in the background
        // and is not awaited before the search starts.
        if (query.isNotBlank()) viewModelScope.launch { bibsLoader.saveRecentSearch(query) }
        loadSearchResults(
            query = query,
            searchType = searchType,
            filterPreferences = filterPreferences,
            sort = sort
        )
    }

    /** The pager's buttons: first, previous and next page of the current search. */
    fun navigatePage(direction: NavigationDirection) {
        loadSearchResults(direction = direction)
    }

    private fun loadSearchResults(
        query: String? = null,
        direction: NavigationDirection = NavigationDirection.FRESH_QUERY,
        searchType: String? = null,
        filterPreferences: SearchFilterPreferences? = null,
        sort: String? = null,
    ) {
        // during navigation we lazy load search pages.
        val isNewSearch = when (direction) {
            NavigationDirection.FRESH_QUERY -> true

            else -> false
        }
        if (isNewSearch) {
            resultsByPage.clear()
        }
        // On a fresh query this is null, so nothing from the previous search carries over into the
        // new request.
        val searchRequest = searchRequest?.takeIf { !isNewSearch }
        val requestedPage = when (direction) {
            NavigationDirection.FIRST_PAGE,
            NavigationDirection.FRESH_QUERY -> {
                1
            }
            // Relative to the page in searchResults. For example, on page 3, BACK asks for page 2
            // and FORWARD asks for page 4.
            NavigationDirection.BACK ->
                getCurrentPageIncrement() - 1
            NavigationDirection.FORWARD ->
                getCurrentPageIncrement() + 1
        }
        // The kept request's type wins over the passed one. A fresh query has no kept request, so
        // it uses the passed type, or "smart" when none is given.
        val finalSearchType = searchRequest?.searchType ?: searchType ?: "smart"
        // Page moves pass no query, so they repeat the kept request's text. A fresh query with a
        // null query searches the empty string.
        val finalQuery = query ?: searchRequest?.query ?: ""
        val finalSort = sort ?: searchRequest?.sort
        // Unlike sort, where a passed value wins, the kept request's filters win over passed ones.
        // Page moves pass neither, so both simply carry over.
        val finalSearchFilterPreferences =
            searchRequest?.filterPreferences ?: filterPreferences
        val request = SearchRequest(
            searchType = finalSearchType,
            page = requestedPage,
            query = finalQuery,
            sort = finalSort,
            filterPreferences = finalSearchFilterPreferences
        )
        // Stored before the cache check, so a page served from memory still becomes the current
        // request that later moves and saves start from.
        this.searchRequest = request
        // A page already fetched since the last fresh query is shown from memory, marked as cached
        // so no promos are fetched for it.
        if (resultsByPage.size() >= 1 && resultsByPage.indexOfKey(requestedPage) >= 0) {
            handleSearchResults(resultsByPage[requestedPage], isCached = true)
            return
        }
        performanceTracker.trace(LifecycleState.START)
        performSearch(request)
    }

    fun performSearch(request: SearchRequest) {
        // Both loading states are set before the coroutine starts. This makes the screen show
        // progress at once, and updateIdleState and clearSearchResults leave a ProgressState
        // alone.
        searchResultsState.value = SearchResultsState.Loading
        viewStateFlow.value = ViewState.ProgressState
        viewModelScope.launch {
            bibManager.getSearchBibs(request)
                .onSuccess { bibsData ->
                    suggestion = if (bibsData.bibs?.isEmpty() == true) findSuggestion(bibsData.query) else null
                    handleSearchResults(bibsData, isCached = false)
                }
                .onError {
                    // On failure, no page is cached and searchRequest keeps this request, so
                    // onEmptySuggestionActionClicked without a suggestion can run it again.
                    val error = defaultFeedbackMessage
                    searchResultsState.value = SearchResultsState.Error(error)
                    viewStateFlow.value = ViewState.ErrorState(error)
                }
        }
    }

    /** The "did you mean" of a search that found nothing: the catalogue's first suggestion for its query, with what it finds. */
    private suspend fun findSuggestion(query: String): SearchSuggestion? {
        var found: SearchSuggestion? = null
        // Only the first suggestion is tried. No suggestions, or a failed call, leaves found as
        // null.
        bibManager.getSuggestions(query).onSuccess { data ->
            val suggested = data.suggestions?.firstOrNull() ?: return@onSuccess
            // The suggested text is searched as a smart search so its hit count can be shown. For
            // example, a first suggestion that finds 12 titles yields SearchSuggestion(suggested,
            // 12).
            bibManager.getSearchBibs(SearchRequest("smart", suggested)).onSuccess {
                val count = it.pagination?.count ?: 0
                // A suggestion that would itself find nothing is dropped.
                if (count > 0) found = SearchSuggestion(suggested, count)
            }
        }
        return found
    }

    private fun displayResults(bibsData: SearchResults?) {
        if (bibsData == null) {
            return
        }
        // Shows filters again after search() hid them. A null result returns before this and
        // leaves them hidden.
        _searchFilterVisibility.value = SearchFilterVisibility(canShow = true)
        val data = bibsData.bibs
        // Only an empty list counts as no results. A null bibs list goes on to the loaded-results
        // path.
        if (data != null && data.isEmpty()) {
            // An empty result must carry its query; a null query throws here.
            val query = bibsData.query!!
            val suggestion = this.suggestion
            val messageStrings = searchMessageFormatter.stringsDataSource
            val noResultMessage = messageStrings.getFormattedString(
                SearchStringKey.SEARCH_NO_RESULT.key,
                hashMapOf("query" to query)
            )
            // With a suggestion, the state carries the no-result text, the "did you mean" text and
            // a link-styled action with the suggestion's formatted hit count. Without one, only
            // the no-result text is set, in a different argument position.
            val noResultsState = if (suggestion != null) {
                val suggestionMessage = messageStrings.getFormattedString(
                    SearchStringKey.SEARCH_NO_RESULT_SUGGESTION_MESSAGE.key,
                    hashMapOf("suggestion" to suggestion.formattedQuery)
                )
                val suggestionAction = messageStrings.getFormattedString(
                    SearchStringKey.SEARCH_NO_RESULT_SUGGESTION_ACTION.key,
                    hashMapOf(
                        "count" to formatNumber(
                            suggestion.resultCount,
                            searchMessageFormatter.localeProvider
                        )
                    )
                )
                SearchResultsState.NoResults(
                    noResultMessage,
                    R.drawable.ic_search,
                    suggestionMessage,
                    suggestionAction,
                    actionStyle = ActionStyle.LINK
                )
            } else {
                SearchResultsState.NoResults(null, R.drawable.ic_search, noResultMessage)
            }
            searchResultsState.value = noResultsState
            viewStateFlow.value =
                ViewState.EmptyQueryState(bibsData.query, this.suggestion)
            return
        }

        searchResultsState.value = SearchResultsState.LoadedResults(bibsData)
        // An empty list when no promos were ever fetched.
        val promos = promosAddOns.value.orEmpty()

        // Promos go with page 1 only. promosAddOns keeps its list, so page 1 shown again from the
        // cache gets them back without a new request.
        val promosAddOn = if (bibsData.pagination?.page == 1) promos else emptyList()
        viewStateFlow.value =
            ViewState.LoadedResultsState(bibsData, promosAddOn)

        val pagination = bibsData.pagination
        if (pagination != null) {
            // Only pages with pagination are cached, so a page without it is fetched again on
            // every visit.
            resultsByPage.append(pagination.page, bibsData)
            // The range's first and last numbers, together with the total count, fill the count
            // label's placeholders.
            val pageRange = pagination.pageRange
            val pageInputData = hashMapOf(
                "first" to formatNumber(pageRange.first, localeProvider),
                "last" to formatNumber(pageRange.second, localeProvider),
                "count" to formatNumber(pagination.count, localeProvider),
            )
            _searchEmptyState.value = stringsDataSource.getFormattedString(
                SearchStringKey.SEARCH_RESULTS_COUNT_LABEL.key,
                pageInputData
            )
            _pageInfo.value = getPageInfo(pagination)
        }
    }

    /**
     * Builds the pager texts, leaving a button's accessibility label null where that button has no
     * target.
     */
    private fun getPageInfo(pagination: Pagination): SearchPageInfo {
        val currentPage = pagination.page
        val maxPages = pagination.pages
        val navigationAction = SearchStringKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT
        val currentPageLabel = formatPageString(localeProvider, SearchStringKey.PAGE_COUNT, currentPage)
        val currentPageAccessibilityLabel = formatPageString(
            localeProvider,
            SearchStringKey.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT,
            currentPage
        )
        val firstPageLabel = formatPageString(localeProvider, navigationAction, 1)
        val previousPageLabel = formatPageString(localeProvider, navigationAction, currentPage - 1)
        val nextPageLabel = formatPageString(localeProvider, navigationAction, currentPage + 1)
        return SearchPageInfo(
            currentPageLabel = currentPageLabel,
            currentPageAccessibilityLabel = currentPageAccessibilityLabel,
            firstPageNavigationAccessibilityLabel = if (currentPage > 2) {
                firstPageLabel
            } else {
                null
            },
            previousPageNavigationAccessibilityLabel = if (currentPage > 1) {
                previousPageLabel
            } else {
                null
            },
            nextPageNavigationAccessibilityLabel = if (currentPage < maxPages) {
                nextPageLabel
            } else {
                null
            },
        )
    }

    /**
     * Routes a page to displayResults, first fetching promos when the library and both feature
     * flags allow it.
     */
    private fun handleSearchResults(bibsData: SearchResults?, isCached: Boolean) {
        // get library information and check if promos enabled.
        val libraryInformation: LibraryInformation? = libraryInformationProvider.libraryInformation
        val isPromoEnabled = libraryInformation?.promosEnabled == true
        val isAddOnEnabled = libraryInformation?.promosAddOnEnabled == true
        val isCmsEnabled = libraryInformation?.cmsEnabled == true
        val isPromosRampValueEnabled =
            featureFlagProvider.isEnabled(LibraryFeature.PERSONALIZED_PROMOS)
        val isPromoAddOnRampValueEnabled =
            featureFlagProvider.isEnabled(LibraryFeature.PROMOS_ADD_ON)
        // && binds tighter than ||, so promos need the library's promos switch plus either CMS
        // with the personalized flag or the add-on switch with the add-on flag.
        if (isPromoEnabled && (isCmsEnabled && isPromosRampValueEnabled || isAddOnEnabled && isPromoAddOnRampValueEnabled) && bibsData != null) {
            val pagination = bibsData.pagination
            // Only a freshly fetched page 1 triggers a promo request. Cached pages and later pages
            // are displayed directly.
            if (pagination != null && pagination.page == 1 && !isCached) {
                // fetch promos for the first page before showing the results.
                val bibIds = bibsData.bibs?.mapNotNull { it.briefInfo?.metadataId } ?: emptyList()
                val promosRequest = PromosRequest(
                    metadataIds = bibIds,
                    searchType = bibsData.searchType ?: "smart",
                    query = bibsData.query ?: ""
                )
                viewModelScope.launch {
                    bibManager.getBibsBasedPromos(promosRequest).onSuccess {
                        promosAddOns.value = it
                    }
                    // Runs after the promo call returns, whether it succeeded or not, so page 1
                    // appears only once that request completes. displayResults then reads the list
                    // set just above.
                    displayResults(bibsData)
                }
                return
            }
        }
        displayResults(bibsData)
    }

    override fun onMessageDismissed() {}

    /**
     * With a suggestion, the suggested text becomes the query and runs as a fresh smart search on
     * page 1, without sort or filters. Unlike search(), this path saves no recent search.
     */
    override fun onEmptySuggestionActionClicked() {
        val suggestedQuery = suggestion?.formattedQuery
        if (suggestedQuery != null) {
            _queryState.value = suggestedQuery
            loadSearchResults(query = suggestedQuery)
            return
        }
        // With no suggestion, the last request is run again unchanged, bypassing the page cache.
        searchRequest?.let { request ->
            performanceTracker.trace(LifecycleState.START)
            performSearch(request)
        }
    }

    /** The text typed in the search field, which the suggestions are fetched for. */
    fun updateTypedQuery(query: String) {
        bibsLoader.query = query
    }

    fun refetchBibsData() {
        // This scope is the view model's own scope, handed to BibsLoader at construction, so the
        // load is cancelled with the view model.
        bibsLoader.coroutineScope.launch {
            bibsLoader.loadSuggestions()
            // The loaded suggestions replace the idle screen's while the field is being typed in; the
            // landing (the field not focused) keeps its saved searches.
            if (searchFieldFocused) updateIdleState()
        }
    }

    /** Whether the search field has focus (SearchUiSetup.onSearchFieldFocused). */
    var searchFieldFocused = false

    fun updateIdleState() {
        // Never replaces a progress, results, no-results or error state. Only the idle states are
        // rebuilt, so typed suggestions cannot hide a search in progress.
        when (viewStateFlow.value) {
            is ViewState.ProgressState,
            is ViewState.LoadedResultsState,
            is ViewState.EmptyQueryState,
            is ViewState.ErrorState -> Unit
            else -> viewStateFlow.value = buildResultsIdleState(hasResults = true)
        }
    }

    fun clearSearchResults() {
        // The bibs list is emptied first, so buildResultsIdleState sees no bibs and may offer
        // suggestions.
        _bidsState.value = emptyList()

        when (viewStateFlow.value) {
            is ViewState.ProgressState,
            is ViewState.LoadedResultsState,
            is ViewState.EmptyQueryState,
            is ViewState.ErrorState -> Unit
            else -> viewStateFlow.value = buildResultsIdleState(hasResults = false)
        }
    }

    /**
     * Suggestions appear only in search mode, with no bibs, with at least one suggestion and no
     * loaded results. Otherwise the plain idle state is used, with hasResults passed through.
     */
    private fun buildResultsIdleState(hasResults: Boolean): ViewState {
        val suggestionsList = bibsLoader.suggestions.value ?: emptyList()
        val hasNoBibs = _bidsState.value.isNullOrEmpty()
        val hasLoadedResults = searchResultsState.value is SearchResultsState.LoadedResults
        return when {
            searchMode.value == SearchMode.SEARCH &&
                hasNoBibs &&
                suggestionsList.isNotEmpty() &&
                !hasLoadedResults ->
                ViewState.SuggestionsState(suggestionsList)
            else -> ViewState.OkState(hasResults)
        }
    }

    /**
     * The page of the results last shown, or 1 before any page was shown. navigatePage counts BACK
     * and FORWARD from it.
     */
    fun getCurrentPageIncrement(): Int {
        return searchResults.value?.pagination?.page
            ?: 1
    }

    /** The search type sheet's texts: the catalogue and events rows. */
    val titleText: String by lazy { SearchStringSupplier(this, 11).invoke() as String }
    val subtitleText: String by lazy { SearchStringSupplier(this, 12).invoke() as String }

    /** The mode the search type sheet chose; the next query is searched in it. */
    val searchModeState: MutableLiveData<SearchMode> get() = _searchMode

    /** Whether the library offers events to search; without them the search type sheet closes. */
    val modeVisibility: LiveData<Boolean> by lazy { MutableLiveData(SearchStringSupplier(this, 10).invoke() as Boolean) }
    /**
     * Reads the same object as modeVisibility, so both report the same value.
     */
    val modeAction: LiveData<Boolean> get() = modeVisibility


    /** The outcome of saving the search: (saved id, null) or (null, error text). */
    val saveResult: LiveData<ValueHolder> get() = savedSearchCallbacks.saveResult

    /** The patron's saved searches, listed on the landing. */
    val savedSearches: LiveData<List<*>> get() = savedSearchCallbacks.savedSearches

    fun refreshSavedSearches() {
        // Runs in the view model's scope; the outcome arrives through savedSearches.
        viewModelScope.launch { loadSavedSearches(savedSearchCallbacks) }
    }

    /** A name already taken: (id of the saved search that has it, the request to save). */
    val conflictResult: LiveData<ValueHolder> get() = savedSearchCallbacks.conflictResult

    /** The save-search button, once named: the current search is saved under [name]. */
    fun saveSearch(name: String) {
        // Does nothing before the first search has built a request.
        val request = searchRequest ?: return
        viewModelScope.launch { createSavedSearch(name, request, savedSearchCallbacks) }
    }

    /** The name was taken and the patron chose to replace: the saved search of that name now holds this search. */
    fun overwriteSavedSearch(conflict: Pair<*, *>) {
        // The pair must hold a Long id first and a SavedSearchRequest second, as conflictResult
        // describes; any other types make these casts throw.
        viewModelScope.launch { saveSearch(savedSearchCallbacks, conflict.first as Long, conflict.second as SavedSearchRequest) }
    }

    fun updateSortOption(sort: SortOption) {
        selectedSort = sort
    }
}
