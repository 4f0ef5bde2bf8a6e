/*
 * Shows saved searches as a paged list and lets the user open one as a search or remove it after a
 * confirmation. The view model supplies the title, the page of rows and the loading and error
 * flags, and the observers set in onViewCreated turn these into list content and visibility. A
 * removal goes through a dialog, a coroutine call to saveRequest and a fragment result that this
 * same fragment listens for and hands to removeItem.
 */
package com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.DismissAction
import unnamed.FragmentSavedSearchViewAllBinding
import unnamed.MultiTypeAdapter
import unnamed.MultiViewAdapter
import unnamed.NavigationDirection
import unnamed.NavigationHelper
import unnamed.SavedSearchHeaderItem
import unnamed.SavedSearchViewModel
import unnamed.SearchKey
import unnamed.SearchTransitionHelper
import unnamed.SettingsKey
import unnamed.ToSearchAction
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.saveRequest

@AndroidEntryPoint
class SavedSearchFragment : Hilt_SavedSearchFragment(1) {

    lateinit var binding: FragmentSavedSearchViewAllBinding
    lateinit var adapter: MultiTypeAdapter

    /**
     * Scoped to this fragment, unlike the analytics tracker, which is shared with the activity.
     */
    val savedSearchViewModel: SavedSearchViewModel by viewModels()

    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedSearchViewAllBinding.inflate(layoutInflater, container, false).apply {
            // The title is read once from the flow's current value, so later emissions don't reach
            // the toolbar.
            toolbar.title = savedSearchViewModel.titleFlow.value
            ToolbarStyler.setUp(toolbar, DismissAction.BACK, savedSearchViewModel)
            ToolbarHelper.prepare(toolbar)
            toolbar.setNavigationOnClickListener {
                // Up goes through the NavController found from the toolbar's view tree.
                toolbar.findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reported on every resume, so coming back from a search logs the screen again.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.SAVED_SEARCHES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Rows are matched by item class; a tap on a SavedSearch row ends in navigateToSearch,
        // one on its action button asks whether to remove it.
        val onSearchSelected: (SavedSearch) -> Unit = { navigateToSearch(it) }

        // Only SavedSearch rows have a binder. A mode of 1 opens the search, any other mode goes
        // to confirmRemove, and header actions are ignored.
        adapter = MultiTypeAdapter(mapOf(
            SavedSearch::class.java to MultiViewAdapter(savedSearchViewModel, object : SearchTransitionHelper {
                override fun onSavedSearchClick(savedSearch: SavedSearch, mode: Int) {
                    if (mode == 1) onSearchSelected(savedSearch) else confirmRemove(savedSearch)
                }

                override fun onSavedSearchAction(item: SavedSearchHeaderItem) = Unit
            })
        ))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SavedSearchFragment.adapter
        }

        savedSearchViewModel.searchPage.observe(viewLifecycleOwner) {
            // A null page passes null on rather than an empty list.
            adapter.submitList(it?.savedSearch)
        }

        savedSearchViewModel.loading.observe(viewLifecycleOwner) {
            // The list is hidden only while loading is exactly true; false or null show it.
            binding.recyclerView.isVisible = it != true
        }

        savedSearchViewModel.hasError.observe(viewLifecycleOwner) {
            // An error hides the paging controls, not the list.
            binding.paginationLayout.root.isVisible = !it
        }

        // confirmRemove posts under this key from this same fragment, and the whole bundle, with
        // its removed flag, goes to removeItem.
        setFragmentResultListener("onRemoveSavedSearch") { _, bundle ->
            savedSearchViewModel.removeItem(bundle)
        }

        // The three controls move to the first page, back one page and forward one page, in that
        // order.
        binding.paginationLayout.apply {
            txtSort.setOnClickListener {
                savedSearchViewModel.handlePagingAction(NavigationDirection.FIRST_PAGE)
            }

            txtFilter.setOnClickListener {
                savedSearchViewModel.handlePagingAction(NavigationDirection.BACK)
            }

            imgToggle.setOnClickListener {
                savedSearchViewModel.handlePagingAction(NavigationDirection.FORWARD)
            }
        }
    }

    fun navigateToSearch(search: SavedSearch) {
        // The saved search becomes a fresh request, and its name travels with the action alongside
        // the SAVED_SEARCHES origin.
        val request = SearchRequest.from(search)
        NavigationHelper.navigate(
            this,
            ToSearchAction(
                request,
                Presenter.SEARCH,
                NavigatedFrom.SAVED_SEARCHES,
                search.name
            )
        )
    }

    /**
     * Asks before removing [search]; once the server has removed it, the list gets the removal
     * result under onRemoveSavedSearch.
     */
    fun confirmRemove(search: SavedSearch) {
        // Dialog texts are looked up by key from the view model's string source.
        val strings = savedSearchViewModel.stringsDataSource
        AlertDialog.Builder(requireContext())
            .setTitle(strings.getString(SearchKey.REMOVE_SAVED_SEARCH_TITLE.key))
            .setMessage(strings.getString(SearchKey.REMOVE_SAVED_SEARCH_MESSAGE.key))
            .setPositiveButton(strings.getString(SearchKey.REMOVE.key)) { _, _ ->
                lifecycleScope.launch {
                    // If the fragment is destroyed while this coroutine is suspended, the
                    // coroutine is cancelled and no result is posted.
                    saveRequest(savedSearchViewModel, search.id)
                    // removed is true only when results holds exactly true after saveRequest
                    // returns; null or false both post false.
                    setFragmentResult("onRemoveSavedSearch", bundleOf("removed" to (savedSearchViewModel.results.value == true)))
                }
            }
            .setNegativeButton(strings.getString(SettingsKey.CANCEL.key), null)
            .show()
    }
}
