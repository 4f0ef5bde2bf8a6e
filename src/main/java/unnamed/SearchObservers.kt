package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/** The search screen's observers of its view model: each shows one value in the screen's views. */
class SearchObservers {
    lateinit var fragment: SearchFragment
    lateinit var binding: FragmentSearchBinding
    lateinit var viewModel: SearchViewModel
    lateinit var renderer: SearchRenderer
    lateinit var navigator: Navigator
    lateinit var dialogHandler: MenuItemListener
    lateinit var analyticsHandler: AnalyticsTracker
    lateinit var args: SearchFragmentArgs

    /** Renders every view state the view model publishes until the collecting job is cancelled. */
    suspend fun collectViewState() {
        viewModel.viewState.collect { renderer.render(it) }
    }

    fun showResultCount(label: String?) {
        binding.contentLayout.resultCountTextView.text = label
    }

    /** The pager's page label; a button without a navigation label is hidden. */
    fun showPageInfo(pageInfo: SearchPageInfo) {
        val pagination = binding.contentLayout.paginationLayout
        pagination.pageCountTextView.text = pageInfo.currentPageLabel
        pagination.pageCountTextView.contentDescription = pageInfo.currentPageAccessibilityLabel
        showPageButton(pagination.backToFirstPageButton, pageInfo.firstPageNavigationAccessibilityLabel)
        showPageButton(pagination.backToPreviousPageButton, pageInfo.previousPageNavigationAccessibilityLabel)
        showPageButton(pagination.moveToNextPageButton, pageInfo.nextPageNavigationAccessibilityLabel)
    }

    private fun showPageButton(button: View, label: String?) {
        button.visibility = if (label != null) View.VISIBLE else View.GONE
        button.contentDescription = label
    }

    fun showFilterVisibility(visibility: SearchFilterVisibility) {
        binding.contentLayout.filterButton.visibility = if (visibility.canShow) View.VISIBLE else View.GONE
    }

    fun showFilterLabel(label: String) {
        binding.contentLayout.filterButton.text = label
    }

    fun showTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    /**
     * The name is taken by another saved search: asks whether to replace it, the name in bold; confirming
     * saves this search over it.
     */
    fun showConflict(conflict: Pair<*, *>) {
        val strings = viewModel.stringsDataSource
        val name = (conflict.second as SavedSearchRequest).name
        val message = strings.getFormattedString(SearchKey.CONFIRM_EDIT_SAVED_SEARCH_MESSAGE.key, mapOf("query" to name))
        val start = message.indexOf(" $name ")
        val text = SpannableString(message)
        if (start >= 0) text.setSpan(StyleSpan(Typeface.BOLD), start + 1, start + 1 + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(strings.getString(SearchKey.CONFIRM_EDIT_SAVED_SEARCH_TITLE.key))
            .setMessage(text)
            .setPositiveButton(strings.getString(CommonKey.CONFIRM.key)) { _, _ -> viewModel.overwriteSavedSearch(conflict) }
            .setNegativeButton(strings.getString(SettingsKey.CANCEL.key), null)
            .show()
    }

    /** The landing's saved searches: a heading, then a row each. */
    fun showSavedSearches(savedSearches: List<*>) {
        renderer.savedSearchAdapter.buildSavedSearchRows(savedSearches, viewModel.stringsDataSource)
    }

    /** A query set by the view model (a suggested spelling) is shown in the search field. */
    fun showQuery(query: String?) {
        val searchView = binding.inputSearchLayout.searchView
        if (query != null && query != searchView.query.toString()) {
            searchView.setQuery(query, false)
        }
    }
}
