package com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import unnamed.AnalyticsViewModel
import unnamed.FragmentSavedSearchViewAllBinding
import unnamed.MultiTypeAdapter
import unnamed.NavigationIcon
import unnamed.SavedSearchItemProvider
import unnamed.SavedSearchViewModel
import unnamed.SearchResultsDirections
import unnamed.ViewBindingFragment
import unnamed.fitSystemWindowInsets
import unnamed.navigateTo
import unnamed.setOnSafeClickListener
import unnamed.setupTitle
import unnamed.setupWithBack

/**
 * Lists the user's saved searches. Tapping one opens search results built from it.
 */
class SavedSearchFragment : ViewBindingFragment(1) {

    lateinit var binding: FragmentSavedSearchViewAllBinding
    lateinit var adapter: MultiTypeAdapter

    private val savedSearchViewModel: SavedSearchViewModel by viewModels()

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the view model's current title once, at inflation time.
        binding = FragmentSavedSearchViewAllBinding.inflate(layoutInflater, container, false).apply {
            toolbar.title = savedSearchViewModel.title.value
            toolbar.setupWithBack(NavigationIcon.BACK, savedSearchViewModel)
            toolbar.setupTitle()
            toolbar.fitSystemWindowInsets()
            // A toolbar keeps one navigation listener, so this one, set last, is the one that runs
            // on back.
            toolbar.setNavigationOnClickListener {
                toolbar.findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back from the results screen records the view again.
        analyticsViewModel.saveViewEvent(AnalyticsScreenName.SAVED_SEARCHES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Rows are matched by item class; a tap on a SavedSearch row ends in navigateToSearch.
        val onSearchSelected: (SavedSearch) -> Unit = { navigateToSearch(it) }

        adapter = MultiTypeAdapter(mapOf(
            SavedSearch::class.java to SavedSearchItemProvider(savedSearchViewModel) {
                onSearchSelected(it)
            }
        ))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SavedSearchFragment.adapter
        }

        savedSearchViewModel.loading.observe(viewLifecycleOwner) {
            // The list is hidden for as long as loading is true.
            binding.recyclerView.isVisible = !it
        }

        savedSearchViewModel.hasError.observe(viewLifecycleOwner) {
            // When hasError is true, the sort, filter and toggle bar is hidden.
            binding.paginationLayout.root.isVisible = !it
        }

        savedSearchViewModel.navigation.observe(viewLifecycleOwner) {
            navigateTo(it)
        }

        // This key must match the one the sender uses with setFragmentResult. The whole bundle
        // goes to removeItem unchanged.
        setFragmentResultListener("onRemoveSavedSearch") { _, bundle ->
            savedSearchViewModel.removeItem(bundle)
        }

        binding.paginationLayout.apply {
            txtSort.setOnSafeClickListener {
                savedSearchViewModel.sortClicked()
            }

            txtFilter.setOnSafeClickListener {
                savedSearchViewModel.filterClicked()
            }

            imgToggle.setOnSafeClickListener {
                savedSearchViewModel.toggleView()
            }
        }
    }

    /**
     * Passes SAVED_SEARCHES as the origin and the search's name along with the rebuilt request.
     */
    fun navigateToSearch(search: SavedSearch) {
        val request = SearchRequest.from(search)
        navigateTo(
            SearchResultsDirections(
                request,
                Presenter.SEARCH,
                NavigatedFrom.SAVED_SEARCHES,
                search.name
            )
        )
    }
}
