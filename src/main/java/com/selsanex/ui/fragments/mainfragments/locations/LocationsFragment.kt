package com.selsanex.ui.fragments.mainfragments.locations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2

import com.selsanex.core.datamodels.AnalyticsScreenName
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.ComponentContextWrapper
import unnamed.ComponentProvider
import unnamed.ContextFixSettings
import unnamed.ErrorReporter
import unnamed.FilterBinding
import unnamed.FragmentComponentHolder
import unnamed.FragmentProducer
import unnamed.FragmentStateObserver
import unnamed.LayoutResources
import unnamed.LazyViewModel
import unnamed.LocationsFragmentInjector
import unnamed.LocationsObserver
import unnamed.LocationsViewModel
import unnamed.ObserverAdapter
import unnamed.ProgressBinding
import unnamed.ReflectionSupport
import unnamed.RowBinding
import unnamed.ScreenTitle
import unnamed.StateChecks
import unnamed.ToolbarHelper
import unnamed.TypedHolder
import unnamed.ViewBindingHolder
import unnamed.ViewIds
import unnamed.ViewLookup
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class LocationsFragment : BaseFragment(), ComponentProvider {
    var componentContext: ComponentContextWrapper? = null
    /**
     * Must stay volatile for the unlocked null check in generatedComponent().
     */
    @Volatile
    var componentManager: FragmentComponentHolder? = null
    lateinit var binding: ViewBindingHolder
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    val locationsViewModelLazy: LazyViewModel
    val analyticsLazy: LazyViewModel

    init {
        val reflection = ReflectionSupport.factory
        val viewModelClass = reflection.classOf(LocationsViewModel::class.java)
        val storeProducer = FragmentProducer(this, 0)
        val extrasProducer = FragmentProducer(this, 1)
        val factoryProducer = FragmentProducer(this, 2)
        // The factory producer is passed before the extras producer, although the producers are
        // created in the other order. Keep the argument order matching LazyViewModel.
        locationsViewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)

        val analyticsClass = reflection.classOf(AnalyticsTracker::class.java)
        val analyticsStoreProducer = FragmentProducer(this, 3)
        val analyticsExtrasProducer = FragmentProducer(this, 4)
        val analyticsFactoryProducer = FragmentProducer(this, 5)
        // Same argument order as above. Producer indices 3 to 5 are for the tracker, and 0 to 2
        // are for the view model.
        analyticsLazy = LazyViewModel(analyticsClass, analyticsStoreProducer, analyticsFactoryProducer, analyticsExtrasProducer)
    }

    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = componentContext
        // A second attach must bring the same activity the wrapper was built around. Otherwise
        // componentContext would point at a stale context.
        StateChecks.checkState(
            contextWrapper == null || FragmentComponentHolder.unwrapContext(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both onAttach overloads can run for one attach. The flag makes the component lookup
        // happen once per instance.
        if (!injected) {
            injected = true
            // Resolves the generated injector once per instance
            generatedComponent() as LocationsFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as LocationsFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses getLayoutInflater() rather than the passed inflater, so inflation goes through the
        // inflater made in onGetLayoutInflater. That inflater carries the component context
        // wrapper.
        val binding = getLayoutInflater().inflate(LayoutResources.fragment_locations, parent, false)
        // id always holds the last ID looked up. If a lookup fails, the report after the nested
        // checks names exactly the view that was missing.
        var id = ViewIds.appBarLayout
        if ((ViewLookup.findChildViewById(binding, id) as AppBarLayout?) != null) {
            id = ViewIds.errorContainer
            if ((ViewLookup.findChildViewById(binding, id) as FrameLayout?) != null) {
                id = ViewIds.loadingContainer
                val loadingContainer = ViewLookup.findChildViewById(binding, id)
                if (loadingContainer != null) {
                    val progressBinding = ProgressBinding(loadingContainer as ShimmerFrameLayout)
                    id = ViewIds.locationContentLayout
                    val locationContentLayout = ViewLookup.findChildViewById(binding, id)
                    if (locationContentLayout != null) {
                        val pagerId = ViewIds.locationViewPager
                        // The pager is looked up inside the content layout, not the root. Its
                        // failure is reported here, using that layout's resources.
                        val locationViewPager = ViewLookup.findChildViewById(
                            locationContentLayout,
                            pagerId
                        ) as ViewPager2?
                        if (locationViewPager == null) {
                            ErrorReporter.report(
                                "Missing required view with ID: " +
                                    locationContentLayout.resources.getResourceName(pagerId)
                            )
                            return null
                        }
                        val contentBinding = TypedHolder(
                            6,
                            locationContentLayout as FrameLayout,
                            locationViewPager
                        )
                        id = ViewIds.primaryHeader
                        val primaryHeader = ViewLookup.findChildViewById(binding, id)
                        if (primaryHeader != null) {
                            var headerId = ViewIds.locationToolbar
                            // Toolbar, filter layout and title are children of the header. Each
                            // missing one reports its own ID and returns null, so no partial
                            // binding is stored.
                            val locationToolbar = ViewLookup.findChildViewById(primaryHeader, headerId) as Toolbar?
                            if (locationToolbar == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                                return null
                            }
                            headerId = ViewIds.resultFilterLayout
                            val resultFilterLayout = ViewLookup.findChildViewById(
                                primaryHeader,
                                headerId
                            )
                            if (resultFilterLayout == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                                return null
                            }
                            var filterId = ViewIds.filterButton
                            val filterButton = ViewLookup.findChildViewById(
                                resultFilterLayout,
                                filterId
                            ) as MaterialButton?
                            if (filterButton == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        resultFilterLayout.resources.getResourceName(filterId)
                                )
                                return null
                            }
                            filterId = ViewIds.locationCount
                            val locationCount = ViewLookup.findChildViewById(
                                resultFilterLayout,
                                filterId
                            ) as TextView?
                            if (locationCount == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        resultFilterLayout.resources.getResourceName(filterId)
                                )
                                return null
                            }
                            // The button and count must be found before the filter layout is cast
                            // and wrapped.
                            val filterBinding = FilterBinding(
                                resultFilterLayout as FlexboxLayout,
                                filterButton, locationCount,
                                20
                            )
                            headerId = ViewIds.toolbarTitle
                            val toolbarTitle = ViewLookup.findChildViewById(
                                primaryHeader,
                                headerId
                            ) as TextView?
                            if (toolbarTitle == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                                return null
                            }
                            // The header root must be a CollapsingToolbarLayout
                            primaryHeader as CollapsingToolbarLayout
                            val rowBinding = RowBinding(
                                locationToolbar,
                                filterBinding,
                                toolbarTitle
                            )
                            id = ViewIds.singleLocationDetailFragment
                            if ((ViewLookup.findChildViewById(binding, id) as FragmentContainerView?) != null) {
                                id = ViewIds.tabBarToolbar
                                if ((ViewLookup.findChildViewById(binding, id) as Toolbar?) != null) {
                                    id = ViewIds.tabLayout
                                    val tabLayout = ViewLookup.findChildViewById(
                                        binding,
                                        id
                                    ) as TabLayout?
                                    if (tabLayout != null) {
                                        // this.binding is assigned only once every required view
                                        // exists. After any failed lookup it stays uninitialised.
                                        this.binding = ViewBindingHolder(
                                            binding as RelativeLayout,
                                            progressBinding,
                                            contentBinding,
                                            rowBinding,
                                            tabLayout, 8
                                        )
                                        // The toolbar is set up before the title is written. The
                                        // title comes from the view model, keyed by the locations
                                        // screen.
                                        ToolbarHelper.setup(locationToolbar)
                                        ((this.binding.quaternary as RowBinding).title as TextView).text =
                                            getLocationsViewModel().resolveTitle(ScreenTitle.LOCATIONS.key)
                                        return this.binding.primary as RelativeLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding here is the inflated root. Resource names resolve through its resources.
        val resourceName = binding.resources.getResourceName(id)
        ErrorReporter.report("Missing required view with ID: $resourceName")
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone keeps the original inflater but swaps in a context wrapped for this fragment.
        // Views inflated by it resolve that context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onResume() {
        called = true
        // Runs on every resume, so each return to this screen logs another screen view.
        AnalyticsTracker.trackScreenView(
            analyticsLazy.getValue() as AnalyticsTracker,
            AnalyticsScreenName.LOCATIONS,
            null,
            null,
            14
        )
    }

    public override fun onViewCreated(view: View) {
        val locationsViewModel = getLocationsViewModel()
        // Filters are reset only when the source's current value differs from what was last
        // loaded. Recreating the view on unchanged data keeps the user's filters.
        if (locationsViewModel.lastLoadedValue != locationsViewModel.source.currentValue()) {
            locationsViewModel.resetFilter()
        }

        // Every stream is observed with the view lifecycle owner, not the fragment. Observers are
        // removed when the view is destroyed, and a recreated view does not add duplicates.
        val locationsState = getLocationsViewModel().locationsState
        val locationsOwner = getViewLifecycleOwner()
        // Each observer gets its own index. The index, not the stream, decides which handler
        // LocationsObserver runs, so it must stay paired with this state.
        val locationsObserver = LocationsObserver(this, 0)
        locationsState.observe(locationsOwner, ObserverAdapter(18, locationsObserver))

        val errorState = getLocationsViewModel().errorState
        val errorOwner = getViewLifecycleOwner()
        val errorObserver = LocationsObserver(this, 1)
        errorState.observe(errorOwner, ObserverAdapter(18, errorObserver))

        val filtersState = getLocationsViewModel().filtersState
        val filtersOwner = getViewLifecycleOwner()
        val filtersObserver = LocationsObserver(this, 2)
        filtersState.observe(filtersOwner, ObserverAdapter(18, filtersObserver))

        // Results use a FragmentStateObserver instead of a LocationsObserver index.
        getLocationsViewModel().resultsState.observe(getViewLifecycleOwner(), FragmentStateObserver(9, this))

        val countState = getLocationsViewModel().countState
        val countOwner = getViewLifecycleOwner()
        val countObserver = LocationsObserver(this, 3)
        countState.observe(countOwner, ObserverAdapter(18, countObserver))

        val selectionState = getLocationsViewModel().selectionState
        val selectionOwner = getViewLifecycleOwner()
        val selectionObserver = LocationsObserver(this, 4)
        selectionState.observe(selectionOwner, ObserverAdapter(18, selectionObserver))
    }

    override fun generatedComponent(): Any {
        // Fast path without the lock. It is correct only because componentManager is volatile, so
        // a holder set by another thread is fully visible here.
        if (componentManager == null) {
            val lock = componentManagerLock
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentHolder(this)
                }
            }
        }
        // Created at most once. The volatile read, the second null check inside the lock, and the
        // single assignment mean every caller gets the same holder and component, even on the
        // first concurrent calls.
        return componentManager!!.component()
    }

    fun getLocationsViewModel(): LocationsViewModel {
        return locationsViewModelLazy.getValue() as LocationsViewModel
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            // Read once, together with the first wrapper creation. Later calls keep this value.
            disableGetContextFix = ContextFixSettings.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        // Wraps the superclass factory rather than replacing it, so view models still get the
        // default creation path.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory())
    }

    override fun getContext(): Context? {
        // When the fragment is not attached, this returns null unless the fix is disabled.
        // Otherwise it returns the wrapper, creating it on first use, so callers never see the raw
        // host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
