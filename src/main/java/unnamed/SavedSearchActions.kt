package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom

/**
 * The search landing's saved-search taps, made from the screen's fragment (the first slot of its
 * adapter callback holder): a saved search opens in the search tab as the list of all saved
 * searches opens one; the heading's view-all button opens that list.
 */
class SavedSearchActions(private val listener: MenuItemListener) : SearchTransitionHelper {

    // The landing's rows have no action button, only the row itself (mode 1).
    override fun onSavedSearchClick(savedSearch: SavedSearch, mode: Int) {
        NavigationHelper.navigate(
            listener.first as Fragment,
            ToSearchAction(SearchRequest.from(savedSearch), Presenter.SEARCH, NavigatedFrom.SAVED_SEARCHES, savedSearch.name)
        )
    }

    override fun onSavedSearchAction(item: SavedSearchHeaderItem) {
        NavigationHelper.navigate(listener.first as Fragment, ActionOnlyNavDirections(ViewIds.to_savedSearchViewAll))
    }
}
