/*
 * Loads saved searches a page at a time and exposes them through LiveData. Each load runs
 * loadSavedSearchPage in viewModelScope, so it ends with the view model. Page 1 loads on creation
 * and after a removal. Paging actions work out the next page from the pagination of the current
 * searchPage value.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Pagination
import com.selsanex.core.datamodels.SavedSearchModel
import kotlinx.coroutines.launch

class SavedSearchViewModel(
    stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    localeProvider: LocaleProvider,
    bibManager: BibManager
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider, StringsDataSource by stringsDataSource {

    val dismissDescriptionProvider = dismissActionDescriptionProvider

    val bibManager: BibManager = bibManager

    val stringsDataSource: StringsDataSource = stringsDataSource

    val pageLiveData = MutableLiveData<SavedSearchModel?>()
    val savedSearchesLiveData = MutableLiveData<Any?>()
    val viewedPageLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Boolean?>()

    /**
     * Aliases of the backing LiveData above: the same objects under other names.
     */
    val searchPage: MutableLiveData<SavedSearchModel?> = pageLiveData
    val results: MutableLiveData<Any?> = savedSearchesLiveData
    val loading: MutableLiveData<Boolean?> = loadingLiveData

    /** True while the last page load failed. */
    val hasError = MutableLiveData(false)

    /**
     * The title string is read once, when the view model is built.
     */
    val titleFlow = MutableLiveData(stringsDataSource.getString(SearchKey.SAVED_SEARCHES.key))

    init {
        loadPage(1)
    }

    fun loadPage(page: Int) {
        viewModelScope.launch { loadSavedSearchPage(this@SavedSearchViewModel, page) }
    }

    /** The removal sheet's result: a removed search reloads the list from its first page. */
    fun removeItem(bundle: Bundle) {
        if (bundle.getBoolean("removed")) {
            loadPage(1)
        }
    }

    fun handlePagingAction(direction: NavigationDirection) {
        var pageNumber = 1

        // Falls back to the first page when no pagination is known yet
        val pagination: Pagination? = this.searchPage.value?.pagination
        if (pagination != null) {
            pageNumber = pagination.page
        }

        // Example: with current page 3, FORWARD loads 4 and BACK loads 2; with no pagination yet,
        // FORWARD loads 2; other directions do nothing.
        when (direction) {
            NavigationDirection.FIRST_PAGE -> loadPage(1)
            NavigationDirection.FORWARD -> loadPage(pageNumber + 1)
            NavigationDirection.BACK -> loadPage(pageNumber - 1)
            else -> {}
        }
    }
}
