/*
 * Builds and drives the search screen. onCreateView looks up every nested view of the inflated
 * layout by ID and groups them into nested binding objects; it stops with a null view through
 * missingView as soon as one is absent. onViewCreated then wires the search box, the result,
 * suggestion, saved-search and category lists, the click handlers and the LiveData observers to a
 * fragment-scoped SearchViewModel. It also uses the navigation arguments to decide whether to show
 * browse categories, replay a saved search, run an incoming request or load the search home. The
 * public helpers below clear or hide parts of the screen, start searches, apply refinements and
 * open bib details, while savedSearchId, searchStarted, isSearchActive and browseCategoriesHidden
 * carry state between these calls.
 */
package com.selsanex.ui.fragments.mainfragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsBibInfo
import com.selsanex.core.datamodels.AnalyticsMetadata
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.MetadataCategoryType
import com.selsanex.core.datamodels.SearchCategory
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

import unnamed.A11Y
import unnamed.AccessibilityInfoAction
import unnamed.AnalyticsEventFactory
import unnamed.AnalyticsViewModel
import unnamed.BCFragment
import unnamed.BCSpacingItemDecoration
import unnamed.BCTypeAdapter
import unnamed.BibLocalizableStrings
import unnamed.BindingErrors
import unnamed.BrowseCategoriesLayoutBinding
import unnamed.CallbackAdapter
import unnamed.CategoriesViewHolderFactory
import unnamed.ErrorLayoutBinding
import unnamed.EventObserverAdapter
import unnamed.ExpandableSearchAdapter
import unnamed.FragmentResultHandler
import unnamed.FragmentSearchBinding
import unnamed.FunctionAdapter
import unnamed.InputSearchLayoutBinding
import unnamed.LoadMoreGlobalLayoutListener
import unnamed.LoadMoreScrollChangeListener
import unnamed.LoadSearchHomeJob
import unnamed.LoadingContainerBinding
import unnamed.NavigationHelper
import unnamed.NavigationRequest
import unnamed.ObserverAdapter
import unnamed.PaginationLayoutBinding
import unnamed.PerformanceTracker
import unnamed.R
import unnamed.SavedSearchItem
import unnamed.SavedSearchLoadMoreItem
import unnamed.SearchContentLayoutBinding
import unnamed.SearchContentType
import unnamed.StringsDataSource
import unnamed.SearchFragmentAction
import unnamed.SearchFragmentArgs
import unnamed.SearchFragmentClickListener
import unnamed.SearchFragmentFocusListener
import unnamed.SearchFragmentObserver
import unnamed.SearchHeaderData
import unnamed.SearchInProgress
import unnamed.SearchItemCallbacks
import unnamed.SearchListLayoutBinding
import unnamed.SearchLocalizableStrings
import unnamed.SearchRefinement
import unnamed.SearchScreen
import unnamed.SearchSuggestionsAdapter
import unnamed.SearchViewKeyListener
import unnamed.SearchViewModel
import unnamed.SearchViewReference
import unnamed.SectionDividerItem
import unnamed.StatusBarUtils
import unnamed.ToolbarNavigationIcon
import unnamed.TraceEvent
import unnamed.TraceFeature
import unnamed.TracePlatform
import unnamed.TraceStage
import unnamed.ViewHolderFactory
import unnamed.ViewTask
import unnamed.ViewUtils

/**
 * Search fragment.
 *
 * Properties:
 *  - binding: search view bindings
 *  - isSearchActive: boolean value, true if in active search
 */
class SearchFragment : BCFragment(2), SearchScreen {

    lateinit var searchDependencies: StringsDataSource
    /**
     * Set only at the end of onCreateView, after every required view was found, so it stays null
     * when that method returns early; every binding?.let block in this class is then skipped.
     */
    var binding: FragmentSearchBinding? = null
    /**
     * Set to true by resetSearch, openBibDetails and an incoming search request; no method in this
     * class sets it back to false.
     */
    var isSearchActive: Boolean = false

    /**
     * Set to true by performSearch and back to false by openBibDetails.
     */
    private var searchStarted = false
    /**
     * Created in onViewCreated; clearSearchResults and the load-more listeners use it, so they
     * need onViewCreated to have run first.
     */
    private lateinit var searchAdapter: ExpandableSearchAdapter
    private lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    private lateinit var savedSearchAdapter: BCTypeAdapter
    /**
     * Assigned only inside the browse-categories branch of onViewCreated, so reading it when that
     * branch was skipped throws UninitializedPropertyAccessException.
     */
    private lateinit var searchCategoriesAdapter: BCTypeAdapter
    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment stays on the back
     * stack; this is what lets the searchRequest check in onViewCreated see an earlier request.
     */
    val searchViewModel: SearchViewModel by viewModels()
    val navArgs: SearchFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its analytics state is shared with other fragments of the same
     * activity.
     */
    val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Taken from a saved-search request; cleared to null whenever updateSaveSearchButton is called
     * with isSaved false.
     */
    private var savedSearchId: Long? = null
    /**
     * Once hideBrowseCategories sets this, shouldShowCategories returns false for the rest of this
     * fragment instance.
     */
    private var browseCategoriesHidden = false
    /**
     * Fallback colour handed to the category view holders when there is no branding or it has no
     * primary brand colour.
     */
    private val defaultBrandColor = "#292929"

    /**
     * Each lookup is scoped to its own container (pagination buttons inside the pagination layout,
     * for example), not to the root, so an ID that appears in two sub-layouts still resolves to
     * the right view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_search, container, false)

        // The elvis-return pattern used on every lookup makes onCreateView return the result of
        // missingView, a null view, at the first absent ID, leaving binding null.
        val browseCategoriesView = ViewBindings.findChildViewById<View>(view, R.id.browseCategoriesLayout)
            ?: return missingView(view, R.id.browseCategoriesLayout)
        val categoriesRecyclerview = ViewBindings.findChildViewById<RecyclerView>(browseCategoriesView, R.id.categoriesRecyclerview)
            ?: return missingView(browseCategoriesView, R.id.categoriesRecyclerview)
        val headingTextView = ViewBindings.findChildViewById<TextView>(browseCategoriesView, R.id.headingTextView)
            ?: return missingView(browseCategoriesView, R.id.headingTextView)
        val browseCategoriesBinding = BrowseCategoriesLayoutBinding(
            browseCategoriesView as NestedScrollView, categoriesRecyclerview, headingTextView, 16
        )

        val contentView = ViewBindings.findChildViewById<View>(view, R.id.contentLayout)
            ?: return missingView(view, R.id.contentLayout)
        val filterButton = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.filterButton)
            ?: return missingView(contentView, R.id.filterButton)
        val paginationView = ViewBindings.findChildViewById<View>(contentView, R.id.paginationLayout)
            ?: return missingView(contentView, R.id.paginationLayout)
        val backToFirstPageButton = ViewBindings.findChildViewById<ImageButton>(paginationView, R.id.backToFirstPageButton)
            ?: return missingView(paginationView, R.id.backToFirstPageButton)
        val backToPreviousPageButton = ViewBindings.findChildViewById<ImageButton>(paginationView, R.id.backToPreviousPageButton)
            ?: return missingView(paginationView, R.id.backToPreviousPageButton)
        val moveToNextPageButton = ViewBindings.findChildViewById<ImageButton>(paginationView, R.id.moveToNextPageButton)
            ?: return missingView(paginationView, R.id.moveToNextPageButton)
        val pageCountTextView = ViewBindings.findChildViewById<TextView>(paginationView, R.id.pageCountTextView)
            ?: return missingView(paginationView, R.id.pageCountTextView)
        // The same FlexboxLayout fills two slots of the pagination binding, both the root and a
        // second field.
        val paginationRoot = paginationView as FlexboxLayout
        val paginationBinding = PaginationLayoutBinding(
            paginationRoot, backToFirstPageButton, backToPreviousPageButton, moveToNextPageButton,
            pageCountTextView, paginationRoot, 23
        )
        val resultCountTextView = ViewBindings.findChildViewById<TextView>(contentView, R.id.resultCountTextView)
            ?: return missingView(contentView, R.id.resultCountTextView)
        val saveSearchButton = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.saveSearchButton)
            ?: return missingView(contentView, R.id.saveSearchButton)
        val searchRecyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.searchRecyclerView)
            ?: return missingView(contentView, R.id.searchRecyclerView)
        val searchResultBar = ViewBindings.findChildViewById<FlexboxLayout>(contentView, R.id.searchResultBar)
            ?: return missingView(contentView, R.id.searchResultBar)
        val contentBinding = SearchContentLayoutBinding(
            filterButton, paginationBinding, resultCountTextView, saveSearchButton, searchRecyclerView,
            searchResultBar, contentView as NestedScrollView, 6
        )

        val emptyErrorView = ViewBindings.findChildViewById<View>(view, R.id.emptyErrorLayout)
            ?: return missingView(view, R.id.emptyErrorLayout)
        // ErrorLayoutBinding.bind resolves its own children, so only the container is checked
        // here.
        val errorBinding = ErrorLayoutBinding.bind(emptyErrorView)

        val inputSearchView = ViewBindings.findChildViewById<View>(view, R.id.inputSearchLayout)
            ?: return missingView(view, R.id.inputSearchLayout)
        val barcodeScannerButton = ViewBindings.findChildViewById<ImageButton>(inputSearchView, R.id.barcodeScannerButton)
            ?: return missingView(inputSearchView, R.id.barcodeScannerButton)
        val divider = ViewBindings.findChildViewById<View>(inputSearchView, R.id.divider)
            ?: return missingView(inputSearchView, R.id.divider)
        val inactiveSearchLayout = ViewBindings.findChildViewById<RelativeLayout>(inputSearchView, R.id.inactiveSearchLayout)
            ?: return missingView(inputSearchView, R.id.inactiveSearchLayout)
        val searchBarBorder = ViewBindings.findChildViewById<View>(inputSearchView, R.id.searchBarBorder)
            ?: return missingView(inputSearchView, R.id.searchBarBorder)
        val searchView = ViewBindings.findChildViewById<SearchView>(inputSearchView, R.id.searchView)
            ?: return missingView(inputSearchView, R.id.searchView)
        val switchButton = ViewBindings.findChildViewById<MaterialButton>(inputSearchView, R.id.switchButton)
            ?: return missingView(inputSearchView, R.id.switchButton)
        // titleText is checked but not kept in the binding, so the layout must still contain it
        // even though nothing here uses it.
        if (ViewBindings.findChildViewById<TextView>(inputSearchView, R.id.titleText) == null) {
            return missingView(inputSearchView, R.id.titleText)
        }
        val inputSearchBinding = InputSearchLayoutBinding(
            inputSearchView as ConstraintLayout, barcodeScannerButton, divider, inactiveSearchLayout,
            searchBarBorder, searchView, switchButton
        )

        val loadingView = ViewBindings.findChildViewById<View>(view, R.id.loadingContainer)
            ?: return missingView(view, R.id.loadingContainer)
        val loadingLayout = loadingView as ShimmerFrameLayout
        val loadingBinding = LoadingContainerBinding(loadingLayout)

        val savedSearchView = ViewBindings.findChildViewById<View>(view, R.id.savedSearchContentLayout)
            ?: return missingView(view, R.id.savedSearchContentLayout)
        // The saved-search and suggestion sections share the SearchListLayoutBinding type; each
        // exposes its own listLayout and recyclerview, which later code shows, hides and fills
        // independently.
        val savedSearchBinding = SearchListLayoutBinding.bind(savedSearchView)

        val searchAppBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.searchAppBarLayout)
            ?: return missingView(view, R.id.searchAppBarLayout)
        val searchToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.searchToolbar)
            ?: return missingView(view, R.id.searchToolbar)

        val suggestionsView = ViewBindings.findChildViewById<View>(view, R.id.suggestionsContentLayout)
            ?: return missingView(view, R.id.suggestionsContentLayout)
        val suggestionsBinding = SearchListLayoutBinding.bind(suggestionsView)

        val toolbarTitle = ViewBindings.findChildViewById<TextView>(view, R.id.toolbarTitle)
            ?: return missingView(view, R.id.toolbarTitle)

        // All parts are collected first and the binding is published in one assignment, so no
        // half-filled binding is ever visible through the field.
        val searchBinding = FragmentSearchBinding(0)
        searchBinding.searchCoordinatorLayout = view as CoordinatorLayout
        searchBinding.browseCategoriesLayout = browseCategoriesBinding
        searchBinding.contentLayout = contentBinding
        searchBinding.emptyErrorLayout = errorBinding
        searchBinding.inputSearchLayout = inputSearchBinding
        searchBinding.loadingContainer = loadingBinding
        searchBinding.savedSearchContentLayout = savedSearchBinding
        searchBinding.searchAppBarLayout = searchAppBarLayout
        searchBinding.searchToolbar = searchToolbar
        searchBinding.suggestionsContentLayout = suggestionsBinding
        searchBinding.toolbarTitle = toolbarTitle
        binding = searchBinding

        // Accessibility labels come from the view model's localized strings at creation time, so
        // they do not follow a later locale change while this view lives.
        loadingLayout.contentDescription = searchViewModel.localizedStrings.loadingLabel()
        binding?.let {
            val scannerButton = it.inputSearchLayout.barcodeScannerButton
            scannerButton.contentDescription = searchViewModel.barcodeScannerLabel
            // The scanner button starts hidden; nothing in onCreateView shows it.
            scannerButton.visibility = View.GONE
        }
        binding?.let {
            val titleView = it.toolbarTitle
            // Making the title focusable in touch mode and important for accessibility lets focus
            // and screen readers land on it.
            titleView.isFocusable = true
            titleView.isFocusableInTouchMode = true
            titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // Returns the coordinator layout, the same object as the inflated view, since binding was
        // just set.
        return binding?.searchCoordinatorLayout
    }

    // Reports a view missing from the inflated layout
    private fun missingView(parent: View, id: Int): View? {
        // BindingErrors.raise receives the resource name of the missing ID; if it returns, the
        // null below flows back as the fragment's view.
        BindingErrors.raise("Missing required view with ID: " + parent.resources.getResourceName(id))
        return null
    }

    /**
     * Runs on every resume, so the accessibility settings are reapplied after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()

        searchViewModel.showCancelBtn.j(false)

        binding?.let {
            val browseLayout = it.browseCategoriesLayout
            // The toolbar and the activity's bottom navigation each get an accessibility action
            // with its own code.
            ViewUtils.setAccessibilityInfo(it.searchToolbar, AccessibilityInfoAction(8))
            browseLayout.headingTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Marking the list itself not important keeps the container from being announced,
            // while its rows and the heading stay reachable.
            browseLayout.categoriesRecyclerview.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        ViewUtils.setAccessibilityInfo(
            (requireActivity() as MainActivity).activityBinding().bottomNavView,
            AccessibilityInfoAction(9)
        )
    }

    /**
     * Order matters: the binding from onCreateView is used throughout, the adapters are created
     * before the lists, listeners and observers that reference them, and the navigation-argument
     * branches run after the lists exist so the categories and saved-search paths can fill them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts with the save button unsaved and visible, which also clears savedSearchId before
        // any saved-search request sets it again.
        updateSaveSearchButton(false, true)
        setupSearchViewAppearance()
        // setup search view events
        binding?.let { searchBinding ->
            val searchView = searchBinding.inputSearchLayout.searchView
            // OR-ing in IME_FLAG_NO_FULLSCREEN keeps the existing IME options and stops the
            // keyboard from taking the whole screen in landscape.
            searchView.imeOptions = searchView.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
            searchView.setOnQueryTextListener(CallbackAdapter(17, this))
            searchView.setOnQueryTextFocusChangeListener(SearchFragmentFocusListener(this, 0))
            // search_close_btn and search_src_text are AppCompat's internal SearchView IDs; the
            // safe calls skip wiring if a SearchView does not contain them.
            searchView.findViewById<View>(AppCompatR.id.search_close_btn)
                ?.setOnClickListener(SearchFragmentClickListener(this, 0))
            // The text field is looked up three times and each lookup adds one listener: keys,
            // clicks and focus changes.
            searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
                ?.setOnKeyListener(SearchViewKeyListener(searchView))
            searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
                ?.setOnClickListener(SearchFragmentClickListener(this, 1))
            searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
                ?.setOnFocusChangeListener(SearchFragmentFocusListener(this, 1))
        }

        // Two separate SearchItemCallbacks instances are passed, both bound to this fragment.
        searchAdapter = ExpandableSearchAdapter(searchViewModel, SearchItemCallbacks(this), SearchItemCallbacks(this))
        searchSuggestionsAdapter = SearchSuggestionsAdapter(this)
        binding?.let { searchBinding ->
            searchBinding.contentLayout.searchRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = searchAdapter

                // Dimension values are truncated to whole pixels; the top and bottom spacing both
                // come from button_border_width, so they are equal.
                val margin = resources.getDimension(R.dimen.search_card_view_bottom_margin).toInt()
                val elevation = resources.getDimension(R.dimen.card_elevation).toInt()
                val top = resources.getDimension(R.dimen.button_border_width).toInt()
                val bottom = resources.getDimension(R.dimen.button_border_width).toInt()
                val spacingItemDecoration = BCSpacingItemDecoration(elevation, bottom, top, margin)
                addItemDecoration(spacingItemDecoration)

                // Load more listeners
                binding?.let { innerBinding ->
                    val contentRoot = innerBinding.contentLayout.root
                    // Scrolling is watched on the content root, the NestedScrollView around the
                    // result list; the global layout listener on the same root also gets
                    // searchAdapter and this fragment, so it can react to layout changes that
                    // involve no scroll.
                    contentRoot.setOnScrollChangeListener(
                        LoadMoreScrollChangeListener(14, searchAdapter, this)
                    )
                    ViewUtils.addGlobalLayoutListenerWhileAttached(contentRoot, LoadMoreGlobalLayoutListener(contentRoot, searchAdapter, this))
                }
            }
        }

        binding?.let { searchBinding ->
            val suggestionsLayout = searchBinding.suggestionsContentLayout
            suggestionsLayout.recyclerview.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = searchSuggestionsAdapter
            }
        }

        // One click handler is shared by the saved-search row factory and the load-more row
        // factory.
        val savedSearchClickHandler = FunctionAdapter(15, this)
        val savedSearchItemFactory = ViewHolderFactory(
            SavedSearchItem::class.java, CallbackAdapter(13, savedSearchClickHandler), 14
        )
        val dividerItemFactory = ViewHolderFactory()
        val loadMoreItemFactory = ViewHolderFactory(
            SavedSearchLoadMoreItem::class.java, FunctionAdapter(13, savedSearchClickHandler), 15
        )
        // BCTypeAdapter picks a view holder factory by the item's class, so the saved-search list
        // can mix saved searches, section dividers and a load-more row; an item of any other class
        // has no factory in this map.
        savedSearchAdapter = BCTypeAdapter(
            mapOf(
                SavedSearchItem::class.java to savedSearchItemFactory,
                SectionDividerItem::class.java to dividerItemFactory,
                SavedSearchLoadMoreItem::class.java to loadMoreItemFactory
            )
        )

        binding?.let { searchBinding ->
            val recyclerView = searchBinding.savedSearchContentLayout.recyclerview
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = savedSearchAdapter
            }
        }

        // observe barcode data
        setFragmentResultListener("BARCODE_SCANNER_SEARCH", FragmentResultHandler(17, this))

        binding?.let { searchBinding ->
            val searchToolbar = searchBinding.searchToolbar
            val inputSearchLayout = searchBinding.inputSearchLayout
            val contentLayout = searchBinding.contentLayout
            // The toolbar is also marked as an accessibility heading just below.
            searchToolbar.setNavigationOnClickListener(SearchFragmentClickListener(this, 2))
            A11Y.setHeading(searchToolbar)

            // UI onClicks
            val paginationBinding = contentLayout.paginationLayout
            // Each control gets a SearchFragmentAction with its own code: the three pagination
            // buttons, the scanner button, the inactive search area, the switch button and the
            // save button.
            ViewUtils.setOnClick(paginationBinding.backToFirstPageButton, SearchFragmentAction(this, 25))
            ViewUtils.setOnClick(paginationBinding.backToPreviousPageButton, SearchFragmentAction(this, 26))
            ViewUtils.setOnClick(paginationBinding.moveToNextPageButton, SearchFragmentAction(this, 27))
            ViewUtils.setOnClick(inputSearchLayout.barcodeScannerButton, SearchFragmentAction(this, 28))
            ViewUtils.setOnClick(inputSearchLayout.inactiveSearchLayout, SearchFragmentAction(this, 0))
            ViewUtils.setOnClick(inputSearchLayout.switchButton, SearchFragmentAction(this, 1))

            // click listener to remove/save searches
            ViewUtils.setOnClick(contentLayout.saveSearchButton, SearchFragmentAction(this, 2))
        }

        // Categories show only on a plain entry: categories enabled and not hidden, no incoming
        // request, and not arriving from HOME, BROWSE_CATEGORIES or SAVED_SEARCHES. For example,
        // opening from OTHER with no request and categories enabled shows them; the same entry
        // from HOME does not.
        if (shouldShowCategories() &&
            navArgs.searchRequest == null &&
            navArgs.navigatedFrom != NavigatedFrom.HOME &&
            navArgs.navigatedFrom != NavigatedFrom.BROWSE_CATEGORIES &&
            navArgs.navigatedFrom != NavigatedFrom.SAVED_SEARCHES
        ) {
            binding?.let { searchBinding ->
                val activity: FragmentActivity = requireActivity()
                // While categories are shown, the suggestion and saved-search lists are hidden so
                // only the category list is visible.
                StatusBarUtils.setStatusBarColor(activity, searchBinding.searchCoordinatorLayout)
                searchBinding.suggestionsContentLayout.listLayout.visibility = View.GONE
                searchBinding.savedSearchContentLayout.listLayout.visibility = View.GONE
                searchBinding.browseCategoriesLayout.root.visibility = View.VISIBLE
            }

            // Falls back to defaultBrandColor when getBranding returns null or its primary colour
            // is null.
            val brandColor: String = searchViewModel.getBranding()?.primaryBrandColor ?: defaultBrandColor
            searchCategoriesAdapter = BCTypeAdapter(
                mapOf(
                    SearchCategory::class.java to CategoriesViewHolderFactory(
                        CallbackAdapter(15, SearchItemCallbacks(this)),
                        brandColor
                    )
                )
            )

            binding?.let { searchBinding ->
                val recyclerView = searchBinding.browseCategoriesLayout.categoriesRecyclerview
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = searchCategoriesAdapter
                }
            }
            // The submitted list is null when the view model has no searchCategoryModel.
            searchCategoriesAdapter.submitList(searchViewModel.searchCategoryModel?.categories)
        }

        val activity: FragmentActivity = requireActivity()
        // The registry keeps only weak references to the activity and the search view, so it does
        // not keep them alive; the search view reference is null when binding is null.
        searchViewRegistry.register(
            SearchViewReference(
                WeakReference(activity),
                WeakReference(binding?.inputSearchLayout?.searchView)
            )
        )

        val savedSearchRequest = navArgs.searchRequest
        // Any incoming request marks the search active and copies the navigation source into the
        // view model before either branch runs.
        if (savedSearchRequest != null) {
            isSearchActive = true
            searchViewModel.navigatedFrom = navArgs.navigatedFrom
            // Saved-search path: fills the query field, shows the button as saved, keeps the saved
            // id and runs the search through performSearch, all inside the binding check, so
            // nothing of this runs without a binding.
            if (navArgs.navigatedFrom == NavigatedFrom.SAVED_SEARCHES) {
                binding?.let { searchBinding ->
                    searchBinding.inputSearchLayout.searchView
                        .findViewById<EditText>(AppCompatR.id.search_src_text)?.setText(savedSearchRequest.query)

                    updateSaveSearchButton(true, true)

                    val saveSearchButton = searchBinding.contentLayout.saveSearchButton
                    saveSearchButton.icon = requireContext().getDrawable(R.drawable.ic_heart_filled)

                    // Assigned after updateSaveSearchButton(true, true), which leaves
                    // savedSearchId untouched when isSaved is true, so the id is kept.
                    savedSearchId = savedSearchRequest.savedSearchId
                    performSearch(
                        query = savedSearchRequest.query,
                        searchType = savedSearchRequest.searchType,
                        filterPreferences = savedSearchRequest.filterPreferences,
                        sort = savedSearchRequest.sort
                    )
                }
            } else {
                val viewModel = searchViewModel
                val title = navArgs.title
                viewModel.toolbarNavigationIcon.j(ToolbarNavigationIcon.BACK)
                // only the first request is applied to the view model
                if (viewModel.searchRequest == null) {
                    viewModel.searchRequest = savedSearchRequest
                    viewModel.requestModified = false
                    // The toolbar title falls back to the query when no title was passed.
                    viewModel.searchTitle.j(title ?: savedSearchRequest.query)
                    viewModel.searchState.j(SearchInProgress)
                    // Marks the start stage of the filter search render trace just before the
                    // request is sent.
                    PerformanceTracker.trace(
                        viewModel.traceRecorder,
                        TraceFeature.FILTER_SEARCH,
                        TraceEvent.FILTERS_SEARCH_RENDER,
                        TraceStage.START,
                        TracePlatform.NATIVE
                    )
                    viewModel.searchWithRequest(savedSearchRequest)
                }
                // Not saved either way; the button stays hidden when arriving from HOME or
                // BROWSE_CATEGORIES and is shown for any other source, for example OTHER.
                updateSaveSearchButton(
                    false,
                    navArgs.navigatedFrom != NavigatedFrom.HOME && navArgs.navigatedFrom != NavigatedFrom.BROWSE_CATEGORIES
                )
            }
        }

        // The search home loads only when there is no incoming request and the view model is not
        // showing BIB content, so returning with BIB content does not reload the home data.
        if (navArgs.searchRequest == null && searchViewModel.searchContentType != SearchContentType.BIB) {
            val viewModel = searchViewModel
            viewModel.viewModelScope.launch(block = LoadSearchHomeJob(viewModel, null))
        }

        // Observers
        searchViewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 3)))
        searchViewModel.searchErrorMessage.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 14)))
        searchViewModel.paginationInfo.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 16)))
        searchViewModel.searchResults.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 17)))
        searchViewModel.searchTypeOptions.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 18)))
        // emptyState is the one stream here handled by a dedicated observer class instead of
        // ObserverAdapter.
        searchViewModel.emptyState.observe(viewLifecycleOwner, SearchFragmentObserver(13, this))
        searchViewModel.resultCountText.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 19)))
        searchViewModel.appliedFilters.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 20)))
        searchViewModel.sortLabel.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 21)))
        searchViewModel.filterCount.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 22)))
        searchViewModel.searchHint.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 4)))
        // The event streams use EventObserverAdapter instead of ObserverAdapter.
        searchViewModel.openFiltersEvent.observe(viewLifecycleOwner, EventObserverAdapter(1, SearchFragmentAction(this, 5)))
        searchViewModel.savedSearchEvent.observe(viewLifecycleOwner, EventObserverAdapter(1, SearchFragmentAction(this, 6)))
        searchViewModel.messageEvent.observe(viewLifecycleOwner, EventObserverAdapter(1, SearchFragmentAction(this, 7)))
        searchViewModel.deleteSavedSearchEvent.observe(viewLifecycleOwner, EventObserverAdapter(1, SearchFragmentAction(this, 8)))
        searchViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserverAdapter(1, SearchFragmentAction(this, 9)))
        searchViewModel.savedSearches.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 10)))
        searchViewModel.barcodeScannerEnabled.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 11)))
        searchViewModel.recentSearches.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 12)))
        searchViewModel.switchButtonText.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 13)))
        searchViewModel.toolbarTitle.observe(viewLifecycleOwner, ObserverAdapter(2, SearchFragmentAction(this, 15)))

        // With the switch, the search view loses its background and the switch, divider and border
        // become visible; without it, the search view gets the bottom border drawable and those
        // three views are hidden.
        val showSearchSwitch = searchViewModel.showSearchSwitch
        val currentBinding = binding
        if (showSearchSwitch) {
            currentBinding?.inputSearchLayout?.let { inputSearchLayout ->
                inputSearchLayout.searchView.background = null
                inputSearchLayout.switchButton.visibility = View.VISIBLE
                inputSearchLayout.divider.visibility = View.VISIBLE
                inputSearchLayout.searchBarBorder.visibility = View.VISIBLE
            }
        } else {
            currentBinding?.inputSearchLayout?.let { inputSearchLayout ->
                inputSearchLayout.searchView.background = requireContext().getDrawable(R.drawable.bottom_border)
                inputSearchLayout.switchButton.visibility = View.GONE
                inputSearchLayout.divider.visibility = View.GONE
                inputSearchLayout.searchBarBorder.visibility = View.GONE
            }
        }

        // Reported on every onViewCreated, so each view recreation sends another screen event.
        analyticsViewModel.trackScreen(AnalyticsScreenName.SEARCH, null)
    }

    /**
     * Resets the adapter with empty lists and an empty header even when binding is null; it needs
     * onViewCreated to have created searchAdapter.
     */
    fun clearSearchResults() {
        val emptyHeader = Pair("", SearchHeaderData(28, "", "", null, null))
        searchAdapter.setResults(emptyList(), emptyList(), emptyHeader)
        binding?.let { it.contentLayout.searchResultBar.visibility = View.GONE }
        binding?.let { it.contentLayout.paginationLayout.root.visibility = View.GONE }
    }

    /**
     * Hides suggestions first, starts loading the search home, then clears the query text,
     * restyles the search view, empties suggestions and shows an unsaved, visible save button,
     * which also drops savedSearchId.
     */
    fun resetSearch() {
        hideSuggestions()
        val viewModel = searchViewModel
        viewModel.viewModelScope.launch(block = LoadSearchHomeJob(viewModel, null))
        isSearchActive = true
        binding?.let { it.inputSearchLayout.searchView.r("") }
        setupSearchViewAppearance()
        clearSuggestions()
        updateSaveSearchButton(false, true)
    }

    /**
     * Clears both the view model's suggestion list and the adapter's own copy, then redraws every
     * row, so the two cannot show different lists.
     */
    fun clearSuggestions() {
        searchViewModel.searchSuggestions.j(emptyList())
        searchSuggestionsAdapter.suggestions = emptyList()
        searchSuggestionsAdapter.notifyDataSetChanged()
    }

    /**
     * Can run before the searchHint observer has delivered anything; the hint then comes from
     * whatever value the LiveData holds, possibly null.
     */
    fun setupSearchViewAppearance() {
        binding?.let { searchBinding ->
            val searchView = searchBinding.inputSearchLayout.searchView
            ViewUtils.applySearchViewStyle(searchView)
            val searchText = searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
            if (searchText != null) {
                // The return leaves the whole method, so with no context the close-button
                // description and the hint are skipped too.
                val context = searchView.context ?: return
                searchText.setTextColor(context.getColor(R.color.colorGenericGraphite))
            }
            searchView.findViewById<View>(AppCompatR.id.search_close_btn)?.contentDescription =
                searchViewModel.clearSearchLabel
            searchView.queryHint = searchViewModel.searchHint.value
        }
    }

    /**
     * Empties the saved-search adapter and hides its section; needs onViewCreated to have created
     * savedSearchAdapter.
     */
    fun clearSavedSearches() {
        savedSearchAdapter.setItems(emptyList(), searchViewModel)
        binding?.let { it.savedSearchContentLayout.listLayout.visibility = View.GONE }
    }

    /**
     * The flag is set even when binding is null, so categories stay off for this fragment
     * instance.
     */
    fun hideBrowseCategories() {
        browseCategoriesHidden = true
        binding?.let { it.browseCategoriesLayout.root.visibility = View.GONE }
    }

    /**
     * Unlike clearSuggestions, leaves the view model's suggestion list alone and hides the section
     * instead.
     */
    fun hideSuggestions() {
        searchSuggestionsAdapter.suggestions = emptyList()
        searchSuggestionsAdapter.notifyDataSetChanged()
        binding?.let { it.suggestionsContentLayout.listLayout.visibility = View.GONE }
    }

    /**
     * True only while categories are enabled in the view model and hideBrowseCategories has not
     * been called.
     */
    fun shouldShowCategories(): Boolean = searchViewModel.categoriesEnabled && !browseCategoriesHidden

    /**
     * Resets searchStarted, switches the view model to BIB content, sends an analytics event only
     * when the id matches a bib in the current results, and always navigates to the bib details.
     */
    fun openBibDetails(bibId: String, uiLabel: String?) {
        searchStarted = false
        isSearchActive = true
        searchViewModel.navigatedFrom = NavigatedFrom.OTHER
        searchViewModel.switchContentType(SearchContentType.BIB)
        val searchResults: SearchResults? = searchViewModel.searchResults.value
        // match the bib itself or any of its availability formats
        val bibData = searchResults?.bibs?.firstOrNull { bib ->
            bib.id == bibId || bib.bibAvailabilityFormats?.any { format -> format.id == bibId } == true
        }
        if (bibData != null) {
            val screenName = AnalyticsScreenName.SEARCH
            val analytics = analyticsViewModel
            val bibInfo: AnalyticsBibInfo = AnalyticsEventFactory.bibInfo(bibData)
            val metadataType = MetadataCategoryType.BIBLIOGRAPHIC_DETAILS_TITLE
            val metadata = AnalyticsMetadata(metadataType.value, bibData.title, null)
            val container: AnalyticsUIContainer = AnalyticsEventFactory.uiContainer(
                UIContainerType.ITEM, null, UIComponentType.LINK_CARD, uiLabel
            )
            val pageNumber = analytics.searchAnalyticsState.pageNumber
            // Null or zero page numbers report page "1"; for example, pageNumber 3 reports "3".
            val page = if (pageNumber != 0L && pageNumber != null) pageNumber.toString() else "1"
            val product: AnalyticsProduct = analytics.analyticsProduct()
            val organization: AnalyticsOrganization = analytics.analyticsOrganization()
            val sessionId = analytics.sessionId
            analytics.sendEvent(
                AnalyticsEventFactory.actionEvent(
                    AnalyticsActionEventOn.BIB, product, organization, container, bibInfo,
                    null, null, null, null, null, metadata, analytics.searchContext, screenName,
                    sessionId, analytics.pageViewId, page
                )
            )
        }
        // The details screen receives the given bibId under the "bibId" key, even when it is a
        // format id.
        val navigationFlow = NavigationFlow.BIBS
        val screenKey = BibLocalizableStrings.BIB_ABOUT_THIS_TITLE.key
        val arguments = Arguments(mapOf("bibId" to bibId))
        val presenter = Presenter.SEARCH
        NavigationHelper.navigateTo(this, NavigationRequest(arguments, presenter, navigationFlow, screenKey, true))
    }

    /**
     * Clears the visible results first, posts a ViewTask to run on the content root after the
     * current UI work, then asks the view model to refresh with the refinement.
     */
    fun applyRefinement(refinement: SearchRefinement) {
        clearSearchResults()
        binding?.let { searchBinding ->
            val contentRoot = searchBinding.contentLayout.root
            contentRoot.post(ViewTask(13, contentRoot, this))
        }
        searchViewModel.refreshSearch(refinement = refinement)
    }

    /**
     * Empties the view model's suggestions before starting the search.
     */
    fun performSearch(query: String, searchType: String?, filterPreferences: SearchFilterPreferences?, sort: String?) {
        searchStarted = true
        searchViewModel.searchSuggestions.j(emptyList())
        searchViewModel.search(query, searchType, filterPreferences, sort)
    }

    /**
     * isSaved picks the filled or outline heart and a localized delete or save label; any unsaved
     * call also drops savedSearchId, so (false, false) hides the button and forgets the id.
     */
    fun updateSaveSearchButton(isSaved: Boolean, isVisible: Boolean) {
        binding?.let { searchBinding ->
            val saveSearchButton = searchBinding.contentLayout.saveSearchButton
            if (isSaved) {
                saveSearchButton.icon = requireContext().getDrawable(R.drawable.ic_heart_filled)
                saveSearchButton.contentDescription =
                    searchViewModel.getString(SearchLocalizableStrings.DELETE_SAVED_SEARCH.key)
            } else {
                savedSearchId = null
                saveSearchButton.icon = requireContext().getDrawable(R.drawable.ic_heart)
                saveSearchButton.contentDescription =
                    searchViewModel.getString(SearchLocalizableStrings.SAVE_THIS_SEARCH.key)
            }
            // The button is shown or hidden from isVisible alone, whatever the saved state.
            saveSearchButton.visibility = ViewUtils.visibleOrGone(isVisible)
        }
    }
}
