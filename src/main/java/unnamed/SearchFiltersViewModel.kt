package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterDataModel
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * The filter and sort sheet of a search: each toggle runs [searchRequest] again with the chosen
 * filters (`f_<field>`) and sort, and the filters are then read back from the new results.
 */
class SearchFiltersViewModel(
    private val stringsDataSource: StringsDataSource,
    private val catalogRepository: CatalogRepository,
    val mapper: SearchResultsFactory,
    private val performanceManager: PerformanceManager,
) : BaseViewModel(), StringsDataSource by stringsDataSource {
    val result = MutableLiveData<SearchFilterEvent>()
    val searchResults = MutableLiveData<SearchResults?>()
    var searchRequest: SearchRequest? = null
    var searchFilter: SearchFilterDataModel? = null
    var sortValue: String? = null

    fun setSearchResults(results: SearchResults?) {
        searchResults.value = results
        searchFilter = results?.let { SearchFilterDataModel.from(it, stringsDataSource = stringsDataSource) }
        sortValue = results?.sort
    }

    /** Runs the search of the sheet from its first page with [preferences] and [sort]. */
    suspend fun persistPreferences(preferences: SearchFilterPreferences, sort: String?): Outcome<*, *> {
        val request = (searchRequest ?: SearchRequest("smart", ""))
            .copy(page = 1, filterPreferences = preferences, sort = sort)
        searchRequest = request
        return catalogRepository.safeApiCall({ catalogRepository.apiService.search(request.toJsonObject()) })
    }

    fun sendFilterEvent(state: LifecycleState?) {
        performanceManager.record(PerformanceScreen.FILTER_SEARCH, PerformanceMetric.FILTERS_SEARCH_RENDER, state, PlatformType.NATIVE)
    }

    companion object {
        fun createGenericError(viewModel: SearchFiltersViewModel): String =
            viewModel.getString(ErrorMessageKey.ERROR.key)
    }
}
