/*
 * Builds and runs a search screen. onCreateView inflates the layout and assembles the nested view
 * bindings by hand, and it throws as soon as any required child view is missing. onViewCreated
 * then builds the adapters, a renderer, UI setup, utilities and an observer bundle around the
 * fragment-scoped SearchViewModel, the activity-scoped AnalyticsTracker and a Navigator. Input
 * from the query field and the page, scanner, switch and save buttons goes to the view model,
 * whose LiveData and view-state flow are observed for the view's lifetime and pushed back to the
 * screen through SearchObservers. The navigation arguments decide what happens on open: a saved
 * search is replayed, a request from elsewhere is performed once per view model, and a plain visit
 * refreshes the landing data. openBibDetails reports a tapped title to analytics and routes to its
 * detail screen.
 */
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
import unnamed.BaseFragment
import unnamed.ToWebFragment
import unnamed.BreadCrumb
import unnamed.CardSpacingDecoration
import unnamed.DrawableIds
import unnamed.HomeFeedAdapter
import unnamed.InputClickListener
import unnamed.LayoutResources
import unnamed.MenuItemListener
import unnamed.NavigationHelper
import unnamed.Navigator
import unnamed.NavigationDirection
import unnamed.ContextUtilsKt
import unnamed.SearchFragmentObserver
import android.view.KeyEvent
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.SavedSearchRows
import unnamed.SavedSearchAdapter
import unnamed.SavedSearchHeaderItem
import unnamed.SavedSearchItem
import unnamed.SearchFragmentAction
import unnamed.SearchFragmentArgs
import unnamed.SearchFragmentConsumer
import unnamed.SearchObservers
import unnamed.SearchRenderer
import unnamed.SearchScope
import unnamed.SearchSuggestionsAdapter
import unnamed.SavedSearchActions
import unnamed.SearchUiSetup
import unnamed.SearchUtils
import unnamed.SearchViewModel
import unnamed.NavigationButton
import unnamed.SearchResultsState
import unnamed.SectionDividerItem
import unnamed.ViewIds
import unnamed.AnalyticsTracker
import unnamed.ErrorLayoutBinding
import unnamed.FragmentSearchBinding
import unnamed.InputSearchLayoutBinding
import unnamed.LifecycleState
import unnamed.LoadingContainerBinding
import unnamed.PaginationLayoutBinding
import unnamed.PerformanceMetric
import unnamed.PerformanceScreen
import unnamed.PerformanceTracker
import unnamed.PlatformType
import unnamed.R
import unnamed.SearchContentLayoutBinding
import unnamed.SearchListLayoutBinding
import unnamed.ViewUtils
import android.content.ContextWrapper
import android.widget.EditText
import androidx.appcompat.R as AppCompatR
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch

/**
 * Implements GeneratedComponentManager so the injection library can ask the fragment for its
 * component. generatedComponent supplies it, and getContext and onGetLayoutInflater hand out the
 * context wrapper bound to this fragment.
 */
class SearchFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Scoped to the fragment, not the view, so its state survives a view recreation. It is
     * resolved lazily through defaultViewModelProviderFactory below.
     */
    val searchViewModel by viewModels<SearchViewModel>()
    /**
     * Scoped to the activity, so other fragments of the same activity share it. onViewCreated also
     * stores it as analyticsHandler.
     */
    val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    /**
     * onViewCreated reads searchRequest, navigatedFrom and title from these arguments to choose
     * how the screen opens.
     */
    val args: SearchFragmentArgs by navArgs()
    /**
     * Set only after onCreateView has found every required view. While it is null, onViewCreated
     * returns at once without wiring anything.
     */
    var layoutViews: FragmentSearchBinding? = null
    /**
     * openBibDetails resets this to false before leaving for a title's details.
     */
    var searchSubmitted = false
    /**
     * Id of the saved search the current results belong to, or null when the search is not saved.
     * It lives on the fragment, so it outlives a view recreation, and the end of onViewCreated
     * restores the saved styling from it.
     */
    var savedSearchId: Long? = null
    /**
     * Built in onViewCreated. onStart reads its binding and fragment, which works because
     * onViewCreated runs before onStart.
     */
    lateinit var utils: SearchUtils

    /**
     * Holds the binding and fragment that the RecyclerView, listener and tablet setup in
     * onViewCreated read back.
     */
    lateinit var uiSetup: SearchUiSetup
    /**
     * Results adapter. It is shared with the renderer and with utils, and it reports impressions
     * when the results scroll or are laid out.
     */
    lateinit var searchAdapter: HomeFeedAdapter
    lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    lateinit var savedSearchAdapter: SavedSearchAdapter
    lateinit var renderer: SearchRenderer
    /**
     * Holds this fragment, the view model, the analytics tracker and the navigator, in that order.
     * It is passed to SearchUiSetup and SearchObservers.
     */
    lateinit var dialogHandler: MenuItemListener
    lateinit var navigator: Navigator
    lateinit var observers: SearchObservers
    lateinit var analyticsHandler: AnalyticsTracker
    /**
     * Holds the same four objects as dialogHandler, except that its third and fourth slots are the
     * navigator and then analytics, the reverse of dialogHandler. Code reading these slots must
     * know which of the two holders it has.
     */
    lateinit var adapterFactory: MenuItemListener

    /**
     * The context wrapper returned by getContext. initComponentManager creates it once, and it is
     * never replaced.
     */
    var componentManager: ContextWrapper? = null
    /**
     * Read from FragmentGetContextFix when the wrapper is first created. When it is true,
     * getContext keeps returning the wrapper after the fragment detaches.
     */
    var injected = false
    /**
     * Makes sure the component is requested only on the first onAttach, even when both overloads
     * run for one attach.
     */
    var injectionStarted = false
    /**
     * Monitor for the double-checked creation in generatedComponent.
     */
    val componentLock = Any()

    /**
     * Volatile, so the unlocked read in generatedComponent sees a fully built manager that another
     * thread assigned.
     */
    @Volatile
    var generatedComponentHolder: FragmentComponentManager? = null

    /**
     * Older platform callback. The check rejects attaching to a different activity than the one
     * the existing wrapper was built for, because initComponentManager never replaces
     * componentManager once it is set.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injectionStarted) {
            injectionStarted = true
            // The result is discarded. The call forces the component to be built, and the cast
            // fails fast if it is not a SearchFragment_GeneratedInjector.
            generatedComponent() as SearchFragment_GeneratedInjector
        }
    }

    /**
     * Newer callback. It does the same setup without the activity check. super.onAttach(context)
     * can itself call the Activity overload, which is why injectionStarted guards both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injectionStarted) {
            injectionStarted = true
            generatedComponent() as SearchFragment_GeneratedInjector
        }
    }

    /**
     * Each required child is looked up by id, and the nesting follows the layout's structure. When
     * a view is missing, its lookup either throws at once or drops out of the nesting to one of
     * the final throws, whose message names the id that failed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater, which comes from onGetLayoutInflater, so the
        // inflated views get the component-bound context. attachToRoot is false because the
        // fragment manager adds the returned root to the container itself.
        val view = layoutInflater.inflate(LayoutResources.fragment_search, container, false)
        // id is reused for every top-level lookup. After a failed lookup it still holds the
        // missing id, which the final throw reports.
        var id = ViewIds.contentLayout
        val contentView = ViewBindings.findChildViewById<View>(view, id)
        if (contentView != null) {
            var contentId = ViewIds.filterButton
            // The cast to MaterialButton? gives null for a missing view, but it throws
            // ClassCastException when the view exists with another type. The same applies to every
            // typed lookup below.
            val filterButton = ViewBindings.findChildViewById<View>(contentView, contentId) as MaterialButton?
            if (filterButton == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            contentId = ViewIds.paginationLayout
            val paginationView = ViewBindings.findChildViewById<View>(contentView, contentId)
            if (paginationView == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            var paginationId = ViewIds.backToFirstPageButton
            val backToFirstPageButton = ViewBindings.findChildViewById<View>(paginationView, paginationId) as ImageButton?
            if (backToFirstPageButton == null) {
                throw NullPointerException("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
            }
            paginationId = ViewIds.backToPreviousPageButton
            val backToPreviousPageButton = ViewBindings.findChildViewById<View>(paginationView, paginationId) as ImageButton?
            if (backToPreviousPageButton == null) {
                throw NullPointerException("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
            }
            paginationId = ViewIds.moveToNextPageButton
            val moveToNextPageButton = ViewBindings.findChildViewById<View>(paginationView, paginationId) as ImageButton?
            if (moveToNextPageButton == null) {
                throw NullPointerException("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
            }
            paginationId = ViewIds.pageCountTextView
            val pageCountTextView = ViewBindings.findChildViewById<View>(paginationView, paginationId) as TextView?
            if (pageCountTextView == null) {
                throw NullPointerException("Missing required view with ID: " + paginationView.resources.getResourceName(paginationId))
            }
            // The FlexboxLayout cast comes only after every pagination child has been found.
            val paginationLayout = paginationView as FlexboxLayout
            // The FlexboxLayout is both the binding's root and its paginationLayout.
            val pagination = PaginationLayoutBinding(
                paginationLayout,
                backToFirstPageButton,
                backToPreviousPageButton,
                moveToNextPageButton,
                pageCountTextView,
                paginationLayout,
                23
            )
            contentId = ViewIds.resultCountTextView
            val resultCountTextView = ViewBindings.findChildViewById<View>(contentView, contentId) as TextView?
            if (resultCountTextView == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            contentId = ViewIds.saveSearchButton
            val saveSearchButton = ViewBindings.findChildViewById<View>(contentView, contentId) as MaterialButton?
            if (saveSearchButton == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            contentId = ViewIds.searchRecyclerView
            val searchRecyclerView = ViewBindings.findChildViewById<View>(contentView, contentId) as RecyclerView?
            if (searchRecyclerView == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            contentId = ViewIds.searchResultBar
            val searchResultBar = ViewBindings.findChildViewById<View>(contentView, contentId) as FlexboxLayout?
            if (searchResultBar == null) {
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(contentId))
            }
            // contentLayout.root is this NestedScrollView. onViewCreated attaches the scroll and
            // layout listeners to it.
            val scrollView = contentView as NestedScrollView
            // The NestedScrollView is the binding's root.
            val content = SearchContentLayoutBinding(
                filterButton,
                pagination,
                resultCountTextView,
                saveSearchButton,
                searchRecyclerView,
                searchResultBar,
                scrollView,
                8
            )
            // The remaining top-level lookups nest. Each view that is found opens the next step,
            // and the first one missing falls through to a throw at the end.
            id = ViewIds.emptyErrorLayout
            val emptyErrorView = ViewBindings.findChildViewById<View>(view, id)
            if (emptyErrorView != null) {
                // The error layout is bound by its own bind method instead of the inline lookups
                // used for the other sections.
                val emptyError = ErrorLayoutBinding.bind(emptyErrorView)
                id = ViewIds.inputSearchLayout
                val inputView = ViewBindings.findChildViewById<View>(view, id)
                if (inputView != null) {
                    // Inside the input section a missing child throws at once, with the child's id
                    // held in inputId.
                    var inputId = ViewIds.barcodeScannerButton
                    val barcodeScannerButton = ViewBindings.findChildViewById<View>(inputView, inputId) as ImageButton?
                    if (barcodeScannerButton == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    inputId = ViewIds.divider
                    val divider = ViewBindings.findChildViewById<View>(inputView, inputId)
                    if (divider == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    inputId = ViewIds.inactiveSearchLayout
                    val inactiveSearchLayout = ViewBindings.findChildViewById<View>(inputView, inputId) as RelativeLayout?
                    if (inactiveSearchLayout == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    inputId = ViewIds.searchBarBorder
                    val searchBarBorder = ViewBindings.findChildViewById<View>(inputView, inputId)
                    if (searchBarBorder == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    inputId = ViewIds.searchView
                    val searchView = ViewBindings.findChildViewById<View>(inputView, inputId) as SearchView?
                    if (searchView == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    inputId = ViewIds.switchButton
                    val switchButton = ViewBindings.findChildViewById<View>(inputView, inputId) as MaterialButton?
                    if (switchButton == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    // titleText must be present, but it is not kept in the binding.
                    inputId = ViewIds.titleText
                    if ((ViewBindings.findChildViewById<View>(inputView, inputId) as TextView?) == null) {
                        throw NullPointerException("Missing required view with ID: " + inputView.resources.getResourceName(inputId))
                    }
                    // inputView is cast to ConstraintLayout only after all of its children have
                    // been found.
                    val input = InputSearchLayoutBinding(
                        inputView as ConstraintLayout,
                        barcodeScannerButton,
                        divider,
                        inactiveSearchLayout,
                        searchBarBorder,
                        searchView,
                        switchButton
                    )
                    id = ViewIds.loadingContainer
                    val loadingView = ViewBindings.findChildViewById<View>(view, id)
                    if (loadingView != null) {
                        val loadingLayout = loadingView as ShimmerFrameLayout
                        val loading = LoadingContainerBinding(loadingLayout)
                        id = ViewIds.savedSearchContentLayout
                        val savedSearchView = ViewBindings.findChildViewById<View>(view, id)
                        if (savedSearchView != null) {
                            // The saved-search and suggestions sections share the
                            // SearchListLayoutBinding type and are bound the same way, each by its
                            // own id.
                            val savedSearchContent = SearchListLayoutBinding.bind(savedSearchView)
                            id = ViewIds.searchAppBarLayout
                            val appBarLayout = ViewBindings.findChildViewById<View>(view, id) as AppBarLayout?
                            if (appBarLayout != null) {
                                id = ViewIds.searchToolbar
                                val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                                if (toolbar != null) {
                                    id = ViewIds.suggestionsContentLayout
                                    val suggestionsView = ViewBindings.findChildViewById<View>(view, id)
                                    if (suggestionsView != null) {
                                        val suggestionsContent = SearchListLayoutBinding.bind(suggestionsView)
                                        id = ViewIds.toolbarTitle
                                        val toolbarTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                        if (toolbarTitle != null) {
                                            // The root is cast to CoordinatorLayout only once
                                            // every section has been found. It is both the
                                            // binding's root and the view this method returns.
                                            val root = view as CoordinatorLayout
                                            val views = FragmentSearchBinding(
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
                                            // The accessibility text comes from the view model, so
                                            // screen readers can announce the loading shimmer and
                                            // the scanner button.
                                            loadingLayout.contentDescription =
                                                searchViewModel.searchPlaceholder
                                            barcodeScannerButton.contentDescription =
                                                searchViewModel.scanBarcodeLabel
                                            // The scanner button starts hidden, though
                                            // onViewCreated still gives it a click listener.
                                            barcodeScannerButton.visibility = View.GONE
                                            // Making the title focusable, also in touch mode, lets
                                            // accessibility focus move onto it.
                                            toolbarTitle.isFocusable = true
                                            toolbarTitle.isFocusableInTouchMode = true
                                            toolbarTitle.importantForAccessibility =
                                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                            // Stored just before returning, so the binding is only
                                            // ever set once it is complete.
                                            layoutViews = views
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the loading, saved-search, app bar, toolbar, suggestions or
                    // toolbar-title lookup fails. id then holds the id of that view.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                }
            }
        }
        // Reached when the content, empty-error or input layout is missing. id then holds the id
        // of that section.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Each inflater handed out for this fragment is cloned onto a wrapper bound to this fragment,
     * so views inflated with it can reach the fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
    }

    override fun onStart() {
        super.onStart()
        // Hides the back-to-top button each time the screen starts, including on return from
        // another screen.
        searchViewModel.isShowBackToTopButton.setValue(false)
        val insetsUtils = utils
        // The toolbar takes the status bar's inset as top padding, the bottom navigation the
        // navigation bar's as bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(insetsUtils.binding.searchToolbar as Toolbar) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        // The casts assume the host is MainActivity and that its mainView is a
        // BottomNavigationView. Any other host throws ClassCastException.
        ViewCompat.setOnApplyWindowInsetsListener(
            (insetsUtils.fragment.requireActivity() as MainActivity).binding.mainView as BottomNavigationView
        ) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }

    /**
     * The order of steps matters. navigator and analyticsHandler come first because both
     * MenuItemListeners capture them, the adapters need adapterFactory, the renderer needs the
     * adapters, and SearchObservers needs the renderer, navigator and dialogHandler. Nothing is
     * wired when onCreateView stored no binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currentLayout = layoutViews ?: return

        /**
         * Initialize framework classes
         */
        navigator = Navigator(this, searchViewModel)
        // The same instance as analyticsViewModel, kept under a second name for the helpers built
        // below.
        analyticsHandler = analyticsViewModel

        val dialogViewModel = searchViewModel
        val dialogAnalyticsViewModel = analyticsViewModel
        val dialogNavigator = navigator
        // The four slots are filled one by one, and each value is captured now, so navigator must
        // already exist at this point.
        val handler = MenuItemListener()
        handler.first = this
        handler.second = dialogViewModel
        handler.third = dialogAnalyticsViewModel
        handler.fourth = dialogNavigator
        dialogHandler = handler

        val adapterViewModel = searchViewModel
        val adapterNavigator = navigator
        val adapterAnalyticsHandler = analyticsHandler
        // A separate holder with the navigator and analytics in swapped slots. The adapters and
        // SavedSearchActions receive this one.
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

        // Reads this fragment back out of adapterFactory.first. The cast holds because that slot
        // was just set to this.
        searchSuggestionsAdapter = SearchSuggestionsAdapter(adapterFactory.first as SearchFragment)

        // Taps on saved-search rows go through SavedSearchActions, built on adapterFactory.
        val transitionHelper = SavedSearchActions(adapterFactory)
        // Row types are keyed by item class. Header rows and saved-search rows get click handlers,
        // and divider rows use the plain SavedSearchRows.
        val newSavedSearchAdapter = SavedSearchAdapter(
            mapOf(
                SavedSearchHeaderItem::class.java to SavedSearchRows(
                    SavedSearchHeaderItem::class.java,
                    { event -> transitionHelper.onSavedSearchAction(event as SavedSearchHeaderItem) },
                    12
                ),
                SectionDividerItem::class.java to SavedSearchRows(),
                SavedSearchItem::class.java to SavedSearchRows(
                    SavedSearchItem::class.java,
                    { event -> transitionHelper.onSavedSearchClick((event as SavedSearchItem).savedSearch, 1) },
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
        val itemViewModel = searchViewModel
        val placeholder = searchViewModel.searchPlaceholder
        val searchRenderer = SearchRenderer()
        // The renderer gets the same adapter instances that the RecyclerViews are given below, so
        // its updates reach the lists on screen.
        searchRenderer.viewBinding = currentLayout
        searchRenderer.searchAdapter = rendererSearchAdapter
        searchRenderer.searchSuggestionAdapter = rendererSuggestionsAdapter
        searchRenderer.savedSearchAdapter = newSavedSearchAdapter
        searchRenderer.itemViewModel = itemViewModel
        // The renderer's layout field receives the view model's placeholder text.
        searchRenderer.layout = placeholder
        renderer = searchRenderer

        /**
         * Initialize UI setup
         */
        uiSetup = SearchUiSetup(this, currentLayout, searchViewModel, navigator, dialogHandler)

        /**
         * Initialize search utils
         */
        utils = SearchUtils(this, currentLayout, searchViewModel, searchAdapter)

        /**
         * Init observers
         */
        val observerViewModel = searchViewModel
        val observerRenderer = renderer
        val observerNavigator = navigator
        val observerDialogHandler = dialogHandler
        val observerAnalyticsHandler = analyticsHandler
        val observerArgs = args
        // Every collaborator is set before the observers are registered at the end of this method,
        // since their callbacks read these fields.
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
        val setupBinding = recyclerSetup.binding
        val resultsRecyclerView = setupBinding.contentLayout.searchRecyclerView
        // Each of the three lists gets a vertical LinearLayoutManager. The results list uses its
        // own view's context.
        resultsRecyclerView.layoutManager = LinearLayoutManager(resultsRecyclerView.context)
        resultsRecyclerView.adapter = resultsAdapter
        val setupFragment = recyclerSetup.fragment
        // getDimension returns pixels as a float, and toInt truncates them. For example, 4.5 px
        // becomes 4.
        val bottomMargin = setupFragment.resources.getDimension(R.dimen.search_card_view_bottom_margin).toInt()
        val cardElevation = setupFragment.resources.getDimension(R.dimen.card_elevation).toInt()
        val borderWidth = setupFragment.resources.getDimension(R.dimen.button_border_width).toInt()
        val sideBorderWidth = setupFragment.resources.getDimension(R.dimen.button_border_width).toInt()
        // The decoration receives the elevation, two border widths and the bottom margin, in that
        // order.
        resultsRecyclerView.addItemDecoration(
            CardSpacingDecoration(cardElevation, sideBorderWidth, borderWidth, bottomMargin)
        )
        val resultsScrollView = setupBinding.contentLayout.root
        // The results list sits inside a NestedScrollView, so scroll position is tracked on the
        // scroll view and not on the RecyclerView.
        // Both report the promo cards now on screen.
        resultsScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> resultsAdapter.trackImpressions(resultsRecyclerView) }
        )
        // Runs on every global layout pass of the scroll view, not only the first, while the view
        // is attached; it is removed when the view leaves the window.
        ViewUtils.addGlobalLayoutListenerWhileAttached(resultsScrollView) {
            // Layout passes also report impressions, so cards that are already on screen before
            // any scroll are counted.
            resultsAdapter.trackImpressions(resultsRecyclerView)
        }
        val suggestionsRecyclerView =
            setupBinding.suggestionsContentLayout.recyclerview
        suggestionsRecyclerView.layoutManager = LinearLayoutManager(suggestionsRecyclerView.context)
        suggestionsRecyclerView.adapter = suggestionsAdapter
        val savedRecyclerView = setupBinding.savedSearchContentLayout.recyclerview
        // The saved-search list uses the fragment's context for its layout manager.
        savedRecyclerView.layoutManager = LinearLayoutManager(setupFragment.requireContext())
        savedRecyclerView.adapter = savedAdapter

        /**
         * Search view listeners
         */
        val querySetup = uiSetup
        // One handler receives every text change and the other only submitted queries.
        val queryChangeHandler = SearchFragmentObserver(this, 2)
        val querySubmitHandler = SearchFragmentObserver(this, 1)
        val searchView = querySetup.binding.inputSearchLayout.searchView
        // 0x2000000: keep the keyboard from opening in fullscreen mode
        searchView.imeOptions = searchView.imeOptions or 0x2000000
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // The typed text reaches the view model before the change handler runs.
                searchViewModel.updateTypedQuery(newText)
                queryChangeHandler.invoke(newText)
                // Returning true marks the change as handled, so SearchView does not show
                // suggestions of its own.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                querySubmitHandler.invoke(query)
                // Returning true tells SearchView that the listener handled the submit, so
                // SearchView does not run its default submit action.
                return true
            }
        })
        // The SearchView and its inner text field both report focus to the same handler.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus -> querySetup.onSearchFieldFocused(hasFocus) }
        val closeButton: View? = searchView.findViewById(AppCompatR.id.search_close_btn)
        // Setting a click listener here replaces SearchView's own close handling. The query is
        // cleared without a submit, then the utilities reset and the results are dropped. If the
        // AppCompat close button is not found, nothing is attached.
        closeButton?.setOnClickListener {
            searchView.setQuery("", false)
            utils.reset()
            searchViewModel.clearSearchResults()
        }
        searchView.findViewById<EditText>(AppCompatR.id.search_src_text)?.setOnKeyListener { _, keyCode, event ->
            // A hardware Enter submits the query as the keyboard's search key does.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // Setting the current query with submit true goes through onQueryTextSubmit above.
                // SearchView only submits a query that is not blank once trimmed.
                searchView.setQuery(searchView.query, true)
                // Only ACTION_UP is consumed. The ENTER ACTION_DOWN returns false, so one key
                // press submits once.
                true
            } else {
                false
            }
        }
        // A tap on the field counts as focus even when the field already has it, so the focused
        // state is applied again.
        searchView.findViewById<EditText>(AppCompatR.id.search_src_text)?.setOnClickListener { querySetup.onSearchFieldFocused(true) }
        // This replaces any focus listener already set on the inner text field, so focus changes
        // reach onSearchFieldFocused from here as well.
        searchView.findViewById<EditText>(AppCompatR.id.search_src_text)?.setOnFocusChangeListener { _, hasFocus -> querySetup.onSearchFieldFocused(hasFocus) }

        /**
         * Click listeners
         */
        val clickSetup = uiSetup
        // The numbered actions wrap this fragment. pageAction is passed to both input-bar
        // listeners and saveSearchAction to the save button.
        val saveSearchAction = SearchFragmentAction(this, 1)
        val pageAction = SearchFragmentAction(this, 2)
        val clickBinding = clickSetup.binding
        // The page buttons: back-to-first, previous and next page of the current search.
        clickBinding.contentLayout.paginationLayout.backToFirstPageButton.setOnClickListener {
            // The buttons pass only a direction. Which page that direction means is left to
            // navigatePage.
            searchViewModel.navigatePage(NavigationDirection.FIRST_PAGE)
        }
        val clickContent = clickBinding.contentLayout
        val pagination = clickContent.paginationLayout
        pagination.backToPreviousPageButton.setOnClickListener { searchViewModel.navigatePage(NavigationDirection.BACK) }
        pagination.moveToNextPageButton.setOnClickListener { searchViewModel.navigatePage(NavigationDirection.FORWARD) }
        val clickInput = clickBinding.inputSearchLayout
        // The scanner and switch buttons share pageAction and uiSetup and differ only in the
        // selector each listener receives.
        clickInput.barcodeScannerButton.setOnClickListener(InputClickListener(pageAction, clickSetup, 1))
        // Tapping the inactive search bar switches to the active search field.
        clickInput.inactiveSearchLayout.setOnClickListener { clickSetup.activateSearchField() }
        clickInput.switchButton.setOnClickListener(InputClickListener(pageAction, clickSetup, 0))
        clickContent.saveSearchButton.setOnClickListener(ActionAdapter(10, saveSearchAction))

        /**
         * Search bar layout for tablets
         */
        val layoutSetup = uiSetup
        val isTablet: Boolean = ContextUtilsKt.isTablet(requireContext())
        val inputLayout = layoutSetup.binding.inputSearchLayout
        val searchBarBorder = inputLayout.searchBarBorder
        val divider = inputLayout.divider
        val switchButton: View = inputLayout.switchButton
        val inputSearchView: View = inputLayout.searchView
        // On tablets the search view drops its own background, and the border, divider and switch
        // button are shown. On phones a bottom-border drawable is used and those three views are
        // hidden.
        if (isTablet) {
            inputSearchView.background = null
            switchButton.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            searchBarBorder.visibility = View.VISIBLE
        } else {
            inputSearchView.background =
                layoutSetup.fragment.requireContext().getDrawable(DrawableIds.bottom_border)
            switchButton.visibility = View.GONE
            divider.visibility = View.GONE
            searchBarBorder.visibility = View.GONE
        }

        // Barcode scanner results arrive under this key. The fragment manager keeps one listener
        // per key, so registering again on a new view replaces the earlier listener.
        setFragmentResultListener("BARCODE_SCANNER_SEARCH", SearchFragmentConsumer(this, 1))

        /**
         * Setup toolbar navigation
         */
        layoutViews?.let {
            (it.searchToolbar as Toolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        }

        /**
         * Initialization logic
         */
        val previousSavedSearchId = savedSearchId
        // Defaults first: the buttons start in their unsaved style and the filters are reset. The
        // branches below may override both.
        utils.applySearchButtonStyles(false, true)
        utils.setDefaultFilters()

        // A request in the arguments means the screen was opened to show one specific search.
        val request: SearchRequest? = args.searchRequest
        if (request != null) {
            // Recorded on the view model, which outlives this view.
            searchViewModel.navigatedFrom = args.navigatedFrom
            // Opening from the saved-searches list replays that saved search.
            if (args.navigatedFrom == NavigatedFrom.SAVED_SEARCHES) {

                /**
                 * Open existing saved search
                 */
                layoutViews?.let { views ->
                    views.inputSearchLayout.searchView.findViewById<EditText>(AppCompatR.id.search_src_text)
                        ?.setText(request.query)
                }
                // The same styling call made after a successful save, together with the filled
                // heart icon below.
                utils.applySearchButtonStyles(true, true)
                layoutViews?.let { views ->
                    views.contentLayout.saveSearchButton.icon =
                        requireContext().getDrawable(DrawableIds.ic_heart_filled)
                }
                // The restore step below keeps this id after a later view recreation.
                savedSearchId = request.savedSearchId
                // Unlike the other branch, this search runs on every view creation, with no check
                // for an earlier request.
                utils.viewModel.search(
                    request.query,
                    request.searchType,
                    request.filterPreferences,
                    request.sort
                )
            } else {
                // Any other origin with a request: the request is stored on the view model and
                // performed there.
                val viewModel = searchViewModel
                // The only text argument besides the request: the title the caller gave this search.
                val deeplinkSearchId = args.title
                // The toolbar shows a back button when a request opened the screen from elsewhere.
                viewModel.navigationButton.setValue(NavigationButton.BACK)
                // The view model outlives the view, so when the view is recreated a request
                // already stored there is not performed again.
                if (viewModel.searchRequest == null) {
                    viewModel.searchRequest = request
                    // Reset to false before the search starts, for whatever later step marks the
                    // request as handled.
                    viewModel.searchRequestHandled = false
                    // The caller's title, when given, becomes the query text. Otherwise the
                    // request's own query is used. For example, a null title and the query "cats"
                    // show "cats".
                    viewModel.queryText.setValue(deeplinkSearchId ?: request.query)
                    // The state is set to Loading before performSearch, so the screen shows
                    // loading straight away.
                    viewModel.searchResultsState.setValue(SearchResultsState.Loading)
                    val tracker = viewModel.performanceTracker
                    // Starts timing the filter-search render for the native platform just before
                    // the search runs.
                    PerformanceTracker.record(
                        tracker,
                        PerformanceScreen.FILTER_SEARCH,
                        PerformanceMetric.FILTERS_SEARCH_RENDER,
                        LifecycleState.START,
                        PlatformType.NATIVE
                    )
                    viewModel.performSearch(request)
                }
                // The second argument is false only when the caller was the home screen.
                utils.applySearchButtonStyles(false, args.navigatedFrom != NavigatedFrom.HOME)
            }
        }

        // The landing's suggestions are only fetched for a plain visit without a request, and only
        // when the scope is not BIB (coming back from a title's details).
        if (args.searchRequest == null && searchViewModel.selectedScope != SearchScope.BIB) {
            searchViewModel.refetchBibsData()
            // Saved searches are refreshed together with the landing data, under the same
            // condition.
            searchViewModel.refreshSavedSearches()
        }

        // Puts back an id left from an earlier view of this fragment, unless the arguments opened
        // a saved search, whose branch already set the id. Saving a search and then returning from
        // another screen therefore keeps the saved styling.
        if (previousSavedSearchId != null && args.navigatedFrom != NavigatedFrom.SAVED_SEARCHES) {
            savedSearchId = previousSavedSearchId
            utils.applySearchButtonStyles(true, true)
        }

        val registry = viewLifecycleOwner.lifecycle
        val hostActivity: FragmentActivity = requireActivity()
        // Weak references keep this lifecycle observer from holding the activity or the SearchView
        // alive. It is registered on the view lifecycle, so each view gets its own observer.
        val activityReference = WeakReference(hostActivity)
        val searchViewReference = WeakReference(
            layoutViews?.let { it.inputSearchLayout.searchView }
        )
        // Leaving the screen closes the keyboard the search field opened.
        registry.addObserver(object : DefaultLifecycleObserver {
            // Runs on every pause of the view lifecycle, not only when the view is destroyed.
            override fun onPause(owner: LifecycleOwner) {
                val activity = activityReference.get()
                val searchView = searchViewReference.get()
                // Either reference may already have been cleared. Nothing is done then.
                if (activity != null && searchView != null) {
                    ContextUtilsKt.hideKeyboard(activity, searchView)
                }
            }
        })

        /**
         * Setup observers
         */
        val currentObservers = observers
        val observerFragment = currentObservers.fragment
        // The view-state collection runs in the view's lifecycle scope, so it is cancelled when
        // the view is destroyed and starts again with the next view.
        observerFragment.viewLifecycleOwner.lifecycleScope.launch {
            currentObservers.collectViewState()
        }
        // Every observer is bound to viewLifecycleOwner, so a recreated view does not stack
        // duplicate observers.
        val observedViewModel = currentObservers.viewModel
        observedViewModel.queryState.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showQuery(it) }
        )
        observedViewModel.searchEmptyState.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showResultCount(it) }
        )
        observedViewModel.searchFilterVisibility.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showFilterVisibility(it) }
        )
        observedViewModel.filterButtonLabel.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showFilterLabel(it) }
        )
        observedViewModel.pageInfo.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showPageInfo(it) }
        )
        observedViewModel.title.observe(
            observerFragment.viewLifecycleOwner,
            Observer { currentObservers.showTitle(it) }
        )
        // A saved search keeps its id, and the save button shows it saved.
        val savedIdHandler = SearchFragmentObserver(this, 0)
        // The result's value is a pair whose first item is the new id. A null id returns from the
        // lambda, and the styling is left unchanged.
        observedViewModel.saveResult.observe(observerFragment.viewLifecycleOwner, Observer { result ->
            val savedId = (result.value as Pair<*, *>).first as Long? ?: return@Observer
            savedIdHandler.invoke(savedId)
            utils.applySearchButtonStyles(true, true)
        })
        observedViewModel.savedSearches.observe(observerFragment.viewLifecycleOwner, Observer { currentObservers.showSavedSearches(it) })
        // flagged marks a conflict as already shown. LiveData hands its last value to each new
        // observer, so without this flag a recreated view would show the same conflict again.
        observedViewModel.conflictResult.observe(observerFragment.viewLifecycleOwner, Observer { conflict ->
            if (!conflict.flagged) {
                conflict.flagged = true
                currentObservers.showConflict(conflict.value as Pair<*, *>)
            }
        })

        // A screen view is reported on every view creation, including returns from another screen.
        analyticsHandler.trackScreenView(AnalyticsScreenName.SEARCH)
    }

    /**
     * Double-checked lazy creation. The unlocked check skips the lock once a manager exists, and
     * the locked check keeps two threads from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentHolder == null) {
            synchronized(componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = FragmentComponentManager(this)
                }
            }
        }
        // The assertion holds because the holder is only ever assigned a new manager, never null.
        return generatedComponentHolder!!.generatedComponent()
    }

    /**
     * viewModels() above uses this factory, which wraps the default one with the injection
     * library's fragment factory. activityViewModels() uses the activity's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Called from both onAttach overloads and from getContext. Only the first call builds the
     * wrapper, so the flag is read from the base context once, at that time.
     */
    fun initComponentManager() {
        if (componentManager == null) {
            // super.getContext is used because this class's getContext calls initComponentManager,
            // and calling it here would recurse.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * id may belong to a title or to one of its formats. Analytics is sent only when id is found
     * in the current results, but the navigation always happens.
     */
    fun openBibDetails(id: String, eventName: String) {
        // Clears the submitted flag before leaving, so returning to this screen does not act on a
        // stale submission.
        searchSubmitted = false

        /**
         * Send analytics
         */
        val handler = analyticsHandler
        // With no results, or no bibs in them, data is null and the analytics step is skipped.
        val results: SearchResults? = searchViewModel.searchResults.value
        // The first matching bib wins. For example, id "f2" with a bib whose id is "b1" and whose
        // formats are "f1" and "f2" matches that bib.
        val data: SearchBibData? = results?.bibs?.firstOrNull { bib ->
            if (bib.id == id) {
                true
            } else {
                val formats: List<BibAvailabilityFormat>? = bib.availableFormats
                // A null or empty format list counts as no match.
                !formats.isNullOrEmpty() && formats.any { it.id == id }
            }
        }
        if (data != null) {
            val screenName = AnalyticsScreenName.SEARCH
            val analytics = handler
            // The event carries the bib's mapped info and a metadata entry holding its title under
            // the bibliographic-details category.
            val info: AnalyticsBibInfo = AnalyticsMapper.toBibInfo(data)
            val metadata = AnalyticsMetadata(
                MetadataCategoryType.BIBLIOGRAPHIC_DETAILS_TITLE.value,
                data.title,
                null
            )
            // The container describes an item-level link card, with the caller's eventName as its
            // label.
            val container: AnalyticsUIContainer = AnalyticsMapper.buildUIContainer(
                UIContainerType.ITEM,
                null,
                UIComponentType.LINK_CARD,
                eventName
            )
            // A missing or zero timer value falls back to "1". For example, 0 becomes "1" and 42
            // becomes "42".
            val sequence = analytics.timerService.value
                ?.takeIf { it != 0L }
                ?.toString() ?: "1"
            val on = AnalyticsActionEventOn.BIB
            val product: AnalyticsProduct = analytics.product
            val organization: AnalyticsOrganization = analytics.organization
            val previousId = analytics.lastPagePath
            // The other event fields are filled from the tracker's current state: its product,
            // organization, current screen, last page path and shared preference storage.
            analytics.trackEvent(
                AnalyticsMapper.buildEvent(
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
                    analytics.currentScreen,
                    screenName,
                    previousId,
                    analytics.sharedPreferenceStorage,
                    sequence
                )
            )
        }

        /**
         * Route to Bib Details screen
         */
        val currentNavigator = navigator
        val navigatorViewModel = currentNavigator.viewModel
        // Both values are written on the view model, which survives the navigation, before this
        // screen is left.
        navigatorViewModel.navigatedFrom = NavigatedFrom.OTHER
        // Setting the scope to BIB goes with the check in onViewCreated that skips the landing
        // refresh when the scope is BIB.
        navigatorViewModel.updateScope(SearchScope.BIB)
        val fragment = currentNavigator.fragment
        val flow = NavigationFlow.BIBS
        val parentBreadCrumb = BreadCrumb.BIB_ABOUT_THIS_TITLE.value
        // The only argument the detail screen receives is the tapped id under "bibId".
        val arguments = Arguments(hashMapOf("bibId" to id))
        val presenter = Presenter.SEARCH
        // Details open in a web fragment, with the BIBS flow, the search presenter and the
        // about-this-title breadcrumb as parent.
        NavigationHelper.navigate(
            fragment,
            ToWebFragment(arguments, presenter, flow, parentBreadCrumb)
        )
    }

    /**
     * Reports no context while detached, as a plain fragment would, unless FragmentGetContextFix disabled
     * that behaviour at first attach. Otherwise the injected wrapper is returned, created on
     * demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        // From here on the wrapper is returned, created first if needed.
        initComponentManager()
        return componentManager
    }
}
