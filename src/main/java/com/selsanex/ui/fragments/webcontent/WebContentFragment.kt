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
import com.selsanex.core.datamodels.getPageRange
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import unnamed.AnalyticsViewModel
import unnamed.BaseFragment
import unnamed.BodyTextStyler
import unnamed.ButtonBinding
import unnamed.Checks
import unnamed.ComponentContextWrapper
import unnamed.ComponentHolder
import unnamed.ContentPagerAdapter
import unnamed.ContextFixFlags
import unnamed.Formatter
import unnamed.FragmentComponentProvider
import unnamed.HiltViewModelFactories
import unnamed.LoadingBinding
import unnamed.NavigationIcon
import unnamed.PageStrings
import unnamed.PaginationBinding
import unnamed.R
import unnamed.ResultBarBinding
import unnamed.SearchKey
import unnamed.StringKey
import unnamed.StringsDataSource
import unnamed.TabListener
import unnamed.TabPagerMediator
import unnamed.TaskDispatcher
import unnamed.ThrowHelper
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import unnamed.ViewBindingLookup
import unnamed.ViewModelFactory
import unnamed.ViewUtils2
import unnamed.WebContentFragmentArgs
import unnamed.WebContentFragmentInjector
import unnamed.WebContentViewModel

class WebContentFragment : BaseFragment(), ComponentHolder {
	private var componentContext: ComponentContextWrapper? = null
	@Volatile
	private var componentManager: FragmentComponentProvider? = null
	private var disableGetContextFix = false
	private val componentManagerLock = Any()
	private var injected = false

	private val navArgs: WebContentFragmentArgs by navArgs()
	private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
	val webContentViewModel: WebContentViewModel by viewModels()
	private lateinit var binding: ButtonBinding

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val context = componentContext
		// A Hilt fragment's component is tied to one activity. Re-attaching to a different
		// activity with an existing wrapper fails here instead of keeping the old activity's
		// graph.
		Checks.checkState(
			context == null || FragmentComponentProvider.findActivity(context) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		initializeComponentContext()
		// Both onAttach overloads can run for the same attach. The flag makes the component lookup
		// and cast happen once per instance.
		if (!injected) {
			injected = true
			// The cast fails fast with ClassCastException if the component does not implement the
			// injector type.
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
		val view = layoutInflater.inflate(R.layout.fragment_web_content, container, false)

		//Standard binding; the first missing view is reported below
		var missingId = R.id.appBarLayout
		if (ViewBindingLookup.findChildViewById<AppBarLayout>(view, missingId) != null) {
			missingId = R.id.contentContainer
			val contentContainer = ViewBindingLookup.findChildViewById<NestedScrollView>(view, missingId)
			if (contentContainer != null) {
				missingId = R.id.loadingContainer
				val loadingView = ViewBindingLookup.findChildViewById<View>(view, missingId)
				if (loadingView != null) {
					val loading = LoadingBinding(loadingView as ShimmerFrameLayout)
					missingId = R.id.paginationLayout
					val paginationView = ViewBindingLookup.findChildViewById<View>(view, missingId)
					if (paginationView != null) {
						val pagination = PaginationBinding.bind(paginationView)
						missingId = R.id.resultLayout
						val resultView = ViewBindingLookup.findChildViewById<View>(view, missingId)
						if (resultView != null) {
							// Children of the result layout are looked up inside resultView and
							// reported with their own IDs, not through missingId.
							var resultId = R.id.filterButton
							val filterButton = ViewBindingLookup.findChildViewById<MaterialButton>(resultView, resultId)
							if (filterButton == null) {
								ThrowHelper.throwNullPointer(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
								return null
							}
							resultId = R.id.resultCountTextView
							val resultCountTextView = ViewBindingLookup.findChildViewById<TextView>(resultView, resultId)
							if (resultCountTextView == null) {
								ThrowHelper.throwNullPointer(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
								return null
							}
							resultId = R.id.searchResultBar
							if (ViewBindingLookup.findChildViewById<FlexboxLayout>(resultView, resultId) == null) {
								ThrowHelper.throwNullPointer(
									"Missing required view with ID: " + resultView.resources.getResourceName(resultId)
								)
								return null
							}
							resultView as ConstraintLayout
							val errorBinding = ResultBarBinding(24, filterButton, resultCountTextView)
							missingId = R.id.tabLayout
							val tabLayout = ViewBindingLookup.findChildViewById<TabLayout>(view, missingId)
							if (tabLayout != null) {
								missingId = R.id.toolbar
								val toolbar = ViewBindingLookup.findChildViewById<Toolbar>(view, missingId)
								if (toolbar != null) {
									missingId = R.id.viewPager
									val viewPager = ViewBindingLookup.findChildViewById<ViewPager2>(view, missingId)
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
										ToolbarHelper.setNavigation(toolbar, NavigationIcon.BACK, webContentViewModel, null, 12)
										ToolbarHelper.applyStyle(toolbar)
										ToolbarHelper.applyPadding(toolbar)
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
		ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
		return null
	}

	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val inflater = super.onGetLayoutInflater(savedInstanceState)
		// Views inflated through this inflater get the component-aware context instead of the bare
		// host context.
		return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
	}

	override fun onResume() {
		super.onResume()
		// Post types outside the three known ones are tracked as ONLINE_RESOURCES.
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
		val type = when (navArgs.type) {
			StringKey.ONLINE_RESOURCES.key -> WebContentPostType.ONLINE_RESOURCES
			StringKey.BLOG_POSTS.key -> WebContentPostType.BLOGS
			StringKey.NEWS.key -> WebContentPostType.NEWS
			else -> null
		}

		// An unknown type leaves the pager with no adapter and no tabs. The observers below still
		// run, and the adapter?. calls make them no-ops.
		if (type != null) {
			(binding.viewPager as ViewPager2).adapter =
				ContentPagerAdapter(this, activity!!)

			val tabLayout = binding.tabLayout as TabLayout
			val viewPager = binding.viewPager as ViewPager2

			val tabLayoutMediator = TabPagerMediator(tabLayout, viewPager, TaskDispatcher(16, this))

			tabLayoutMediator.attach()

			// Get the tab-text and fonts working
			ViewUtils2.setTabTextAppearance(tabLayout)
			tabLayout.addOnTabSelectedListener(BodyTextStyler())

			// Add a listener to handle the tab selection
			tabLayout.addOnTabSelectedListener(TabListener(3, this))

			// The tab is selected 250 ms later, after the mediator and pager have laid out.
			// Selecting it right away could be lost.
			if (type == WebContentPostType.ONLINE_RESOURCES) {
				(binding.viewPager as ViewPager2).postDelayed({ (binding.tabLayout as TabLayout).getTabAt(0)?.select() }, 250)
				(binding.viewPager as ViewPager2).adapter?.notifyDataSetChanged()
			}
		}
		// Tab titles come from the cached strings, so the pager is refreshed whenever they change.
		webContentViewModel.strings.observe(viewLifecycleOwner) {
			(binding.viewPager as ViewPager2).adapter?.notifyDataSetChanged()
		}

		ToolbarStyler.style(binding.toolbar as Toolbar, NavigationIcon.BACK, webContentViewModel, null, null)

		// A feed state change always redraws the RECENT results, whatever sorting order is
		// selected.
		webContentViewModel.feedStateLive.observe(viewLifecycleOwner) { updateResults(SortingOrder.RECENT) }
		webContentViewModel.sortingOrderLive.observe(viewLifecycleOwner) { updateResults(it) }
		webContentViewModel.pageRequestLive.observe(viewLifecycleOwner) {
			(binding.contentContainer as NestedScrollView).scrollTo(0, 0)
		}
		webContentViewModel.sortingRequestLive.observe(viewLifecycleOwner) {
			(binding.viewPager as ViewPager2).scrollTo(0, 0)
		}
		(binding.pagination as PaginationBinding).apply {
			ViewUtils2.setClickAction(primary as ImageButton) { webContentViewModel.firstPage() }
			ViewUtils2.setClickAction(secondary as ImageButton) { webContentViewModel.previousPage() }
			ViewUtils2.setClickAction(tertiary as ImageButton) { webContentViewModel.nextPage() }
		}

		// Load the content for the requested type
		webContentViewModel.apply {
			// This shadows the outer type and matches the raw argument string. An unknown value
			// caches its strings but reloads nothing.
			val type = navArgs.type
			// Cache strings
			this.strings.postValue(localeSource.lookupString(type))
			when (type) {
				StringKey.ONLINE_RESOURCES.key -> reloadPosts(WebContentPostType.ONLINE_RESOURCES)
				StringKey.BLOG_POSTS.key -> reloadPosts(WebContentPostType.BLOGS)
				StringKey.NEWS.key -> reloadPosts(WebContentPostType.NEWS)
			}
		}
	}

	/**
	 * Double-checked locking. The field is volatile, so a thread that sees it non-null also sees
	 * the fully built provider, and only one provider is ever created.
	 */
	override fun generatedComponent(): Any {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentProvider(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	fun initializeComponentContext() {
		// The wrapper and the flag are set together on the first call only. Later calls keep the
		// first context even if the base context changes.
		if (componentContext == null) {
			componentContext = ComponentContextWrapper(super.getContext(), this)
			disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext())
		}
	}

	/**
	 * Wraps the default factory so view models obtained through viewModels() can come from the
	 * Hilt factory.
	 */
	override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
		return HiltViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
	}

	fun updateResults(tab: SortingOrder) {
		// Any order other than RECENT reads the featured model. A null model leaves the views
		// unchanged.
		val model = if (tab == SortingOrder.RECENT)
			webContentViewModel.recentModel.value
		else
			webContentViewModel.featuredModel.value
		if (model != null) {
			(binding.contentContainer as NestedScrollView).scrollTo(0, 0)
			(binding.viewPager as ViewPager2).scrollTo(0, 0)
			val pagination = model.entities?.pagination
			if (pagination != null) {
				val viewModel = webContentViewModel
				val strings = webContentViewModel
				val page = pagination.page
				val pages = pagination.pages
				val label = PageStrings.formatMapString(viewModel, strings, SearchKey.PAGE_COUNT, page)
				val progressDescription = PageStrings.formatMapString(viewModel, strings, SearchKey.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT, page)
				// Page 3 of 5 shows first (1), previous (2) and next (4). Page 2 of 5 hides first,
				// because previous already leads to page 1. Page 1 of 1 shows no buttons.
				val firstPageDescription = PageStrings.formatMapString(viewModel, strings, SearchKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, 1).takeIf { page > 2 }
				val prevPageDescription = PageStrings.formatMapString(viewModel, strings, SearchKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, page - 1).takeIf { page > 1 }
				val nextPageDescription = PageStrings.formatMapString(viewModel, strings, SearchKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT, page + 1).takeIf { page < pages }

				val hasPrevPage = prevPageDescription != null
				val hasNextPage = nextPageDescription != null
				val hasFirstPage = firstPageDescription != null

				// A single page hides the whole pager.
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
					// The first button collapses (GONE). Previous and next use INVISIBLE so they
					// keep their places in the row.
					firstButton.isVisible = hasFirstPage
					firstButton.contentDescription = firstPageDescription
					prevButton.visibility = if (hasPrevPage) View.VISIBLE else View.INVISIBLE
					prevButton.contentDescription = prevPageDescription
					nextButton.visibility = if (hasNextPage) View.VISIBLE else View.INVISIBLE
					nextButton.contentDescription = nextPageDescription
				}

			}

			// Without pagination, the count label reads 0, 0 and 0.
			val rangePagination = model.entities?.pagination
			val pageRange = rangePagination?.getPageRange()
			val resultCount = StringsDataSource.format(
				webContentViewModel,
				SearchKey.SEARCH_RESULTS_COUNT_LABEL.value,
				mapOf(
					"first" to Formatter.format(pageRange?.first ?: 0, webContentViewModel),
					"last" to Formatter.format(pageRange?.second ?: 0, webContentViewModel),
					"count" to Formatter.format(rangePagination?.count ?: 0, webContentViewModel)
				)
			)
			((binding.errorBinding as ResultBarBinding).resultCountTextView as TextView).text = resultCount
		}
	}

	/**
	 * When the host context is gone and the fix flag is off, this returns null instead of the
	 * wrapper. Otherwise it returns the wrapper, creating it on first use.
	 */
	override fun getContext(): Context? {
		if (super.getContext() == null && !disableGetContextFix) {
			return null
		}
		initializeComponentContext()
		return componentContext
	}
}
