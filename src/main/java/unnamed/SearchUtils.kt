package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.R as AppCompatR
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/** The search screen's helpers over its binding: the save-search button, the search field and clearing the results. */
class SearchUtils(
    @JvmField val fragment: SearchFragment,
    @JvmField val binding: FragmentSearchBinding,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val searchAdapter: HomeFeedAdapter
) {
    /**
     * Shows the save-search button as saved (filled heart) or not, then shows or hides it. Showing it
     * as not saved forgets the saved search's id.
     */
    fun applySearchButtonStyles(isSaved: Boolean, isVisible: Boolean) {
        val saveSearchButton = binding.contentLayout.saveSearchButton
        if (isSaved) {
            saveSearchButton.icon = fragment.requireContext().getDrawable(DrawableIds.ic_heart_filled)
        } else {
            fragment.savedSearchId = null
            saveSearchButton.icon = fragment.requireContext().getDrawable(DrawableIds.ic_heart)
        }
        saveSearchButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** The search field's defaults: its text colour, the clear button's label and the hint. */
    fun setDefaultFilters() {
        val searchView = binding.inputSearchLayout.searchView
        searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
            ?.setTextColor(searchView.context.getColor(R.color.colorGenericGraphite))
        searchView.findViewById<View>(AppCompatR.id.search_close_btn)?.contentDescription =
            viewModel.clearSearchLabel
        searchView.queryHint = viewModel.searchFieldHint
    }

    /** Empties the results list and hides the result bar and the pager. */
    fun reset() {
        searchAdapter.buildItems(emptyList<Any>(), emptyList<Any>(), Pair("", null))
        binding.contentLayout.searchResultBar.visibility = View.GONE
        binding.contentLayout.paginationLayout.root.visibility = View.GONE
    }
}
