package com.selsanex.ui.fragments.mainfragments.search.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsBibInfo
import com.selsanex.core.datamodels.AnalyticsMetadata
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.MetadataCategoryType
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference
import unnamed.ActionAdapter
import unnamed.AdapterBinder
import unnamed.AnalyticsMapper
import unnamed.AnalyticsViewModel
import unnamed.BaseFragment
import unnamed.BibDetailsDirection
import unnamed.BreadCrumb
import unnamed.CallbackObserver
import unnamed.CardSpacingDecoration
import unnamed.ClickHandler
import unnamed.CombinedCallback
import unnamed.ConsortiumNavigator
import unnamed.ContextUtils
import unnamed.CoroutineBuilders
import unnamed.DefaultFactories
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.EmptyErrorBinding
import unnamed.EventObserver
import unnamed.Failures
import unnamed.FocusChangeHandler
import unnamed.FragmentClickListener
import unnamed.FragmentComponents
import unnamed.FragmentResults
import unnamed.GeneratedComponentManagerHolder
import unnamed.GetContextFix
import unnamed.HomeFeedAdapter
import unnamed.InjectedContextWrapper
import unnamed.InputClickListener
import unnamed.InsetsHandler
import unnamed.LayoutChangeListener
import unnamed.LayoutResources
import unnamed.LayoutViews
import unnamed.LifecycleScopes
import unnamed.LoadingBinding
import unnamed.MenuItemListener
import unnamed.MultiRoleDelegate
import unnamed.NavigationButton
import unnamed.NavigationExtensions
import unnamed.NavigationHelper
import unnamed.ObserverAction
import unnamed.ObserverJob
import unnamed.PageClickListener
import unnamed.PerformanceTracker
import unnamed.ProviderEntry
import unnamed.QueryTextListener
import unnamed.RenderPlatform
import unnamed.ResultObserver
import unnamed.SavedSearchAdapter
import unnamed.SavedSearchHeaderItem
import unnamed.SavedSearchItem
import unnamed.ScrollChangeHandler
import unnamed.SearchFragmentAction
import unnamed.SearchFragmentArgs
import unnamed.SearchFragmentConsumer
import unnamed.SearchFragmentHandler
import unnamed.SearchFragmentInjector
import unnamed.SearchInitiated
import unnamed.SearchKeyListener
import unnamed.SearchObservers
import unnamed.SearchRenderer
import unnamed.SearchScope
import unnamed.SearchSuggestionsAdapter
import unnamed.SearchTransitionHelper
import unnamed.SearchUiSetup
import unnamed.SearchUtils
import unnamed.SearchViewIds
import unnamed.SearchViewModel
import unnamed.SectionDividerItem
import unnamed.SevenViewBinding
import unnamed.SixViewBinding
import unnamed.StateChecks
import unnamed.StateObserver
import unnamed.TraceFeature
import unnamed.TraceName
import unnamed.TracePhase
import unnamed.ViewExtensions
import unnamed.ViewIds
import unnamed.ViewLookup
import unnamed.ViewModelFactory
import unnamed.WeakReferenceObserver

class SearchFragment : BaseFragment(), GeneratedComponentManagerHolder {

    val searchViewModel by viewModels<SearchViewModel>()
    val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    val args: SearchFragmentArgs by navArgs()
    var layoutViews: LayoutViews? = null
    var searchSubmitted = false
    /**
     * Kept on the fragment rather than the view, so it survives view recreation while the fragment
     * is on the back stack.
     */
    var savedSearchId: Long? = null
    lateinit var utils: SearchUtils

    lateinit var uiSetup: SearchUiSetup
    lateinit var searchAdapter: HomeFeedAdapter
    lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    lateinit var savedSearchAdapter: SavedSearchAdapter
    lateinit var renderer: SearchRenderer
    lateinit var dialogHandler: MenuItemListener
    lateinit var navigator: NavigationHelper
    lateinit var observers: SearchObservers
    lateinit var analyticsHandler: ConsortiumNavigator
    lateinit var adapterFactory: MenuItemListener

    var componentManager: InjectedContextWrapper? = null
    var injected = false
    var injectionStarted = false
    val componentLock = Any()

    @Volatile
    var generatedComponentHolder: FragmentComponents? = null

    /**
     * Both attach overloads can run for one attach. injectionStarted makes sure component creation
     * happens only once.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // A wrapper left from an earlier attach must belong to this same activity. Re-attaching to
        // a different activity fails here.
        StateChecks.checkState(
            wrapper == null || FragmentComponents.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injectionStarted) {
            injectionStarted = true
            // The result is discarded. The call forces the component to be built, and the cast
            // fails fast if it is not a SearchFragmentInjector.
            generatedComponent() as SearchFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injectionStarted) {
            injectionStarted = true
            generatedComponent() as SearchFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater, which goes through onGetLayoutInflater and so
        // carries the injected context.
        val view = layoutInflater.inflate(LayoutResources.fragment_search, container, false)
        // id always holds the last ID looked up at this level, so the shared failure messages at
        // the end name whichever view was missing. Any new lookup must assign id before it is
        // checked.
        var id = ViewIds.contentLayout
        val contentView = ViewLookup.findChildView(view, id)
        if (contentView != null) {
            var contentId = ViewIds.filterButton
            val filterButton = ViewLookup.findChildView(contentView, contentId) as MaterialButton?
            if (filterButton == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            contentId = ViewIds.paginationLayout
            val paginationView = ViewLookup.findChildView(contentView, contentId)
            if (paginationView == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            var paginationId = ViewIds.backToFirstPageButton
            val backToFirstPageButton = ViewLookup.findChildView(paginationView, paginationId) as ImageButton?
            if (backToFirstPageButton == null) {
                Failures.fail("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
                return null
            }
            paginationId = ViewIds.backToPreviousPageButton
            val backToPreviousPageButton = ViewLookup.findChildView(paginationView, paginationId) as ImageButton?
            if (backToPreviousPageButton == null) {
                Failures.fail("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
                return null
            }
            paginationId = ViewIds.moveToNextPageButton
            val moveToNextPageButton = ViewLookup.findChildView(paginationView, paginationId) as ImageButton?
            if (moveToNextPageButton == null) {
                Failures.fail("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
                return null
            }
            paginationId = ViewIds.pageCountTextView
            val pageCountTextView = ViewLookup.findChildView(paginationView, paginationId) as TextView?
            if (pageCountTextView == null) {
                Failures.fail("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
                return null
            }
            val paginationLayout = paginationView as FlexboxLayout
            // Pagination slots are read by position: second is back-to-first, third
            // back-to-previous, fourth move-to-next. The FlexboxLayout fills both the root slot
            // and the sixth slot.
            val pagination = SixViewBinding(
                paginationLayout,
                backToFirstPageButton,
                backToPreviousPageButton,
                moveToNextPageButton,
                pageCountTextView,
                paginationLayout,
                23
            )
            contentId = ViewIds.resultCountTextView
            val resultCountTextView = ViewLookup.findChildView(contentView, contentId) as TextView?
            if (resultCountTextView == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            contentId = ViewIds.saveSearchButton
            val saveSearchButton = ViewLookup.findChildView(contentView, contentId) as MaterialButton?
            if (saveSearchButton == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            contentId = ViewIds.searchRecyclerView
            val searchRecyclerView = ViewLookup.findChildView(contentView, contentId) as RecyclerView?
            if (searchRecyclerView == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            contentId = ViewIds.searchResultBar
            val searchResultBar = ViewLookup.findChildView(contentView, contentId) as FlexboxLayout?
            if (searchResultBar == null) {
                Failures.fail("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
                return null
            }
            val scrollView = contentView as NestedScrollView
            // Later code reads this binding by position: second is the pagination binding, fourth
            // the save-search button, fifth the results RecyclerView and seventh the
            // NestedScrollView. Keep the argument order in step with those reads.
            val content = SevenViewBinding(
                filterButton,
                pagination,
                resultCountTextView,
                saveSearchButton,
                searchRecyclerView,
                searchResultBar,
                scrollView,
                8
            )
            id = ViewIds.emptyErrorLayout
            val emptyErrorView = ViewLookup.findChildView(view, id)
            if (emptyErrorView != null) {
                val emptyError = EmptyErrorBinding.bind(emptyErrorView)
                id = ViewIds.inputSearchLayout
                val inputView = ViewLookup.findChildView(view, id)
                if (inputView != null) {
                    var inputId = ViewIds.barcodeScannerButton
                    val barcodeScannerButton: View? = ViewLookup.findChildView(inputView, inputId) as ImageButton?
                    if (barcodeScannerButton == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.divider
                    val divider = ViewLookup.findChildView(inputView, inputId)
                    if (divider == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.inactiveSearchLayout
                    val inactiveSearchLayout = ViewLookup.findChildView(inputView, inputId) as RelativeLayout?
                    if (inactiveSearchLayout == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.searchBarBorder
                    val searchBarBorder = ViewLookup.findChildView(inputView, inputId)
                    if (searchBarBorder == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.searchView
                    val searchView = ViewLookup.findChildView(inputView, inputId) as SearchView?
                    if (searchView == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.switchButton
                    val switchButton = ViewLookup.findChildView(inputView, inputId) as MaterialButton?
                    if (switchButton == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    inputId = ViewIds.titleText
                    // Only its presence is checked. The title text is not kept in the input
                    // binding.
                    if ((ViewLookup.findChildView(inputView, inputId) as TextView?) == null) {
                        Failures.fail("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                        return null
                    }
                    // Slot order is a contract: later code reads second as the barcode button,
                    // third as the divider, fourth as the inactive layout, fifth as the border,
                    // sixth as the SearchView and seventh as the switch button. Reordering the
                    // arguments silently rebinds those listeners.
                    val input = SevenViewBinding(
                        inputView as ConstraintLayout,
                        barcodeScannerButton,
                        divider,
                        inactiveSearchLayout,
                        searchBarBorder,
                        searchView,
                        switchButton,
                        3
                    )
                    id = ViewIds.loadingContainer
                    val loadingView = ViewLookup.findChildView(view, id)
                    if (loadingView != null) {
                        val loadingLayout = loadingView as ShimmerFrameLayout
                        val loading = LoadingBinding(loadingLayout)
                        id = ViewIds.savedSearchContentLayout
                        val savedSearchView = ViewLookup.findChildView(view, id)
                        if (savedSearchView != null) {
                            val savedSearchContent = NavigationHelper.bind(savedSearchView)
                            id = ViewIds.searchAppBarLayout
                            val appBarLayout = ViewLookup.findChildView(view, id) as AppBarLayout?
                            if (appBarLayout != null) {
                                id = ViewIds.searchToolbar
                                val toolbar = ViewLookup.findChildView(view, id) as Toolbar?
                                if (toolbar != null) {
                                    id = ViewIds.suggestionsContentLayout
                                    val suggestionsView = ViewLookup.findChildView(view, id)
                                    if (suggestionsView != null) {
                                        val suggestionsContent = NavigationHelper.bind(suggestionsView)
                                        id = ViewIds.toolbarTitle
                                        val toolbarTitle = ViewLookup.findChildView(view, id) as TextView?
                                        if (toolbarTitle != null) {
                                            val root = view as CoordinatorLayout
                                            val views = LayoutViews(
                                                root,
                                                content,
                                                emptyError,
                                                input,
                                                loading,
                                                savedSearchContent,
                                                appBarLayout,
                                                toolbar,
                                                suggestionsContent,
                                                toolbarTitle,
                                                2
                                            )
                                            // The loading shimmer announces the search placeholder
                                            // text to accessibility services.
                                            loadingLayout.contentDescription =
                                                searchViewModel.itemViewModel.searchBarPlaceholder()
                                            barcodeScannerButton.contentDescription =
                                                searchViewModel.enterSearchTerm.value
                                            // The scanner button starts hidden here, whatever the
                                            // layout file says.
                                            barcodeScannerButton.visibility = View.GONE
                                            // The toolbar title is made focusable so accessibility
                                            // focus can land on it.
                                            toolbarTitle.isFocusable = true
                                            toolbarTitle.isFocusableInTouchMode = true
                                            toolbarTitle.importantForAccessibility =
                                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                            // Assigned only after every lookup succeeds. On any
                                            // failure it stays null, and onViewCreated returns
                                            // early.
                                            layoutViews = views
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Failures.fail("Missing required view with ID: " + view.resources.getResourceName(id))
                    return null
                }
            }
        }
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * The inflater is cloned onto the injected wrapper, so views inflated through it receive that
     * context rather than the bare one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        return result.cloneInContext(InjectedContextWrapper(result, this))
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start, so the back-to-top button is only shown again by new scroll
        // activity.
        searchViewModel.isShowBackToTopButton.setValue(false)
        // utils is set in onViewCreated, which always runs before onStart for a bound view.
        val insetsUtils = utils
        ViewExtensions.applyInsets(insetsUtils.binding.searchToolbar as Toolbar, InsetsHandler(2))
        ViewExtensions.applyInsets(
            (insetsUtils.fragment.requireActivity() as MainActivity).binding.bottomNavigation as BottomNavigationView,
            InsetsHandler(3)
        )
    }

    override fun onViewCreated(view: View) {
        // Nothing below runs if onCreateView could not bind the layout. In that case utils stays
        // uninitialised, and onStart depends on it.
        val currentLayout = layoutViews ?: return

        /**
         * Initialize framework classes
         */
        navigator = NavigationHelper(this, searchViewModel)
        // navigator and analyticsHandler must exist before the handler and factory below, which
        // capture them. The renderer in turn needs the adapters, and the observers need all of
        // these.
        analyticsHandler = ConsortiumNavigator(analyticsViewModel)

        val dialogViewModel = searchViewModel
        val dialogAnalyticsViewModel = analyticsViewModel
        val dialogNavigator = navigator
        val handler = MenuItemListener()
        handler.first = this
        handler.second = dialogViewModel
        handler.third = dialogAnalyticsViewModel
        handler.fourth = dialogNavigator
        dialogHandler = handler

        val adapterViewModel = searchViewModel
        val adapterNavigator = navigator
        val adapterAnalyticsHandler = analyticsHandler
        // Same type as dialogHandler but with a different slot layout: here third is the navigator
        // and fourth the analytics handler, while dialogHandler has the analytics view model third
        // and the navigator fourth. Consumers read by position, so the two must not be swapped.
        val factory = MenuItemListener()
        factory.first = this
        factory.second = adapterViewModel
        factory.third = adapterNavigator
        factory.fourth = adapterAnalyticsHandler
        adapterFactory = factory

        /**
         * Initialize adapters
         */
        searchAdapter = HomeFeedAdapter(
            adapterViewModel,
            AdapterBinder(factory),
            AdapterBinder(factory),
            viewLifecycleOwner
        )

        searchSuggestionsAdapter = SearchSuggestionsAdapter(adapterFactory.first as SearchFragment)

        val transitionHelper = SearchTransitionHelper(14, adapterFactory)
        val newSavedSearchAdapter = SavedSearchAdapter(
            mapOf(
                SavedSearchHeaderItem::class.java to ProviderEntry(
                    SavedSearchHeaderItem::class.java,
                    MultiRoleDelegate(16, transitionHelper),
                    12
                ),
                SectionDividerItem::class.java to ProviderEntry(),
                SavedSearchItem::class.java to ProviderEntry(
                    SavedSearchItem::class.java,
                    ConsortiumNavigator(10, transitionHelper),
                    13
                )
            )
        )
        savedSearchAdapter = newSavedSearchAdapter

        /**
         * Initialize renderer
         */
        val rendererSearchAdapter = searchAdapter
        val rendererSuggestionsAdapter = searchSuggestionsAdapter
        val itemViewModel = searchViewModel.itemViewModel
        val placeholder = searchViewModel.itemViewModel.searchBarPlaceholder()
        // A snapshot of activityResult taken at this moment; later changes do not reach the
        // renderer through this field.
        val sharedState = searchViewModel.activityResult.value
        val searchRenderer = SearchRenderer()
        searchRenderer.viewBinding = currentLayout
        searchRenderer.searchAdapter = rendererSearchAdapter
        searchRenderer.searchSuggestionAdapter = rendererSuggestionsAdapter
        searchRenderer.savedSearchAdapter = newSavedSearchAdapter
        searchRenderer.itemViewModel = itemViewModel
        searchRenderer.layout = placeholder
        searchRenderer.sharedState = sharedState
        renderer = searchRenderer

        /**
         * Initialize UI setup
         */
        uiSetup = SearchUiSetup(this, currentLayout, searchViewModel, navigator, dialogHandler)

        /**
         * Initialize search utils
         */
        utils = SearchUtils(this, currentLayout, searchViewModel, searchAdapter, SearchFragmentAction(this, 3))

        /**
         * Init observers
         */
        val observerViewModel = searchViewModel
        val observerRenderer = renderer
        val observerNavigator = navigator
        val observerDialogHandler = dialogHandler
        val observerAnalyticsHandler = analyticsHandler
        val observerArgs = args
        val searchObservers = SearchObservers()
        searchObservers.fragment = this
        searchObservers.binding = currentLayout
        searchObservers.viewModel = observerViewModel
        searchObservers.renderer = observerRenderer
        searchObservers.navigator = observerNavigator
        searchObservers.dialogHandler = observerDialogHandler
        searchObservers.analyticsHandler = observerAnalyticsHandler
        searchObservers.args = observerArgs
        observers = searchObservers

        /**
         * Setup RecyclerViews
         */
        val recyclerSetup = uiSetup
        val resultsAdapter = searchAdapter
        val suggestionsAdapter = searchSuggestionsAdapter
        val savedAdapter = savedSearchAdapter
        val setupBinding = recyclerSetup.second as LayoutViews
        val resultsRecyclerView = (setupBinding.contentLayout as SevenViewBinding).fifth as RecyclerView
        resultsRecyclerView.layoutManager = LinearLayoutManager(resultsRecyclerView.context)
        resultsRecyclerView.adapter = resultsAdapter
        val setupFragment = recyclerSetup.first as SearchFragment
        val bottomMargin = setupFragment.resources.getDimension(DimenIds.search_card_view_bottom_margin).toInt()
        val cardElevation = setupFragment.resources.getDimension(DimenIds.card_elevation).toInt()
        val borderWidth = setupFragment.resources.getDimension(DimenIds.button_border_width).toInt()
        // Both side and bottom border widths read the same dimension.
        val sideBorderWidth = setupFragment.resources.getDimension(DimenIds.button_border_width).toInt()
        resultsRecyclerView.addItemDecoration(
            CardSpacingDecoration(cardElevation, sideBorderWidth, borderWidth, bottomMargin)
        )
        val resultsScrollView = (setupBinding.contentLayout as SevenViewBinding).seventh as NestedScrollView
        // The results list sits inside a NestedScrollView, so scroll position is tracked on the
        // scroll view and not on the RecyclerView.
        resultsScrollView.setOnScrollChangeListener(ScrollChangeHandler(15, resultsAdapter, resultsRecyclerView))
        // Runs on every global layout pass of the scroll view, not only the first.
        resultsScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutChangeListener(resultsScrollView, resultsAdapter, resultsRecyclerView)
        )
        val suggestionsRecyclerView =
            (setupBinding.suggestionsContentLayout as NavigationHelper).second as RecyclerView
        suggestionsRecyclerView.layoutManager = LinearLayoutManager(suggestionsRecyclerView.context)
        suggestionsRecyclerView.adapter = suggestionsAdapter
        val savedRecyclerView = (setupBinding.savedSearchContentLayout as NavigationHelper).second as RecyclerView
        // The saved-search list takes the fragment's context; the other two lists use their
        // RecyclerView's own context.
        savedRecyclerView.layoutManager = LinearLayoutManager(setupFragment.requireContext())
        savedRecyclerView.adapter = savedAdapter

        /**
         * Search view listeners
         */
        val querySetup = uiSetup
        val queryChangeHandler = SearchFragmentHandler(this, 1)
        val querySubmitHandler = SearchFragmentHandler(this, 2)
        val clearAction = SearchFragmentAction(this, 4)
        val searchAction = SearchFragmentAction(this, 5)
        val searchView = ((querySetup.second as LayoutViews).inputSearchLayout as SevenViewBinding).sixth as SearchView
        // 0x2000000: keep the keyboard from opening in fullscreen mode
        searchView.imeOptions = searchView.imeOptions or 0x2000000
        // The OR keeps any IME flags already set on the view.
        searchView.setOnQueryTextListener(QueryTextListener(searchAction, queryChangeHandler, querySubmitHandler, 23))
        searchView.setOnQueryTextFocusChangeListener(FocusChangeHandler(querySetup, 0))
        // The close button is looked up by the SearchView's internal ID and may be absent, hence
        // the safe call.
        val closeButton: View? = searchView.findViewById(SearchViewIds.search_close_btn)
        closeButton?.setOnClickListener(ClickHandler(5, searchAction, clearAction))
        // Each call looks the text field up again; any of them may return null, which skips that
        // listener.
        ContextUtils.findSearchText(searchView)?.setOnKeyListener(SearchKeyListener(searchView))
        ContextUtils.findSearchText(searchView)?.setOnClickListener(ClickHandler(6, searchAction, querySetup))
        ContextUtils.findSearchText(searchView)?.setOnFocusChangeListener(FocusChangeHandler(querySetup, 1))

        /**
         * Click listeners
         */
        val clickSetup = uiSetup
        val pageHandler = SearchFragmentHandler(this, 3)
        val saveSearchAction = SearchFragmentAction(this, 1)
        val pageAction = SearchFragmentAction(this, 2)
        val clickBinding = clickSetup.second as LayoutViews
        // The index passed to PageClickListener tells the page buttons apart: 0 back-to-first, 1
        // previous, 2 next.
        ViewExtensions.setClickListener(
            ((clickBinding.contentLayout as SevenViewBinding).second as SixViewBinding).second as ImageButton,
            PageClickListener(pageAction, pageHandler, 0)
        )
        val clickContent = clickBinding.contentLayout as SevenViewBinding
        val pagination = clickContent.second as SixViewBinding
        ViewExtensions.setClickListener(pagination.third as ImageButton, PageClickListener(pageAction, pageHandler, 1))
        ViewExtensions.setClickListener(pagination.fourth as ImageButton, PageClickListener(pageAction, pageHandler, 2))
        val clickInput = clickBinding.inputSearchLayout as SevenViewBinding
        ViewExtensions.setClickListener(clickInput.second as ImageButton, InputClickListener(pageAction, clickSetup, 1))
        ViewExtensions.setClickListener(clickInput.fourth as RelativeLayout, InputClickListener(pageAction, clickSetup, 2))
        ViewExtensions.setClickListener(clickInput.seventh as MaterialButton, InputClickListener(pageAction, clickSetup, 0))
        ViewExtensions.setClickListener(clickContent.fourth as MaterialButton, ActionAdapter(10, saveSearchAction))

        /**
         * Search bar layout for tablets
         */
        val layoutSetup = uiSetup
        // Read once when the view is created. A change in this value takes effect only after the
        // view is recreated.
        val isTablet: Boolean = searchViewModel.isTablet.value
        val inputLayout = (layoutSetup.second as LayoutViews).inputSearchLayout as SevenViewBinding
        val searchBarBorder = inputLayout.fifth as View
        val divider = inputLayout.third as View
        val switchButton: View = inputLayout.seventh as MaterialButton
        val inputSearchView: View = inputLayout.sixth as SearchView
        if (isTablet) {
            inputSearchView.background = null
            switchButton.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            searchBarBorder.visibility = View.VISIBLE
        } else {
            // On phones the search view draws its own bottom border. On tablets the separate
            // border view, divider and switch button take that role.
            inputSearchView.background =
                (layoutSetup.first as SearchFragment).requireContext().getDrawable(DrawableIds.bottom_border)
            switchButton.visibility = View.GONE
            divider.visibility = View.GONE
            searchBarBorder.visibility = View.GONE
        }

        // The key must match the one the barcode scanner uses when it sets its fragment result.
        FragmentResults.setResultListener(this, "BARCODE_SCANNER_SEARCH", SearchFragmentConsumer(this, 1))

        /**
         * Setup toolbar navigation
         */
        layoutViews?.let {
            (it.searchToolbar as Toolbar).setNavigationOnClickListener(FragmentClickListener(23, this))
        }

        /**
         * Initialization logic
         */
        val previousSavedSearchId = savedSearchId
        // Default button styles are applied first; the branches below may override them.
        utils.applySearchButtonStyles(false, true)
        utils.setDefaultFilters()

        val request: SearchRequest? = args.searchRequest
        if (request != null) {
            // navigatedFrom is only updated when a request was passed. Otherwise the view model
            // keeps its previous value.
            searchViewModel.navigatedFrom = args.navigatedFrom
            if (args.navigatedFrom == NavigatedFrom.SAVED_SEARCHES) {

                /**
                 * Open existing saved search
                 */
                layoutViews?.let { views ->
                    ContextUtils.findSearchText((views.inputSearchLayout as SevenViewBinding).sixth as SearchView)
                        ?.setText(request.query)
                }
                utils.applySearchButtonStyles(true, true)
                layoutViews?.let { views ->
                    ((views.contentLayout as SevenViewBinding).fourth as MaterialButton).icon =
                        requireContext().getDrawable(DrawableIds.ic_heart_filled)
                }
                savedSearchId = request.savedSearchId
                utils.viewModel.openSavedSearch(
                    request.query,
                    request.searchType,
                    request.filterPreferences,
                    request.sort
                )
            } else {
                val viewModel = searchViewModel
                val deeplinkSearchId = args.deeplinkSearchId
                viewModel.navigationButton.setValue(NavigationButton.BACK)
                // The view model outlives the view, so this guard keeps a recreated view from
                // running the same request again. Only the first arrival with a request starts a
                // search.
                if (viewModel.pendingRequest == null) {
                    viewModel.pendingRequest = request
                    viewModel.pendingRequestHandled = false
                    // A deeplink search ID, when present, takes precedence over the request's own
                    // query text.
                    viewModel.queryText.setValue(deeplinkSearchId ?: request.query)
                    viewModel.screenState.setValue(SearchInitiated)
                    // The render trace starts just before the search, so its span covers the
                    // request and the render of the results.
                    val tracker = viewModel.performanceTracker
                    PerformanceTracker.record(
                        tracker.first as PerformanceTracker,
                        TraceFeature.FILTER_SEARCH,
                        TraceName.FILTERS_SEARCH_RENDER,
                        TracePhase.START,
                        RenderPlatform.NATIVE
                    )
                    viewModel.performSearch(request)
                }
                // The second style flag is false only when arriving from home.
                utils.applySearchButtonStyles(false, args.navigatedFrom != NavigatedFrom.HOME)
            }
        }

        // The campus pickup location is only fetched for a plain visit without a request, and only
        // when the scope is not BIB.
        if (args.searchRequest == null && searchViewModel.selectedScope != SearchScope.BIB) {
            searchViewModel.getCampusPickupLocation()
        }

        // Restores the saved-search button state on a recreated view, unless this visit came from
        // saved searches, which set its own ID above.
        if (previousSavedSearchId != null && args.navigatedFrom != NavigatedFrom.SAVED_SEARCHES) {
            savedSearchId = previousSavedSearchId
            utils.applySearchButtonStyles(true, true)
        }
        searchViewModel.resetFilterSearch()

        val registry = lifecycleRegistry
        val hostActivity: FragmentActivity = requireActivity()
        // Weak references keep this lifecycle observer from holding the activity or the SearchView
        // alive. It is registered on the fragment lifecycle, which outlives the view.
        val activityReference = WeakReference(hostActivity)
        val searchViewReference = WeakReference(
            layoutViews?.let { (it.inputSearchLayout as SevenViewBinding).sixth as SearchView }
        )
        registry.addObserver(WeakReferenceObserver(activityReference, searchViewReference))

        /**
         * Setup observers
         */
        val currentObservers = observers
        val resetAction = SearchFragmentAction(this, 0)
        val bibConsumer = SearchFragmentConsumer(this, 0)
        val eventHandler = SearchFragmentHandler(this, 0)
        val observerFragment = currentObservers.fragment as SearchFragment
        // Launched in the view lifecycle scope, so the job is cancelled when the view is destroyed
        // and started again on recreation.
        CoroutineBuilders.launch(
            LifecycleScopes.scopeOf(observerFragment.viewLifecycleOwner),
            null,
            null,
            ObserverJob(currentObservers, resetAction, null, 11),
            3
        )
        // Every observer is bound to viewLifecycleOwner, so a recreated view does not stack
        // duplicate observers. The uiEvents streams use EventObserver; the other LiveData use
        // StateObserver.
        val observedViewModel = currentObservers.viewModel as SearchViewModel
        val queryChanges = observedViewModel.queryChanges
        val events = observedViewModel.uiEvents
        queryChanges.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 5))
        )
        observedViewModel.barcodeResults.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 0))
        )
        observedViewModel.bibSelections.observe(
            observerFragment.viewLifecycleOwner,
            CallbackObserver(1, currentObservers, bibConsumer)
        )
        observedViewModel.resultCount.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 13))
        )
        observedViewModel.suggestions.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 14))
        )
        observedViewModel.loadingState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 4))
        )
        events.firstEvent.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 9))
        )
        observedViewModel.errorState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 7))
        )
        events.secondEvent.observe(
            observerFragment.viewLifecycleOwner,
            EventObserver(1, CombinedCallback(eventHandler, bibConsumer, currentObservers, 20))
        )
        events.thirdEvent.observe(
            observerFragment.viewLifecycleOwner,
            EventObserver(1, ObserverAction(currentObservers, 11))
        )
        events.fourthEvent.observe(
            observerFragment.viewLifecycleOwner,
            EventObserver(1, ActionAdapter(9, bibConsumer))
        )
        events.fifthEvent.observe(
            observerFragment.viewLifecycleOwner,
            EventObserver(1, ResultObserver(26, currentObservers, bibConsumer))
        )
        events.sixthEvent.observe(
            observerFragment.viewLifecycleOwner,
            EventObserver(1, ObserverAction(currentObservers, 6))
        )
        observedViewModel.filterState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 3))
        )
        observedViewModel.sortState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 10))
        )
        observedViewModel.saveSearchState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 12))
        )
        observedViewModel.pageState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 1))
        )
        observedViewModel.scopeState.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 8))
        )
        observedViewModel.messages.observe(
            observerFragment.viewLifecycleOwner,
            StateObserver(0, ObserverAction(currentObservers, 2))
        )

        (analyticsHandler.first as AnalyticsViewModel).trackScreen(AnalyticsScreenName.SEARCH, null)
    }

    override fun generatedComponent(): Any {
        if (generatedComponentHolder == null) {
            synchronized(componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = FragmentComponents(this)
                }
            }
        }
        return generatedComponentHolder!!.generatedComponent()
    }

    /**
     * Wraps the default factory so view models created through viewModels() can receive injected
     * dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = DefaultFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper only once, from the context of the first attach. The injected flag is
     * fixed at that same moment.
     */
    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = InjectedContextWrapper(super.getContext(), this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
    }

    fun openBibDetails(id: String, eventName: String) {
        // Clears observer state and the submitted flag before leaving, so returning to this screen
        // does not act on a stale submission.
        observers.reset()
        searchSubmitted = false

        /**
         * Send analytics
         */
        val handler = analyticsHandler
        val results: SearchResults? = searchViewModel.searchResponse.getValue()
        // The first bib whose own ID matches wins; otherwise a bib matches when any of its formats
        // has this ID. A null or empty format list can only match on the bib ID.
        val data: SearchBibData? = results?.bibs?.firstOrNull { bib ->
            if (bib.id == id) {
                true
            } else {
                val formats: List<BibAvailabilityFormat>? = bib.bibAvailabilityFormats
                !formats.isNullOrEmpty() && formats.any { it.id == id }
            }
        }
        // With no match, or no search response yet, no analytics event is sent, but navigation
        // below still happens.
        if (data != null) {
            val screenName = AnalyticsScreenName.SEARCH
            val analytics = handler.first as AnalyticsViewModel
            val info: AnalyticsBibInfo = AnalyticsMapper.bibInfo(data)
            val metadata = AnalyticsMetadata(
                MetadataCategoryType.BIBLIOGRAPHIC_DETAILS_TITLE.value,
                data.title,
                null
            )
            val container: AnalyticsUIContainer = AnalyticsMapper.uiContainer(
                UIContainerType.ITEM,
                null,
                UIComponentType.LINK_CARD,
                eventName
            )
            // A missing or zero sequence becomes "1": null gives "1", 0 gives "1", 5 gives "5".
            val sequence = analytics.sessionInfo.sequence
                ?.takeIf { it != 0L }
                ?.toString() ?: "1"
            val on = AnalyticsActionEventOn.BIB
            val product: AnalyticsProduct = analytics.product()
            val organization: AnalyticsOrganization = analytics.organization()
            val previousId = analytics.previousId
            analytics.trackEvent(
                AnalyticsMapper.actionEvent(
                    on,
                    product,
                    organization,
                    container,
                    info,
                    null,
                    null,
                    null,
                    null,
                    metadata,
                    analytics.referrerScreen,
                    screenName,
                    previousId,
                    analytics.buttonId,
                    sequence
                )
            )
        }

        /**
         * Route to Bib Details screen
         */
        val currentNavigator = navigator
        val navigatorViewModel = currentNavigator.second as SearchViewModel
        // Marks the next arrival as coming from another screen and switches the scope to BIB
        // before navigating.
        navigatorViewModel.navigatedFrom = NavigatedFrom.OTHER
        navigatorViewModel.updateScope(SearchScope.BIB)
        val fragment = currentNavigator.first as SearchFragment
        val flow = NavigationFlow.BIBS
        val parentBreadCrumb = BreadCrumb.BIB_ABOUT_THIS_TITLE.value
        // id may be a format ID rather than a bib ID, because the analytics lookup above also
        // matches format IDs. Navigation uses it as given either way.
        val arguments = Arguments(mapOf("bibId" to id))
        val presenter = Presenter.SEARCH
        NavigationExtensions.navigate(
            fragment,
            BibDetailsDirection(arguments, presenter, flow, parentBreadCrumb, true)
        )
    }

    /**
     * Reports no context while detached, as a plain fragment would, unless GetContextFix disabled
     * that behaviour at first attach. Otherwise the injected wrapper is returned, created on
     * demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        initComponentManager()
        return componentManager
    }
}
