/*
 * Shows a tabbed, paginated list of web posts (online resources, blog posts or news), chosen by a
 * navigation argument, inside a Hilt-injected fragment. onAttach sets up the wrapped component
 * context and injection. onCreateView binds the layout and fails at once on any missing view.
 * onViewCreated wires the pager, tabs, observers and page buttons, then starts the load. The view
 * model holds the shared state: tab selection writes its sorting order, and its feed,
 * sorting-order, page and action LiveData drive updateResults and scroll resets.
 */
package com.selsanex.ui.fragments.webcontent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.pageRange
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.BodyTextStyler
import unnamed.ButtonBinding
import unnamed.ContentPagerAdapter
import unnamed.LoadingBinding
import unnamed.DismissAction
import unnamed.PaginationBinding
import unnamed.R
import unnamed.ResultBarBinding
import unnamed.SearchStringKey
import unnamed.StringKey
import unnamed.format
import unnamed.formatNumber
import unnamed.formatPageString
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewUtils
import unnamed.WebContentFragmentArgs
import unnamed.WebContentFragmentInjector
import unnamed.WebContentViewModel

/**
 * Acts as its own component holder; generatedComponent, getContext and the view model factory all
 * go through the fields below.
 */
class WebContentFragment : BaseFragment(), GeneratedComponentManager<Any> {
	/**
	 * Wrapped context, created on the first attach by initializeComponentContext and returned by
	 * getContext; it stays non-null afterwards, which the onAttach check relies on to detect
	 * reattachment to another activity.
	 */
	private var componentContext: ContextWrapper? = null
	/**
	 * Volatile so that the unlocked first null check in generatedComponent sees a manager
	 * published by another thread.
	 */
	@Volatile
	private var componentManager: FragmentComponentManager? = null
	/**
	 * Read from the base context on the first attach; when true, getContext returns the wrapper
	 * even while the fragment is detached.
	 */
	private var disableGetContextFix = false
	private val componentManagerLock = Any()
	/**
	 * Shared by both onAttach overloads, so the component step runs at most once per instance even
	 * if both are invoked.
	 */
	private var injected = false

	private val navArgs: WebContentFragmentArgs by navArgs()
	private val analyticsViewModel: AnalyticsTracker by activityViewModels()
	/**
	 * Fragment-scoped and built through defaultViewModelProviderFactory below; its LiveData is the
	 * state every observer in onViewCreated reads.
	 */
	val webContentViewModel: WebContentViewModel by viewModels()
	/**
	 * Set in onCreateView; its fields are cast at each use, and reading it before the view exists
	 * throws because it is lateinit.
	 */
	lateinit var binding: ButtonBinding

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val context = componentContext
		// Fails if an earlier attach wrapped a context from a different activity, which is what a
		// retained fragment would do.
		Preconditions.checkState(
			context == null || FragmentComponentManager.findActivity(context) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		initializeComponentContext()
		if (!injected) {
			injected = true
			// Calling generatedComponent here creates the component manager on the first attach.
			generatedComponent() as WebContentFragmentInjector
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		initializeComponentContext()
		if (!injected) {
			injected = true
			generatedComponent() as WebContentFragmentInjector
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Uses the fragment's own layoutInflater, whose context onGetLayoutInflater wraps, rather
		// than the inflater parameter.
		val view = layoutInflater.inflate(R.layout.fragment_web_content, container, false)

		//Standard binding; the first missing view is reported below
		var missingId = R.id.appBarLayout
		// Each level sets missingId before its lookup, so the final throw names the view where the
		// chain stopped; for example, a missing tabLayout leaves missingId at R.id.tabLayout.
		if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) != null) {
			missingId = R.id.contentContainer
			val contentContainer = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
			if (contentContainer != null) {
				missingId = R.id.loadingContainer
				val loadingView = ViewBindings.findChildViewById<View>(view, missingId)
				if (loadingView != null) {
					val loading = LoadingBinding(loadingView as ShimmerFrameLayout)
					missingId = R.id.paginationLayout
					val paginationView = ViewBindings.findChildViewById<View>(view, missingId)
					if (paginationView != null) {
						val pagination = PaginationBinding.bind(paginationView)
						missingId = R.id.resultLayout
						val resultView = ViewBindings.findChildViewById<View>(view, missingId)
						if (resultView != null) {
							// Children of the result bar are checked one at a time and throw
							// immediately, naming the ID through the result view's resources.
							var resultId = R.id.filterButton
							val filterButton = ViewBindings.findChildViewById<MaterialButton>(resultView, resultId)
							if (filterButton == null) {
								throw NullPointerException(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
							}
							resultId = R.id.resultCountTextView
							val resultCountTextView = ViewBindings.findChildViewById<TextView>(resultView, resultId)
							if (resultCountTextView == null) {
								throw NullPointerException(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
							}
							resultId = R.id.searchResultBar
							// searchResultBar only has to exist; the binding does not keep a
							// reference to it.
							if (ViewBindings.findChildViewById<FlexboxLayout>(resultView, resultId) == null) {
								throw NullPointerException(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
							}
							resultView as ConstraintLayout
							val errorBinding = ResultBarBinding(24, filterButton, resultCountTextView)
							missingId = R.id.tabLayout
							val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId)
							if (tabLayout != null) {
								missingId = R.id.toolbar
								val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
								if (toolbar != null) {
									missingId = R.id.viewPager
									val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
									if (viewPager != null) {
										binding = ButtonBinding(
											view as CoordinatorLayout,
											contentContainer,
											loading,
											pagination,
											errorBinding,
											tabLayout,
											toolbar,
											viewPager
										)

										//ToolbarHandler helper
										ToolbarStyler.setUp(toolbar, DismissAction.BACK, webContentViewModel)
										ToolbarHelper.applyTitleStyle(toolbar)
										ToolbarHelper.prepare(toolbar)
										toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

										((binding.errorBinding as ResultBarBinding).filterButton as MaterialButton).visibility = View.GONE
										return binding.root as CoordinatorLayout
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the nested lookups above returned null.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val inflater = super.onGetLayoutInflater(savedInstanceState)
		// Views inflated by this fragment get a context wrapped by the component manager, so they
		// resolve through this fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
	}

	override fun onResume() {
		super.onResume()
		// The else branch also covers a null or unlisted postType and reports those as
		// ONLINE_RESOURCES.
		val interactionTypeKey = when (webContentViewModel.postType) {
			WebContentPostType.ONLINE_RESOURCES -> AnalyticsScreenName.ONLINE_RESOURCES
			WebContentPostType.BLOGS -> AnalyticsScreenName.BLOGS
			WebContentPostType.NEWS -> AnalyticsScreenName.NEWS
			else -> AnalyticsScreenName.ONLINE_RESOURCES
		}
		analyticsViewModel.trackScreenView(screenName = interactionTypeKey)
	}

	@SuppressLint("NotifyDataSetChanged")
	override fun onViewCreated(view: View) {
		// Create the view model before the arguments are read
		webContentViewModel
		// An unknown key leaves type null: no adapter, tabs or tab listeners are set up, but the
		// observers and the load below still run.
		val type = when (navArgs.type) {
			StringKey.ONLINE_RESOURCES.key -> WebContentPostType.ONLINE_RESOURCES
			StringKey.BLOG_POSTS.key -> WebContentPostType.BLOGS
			StringKey.NEWS.key -> WebContentPostType.NEWS
			else -> null
		}

		if (type != null) {
			(binding.viewPager as ViewPager2).adapter =
				ContentPagerAdapter(this, activity!!)

			val tabLayout = binding.tabLayout as TabLayout
			val viewPager = binding.viewPager as ViewPager2

			// The mediator builds one tab per adapter page, titled by
			// ContentPagerAdapter.tabTitles; attach needs the adapter set first, which the line
			// above does.
			val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, ContentPagerAdapter.tabTitles(this))

			tabLayoutMediator.attach()

			// Get the tab-text and fonts working
			ViewUtils.setTabTextAppearance(tabLayout)
			tabLayout.addOnTabSelectedListener(BodyTextStyler())

			// Add a listener to handle the tab selection
			// (TabListener's role 3) position 0 selects RECENT, any other position or none FEATURED.
			tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab?) {
					webContentViewModel.sortingOrder.value =
						if (tab == null || tab.position != 0) SortingOrder.FEATURED else SortingOrder.RECENT
				}
				override fun onTabUnselected(tab: TabLayout.Tab?) {}
				override fun onTabReselected(tab: TabLayout.Tab?) {}
			})

			// Only the online-resources type re-selects the first tab, 250 ms later through the
			// pager's message queue, and refreshes the adapter at once.
			if (type == WebContentPostType.ONLINE_RESOURCES) {
				(binding.viewPager as ViewPager2).postDelayed({ (binding.tabLayout as TabLayout).getTabAt(0)?.select() }, 250)
				(binding.viewPager as ViewPager2).adapter?.notifyDataSetChanged()
			}
		}
		// strings is posted further down, so this refresh lets the pages redraw with the loaded
		// text; with no adapter the safe call does nothing.
		webContentViewModel.strings.observe(viewLifecycleOwner) {
			(binding.viewPager as ViewPager2).adapter?.notifyDataSetChanged()
		}

		ToolbarStyler.setUp(binding.toolbar as Toolbar, DismissAction.BACK, webContentViewModel)

		// A feed state change redraws the results for the selected sorting order, RECENT when
		// none is set yet.
		webContentViewModel.feed.observe(viewLifecycleOwner) {
			updateResults(webContentViewModel.currentSortingOrder.value ?: SortingOrder.RECENT)
		}
		// Both this observer and the feed observer call updateResults, so a sorting change redraws
		// from the model that is already loaded.
		webContentViewModel.currentSortingOrder.observe(viewLifecycleOwner) { updateResults(it) }
		// A page change returns the scroll view to the top; an action resets only the pager's own
		// scroll.
		webContentViewModel.pageUpdates.observe(viewLifecycleOwner) {
			(binding.contentContainer as NestedScrollView).scrollTo(0, 0)
		}
		webContentViewModel.actions.observe(viewLifecycleOwner) {
			(binding.viewPager as ViewPager2).scrollTo(0, 0)
		}
		(binding.pagination as PaginationBinding).apply {
			// primary, secondary and tertiary map to first, previous and next page, the same
			// buttons updateResults shows or hides.
			ViewUtils.setOnClick(primary as ImageButton) { webContentViewModel.firstPage() }
			ViewUtils.setOnClick(secondary as ImageButton) { webContentViewModel.previousPage() }
			ViewUtils.setOnClick(tertiary as ImageButton) { webContentViewModel.nextPage() }
		}

		// Load the content for the requested type
		webContentViewModel.apply {
			val type = navArgs.type
			// Cache strings
			this.strings.postValue(localeSource.lookupString(type))
			// A key that matches none of the three cases caches the strings but loads no posts.
			when (type) {
				StringKey.ONLINE_RESOURCES.key -> reloadPosts(WebContentPostType.ONLINE_RESOURCES)
				StringKey.BLOG_POSTS.key -> reloadPosts(WebContentPostType.BLOGS)
				StringKey.NEWS.key -> reloadPosts(WebContentPostType.NEWS)
			}
		}
	}

	/**
	 * Double-checked locking: the lock is taken only while no manager exists, so the manager is
	 * created once per fragment.
	 */
	override fun generatedComponent(): Any {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	/**
	 * Only the first call, while componentContext is null, wraps the context and reads the fix
	 * flag; it uses super.getContext so it does not recurse into the override below.
	 */
	fun initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	/**
	 * Wraps the default factory so view models requested through viewModels() are built by Hilt.
	 */
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

	/**
	 * RECENT picks recentModel and any other order picks featuredModel; a null model leaves every
	 * view untouched, including the scroll positions.
	 */
	fun updateResults(tab: SortingOrder) {
		val model = if (tab == SortingOrder.RECENT)
			webContentViewModel.recentModel.value
		else
			webContentViewModel.featuredModel.value
		if (model != null) {
			(binding.contentContainer as NestedScrollView).scrollTo(0, 0)
			(binding.viewPager as ViewPager2).scrollTo(0, 0)
			// Without pagination the bar keeps its previous state, and only the result count below
			// is refreshed.
			val pagination = model.entities?.pagination
			if (pagination != null) {
				val viewModel = webContentViewModel
				val strings = webContentViewModel
				val page = pagination.page
				val pages = pagination.pages
				val label = strings.formatPageString(viewModel, SearchStringKey.PAGE_COUNT, page)
				val progressDescription = strings.formatPageString(viewModel, SearchStringKey.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT, page)
				// Each description is kept only when its target exists: first page when page > 2,
				// previous when page > 1, next when page < pages. For page 1 of 3 only next (2) is
				// set; for page 3 of 3 first (1) and previous (2) are set.
				val firstPageDescription = strings.formatPageString(viewModel, SearchStringKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, 1).takeIf { page > 2 }
				val prevPageDescription = strings.formatPageString(viewModel, SearchStringKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, page - 1).takeIf { page > 1 }
				val nextPageDescription = strings.formatPageString(viewModel, SearchStringKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, page + 1).takeIf { page < pages }

				val hasPrevPage = prevPageDescription != null
				val hasNextPage = nextPageDescription != null
				val hasFirstPage = firstPageDescription != null

				// For page 1 of 1 all three are null and the page container is hidden, though the
				// label text is still written.
				val hasContent = hasPrevPage || hasNextPage || hasFirstPage
				val pageBinding = binding.pagination as PaginationBinding
				pageBinding.apply {
					val pageContainer = progress as FlexboxLayout
					val nextButton = tertiary as ImageButton
					val prevButton = secondary as ImageButton
					val firstButton = primary as ImageButton
					pageContainer.isVisible = hasContent
					pageContainer.contentDescription = progressDescription
					(quaternary as TextView).text = label
					// The first button collapses to GONE, while previous and next become INVISIBLE
					// and keep their layout space.
					firstButton.isVisible = hasFirstPage
					firstButton.contentDescription = firstPageDescription
					prevButton.visibility = if (hasPrevPage) View.VISIBLE else View.INVISIBLE
					prevButton.contentDescription = prevPageDescription
					nextButton.visibility = if (hasNextPage) View.VISIBLE else View.INVISIBLE
					nextButton.contentDescription = nextPageDescription
				}

			}

			val rangePagination = model.entities?.pagination
			val pageRange = rangePagination?.pageRange
			// A missing pageRange or count shows 0 for first, last and count.
			val resultCount = webContentViewModel.format(
				SearchStringKey.SEARCH_RESULTS_COUNT_LABEL.key,
				mapOf(
					"first" to formatNumber(pageRange?.first ?: 0, webContentViewModel),
					"last" to formatNumber(pageRange?.second ?: 0, webContentViewModel),
					"count" to formatNumber(rangePagination?.count ?: 0, webContentViewModel)
				)
			)
			((binding.errorBinding as ResultBarBinding).resultCountTextView as TextView).text = resultCount
		}
	}

	/**
	 * While detached (the base context is null) this returns null unless the fix is disabled;
	 * otherwise it returns the wrapper, creating it if needed.
	 */
	override fun getContext(): Context? {
		if (super.getContext() == null && !disableGetContextFix) {
			return null
		}
		initializeComponentContext()
		return componentContext
	}
}
