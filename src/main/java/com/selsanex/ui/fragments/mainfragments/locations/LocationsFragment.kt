/*
 * Shows the locations screen: it inflates the layout, checks each required view, wraps them in
 * binding holders, sets the toolbar title and observes the locations view model's LiveData while
 * the view exists. Hilt's fragment wiring is handled in the class itself. onAttach builds a
 * component context wrapper and resolves the component, getContext and onGetLayoutInflater hand
 * out that wrapper, and the default factory goes through Hilt's. Both view models come lazily from
 * the activity's store, so they outlive this fragment. Calls run in order: attach, then
 * onCreateView, which sets binding, then onViewCreated; onResume reports a screen view.
 */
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

import android.content.ContextWrapper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.FilterBinding
import unnamed.FragmentStateObserver
import unnamed.LayoutResources
import unnamed.LocationContentBinding
import unnamed.LocationsObserver
import unnamed.LocationsViewModel
import unnamed.ProgressBinding
import unnamed.RowBinding
import unnamed.StringKey
import unnamed.ToolbarHelper
import unnamed.ViewBindingHolder
import unnamed.ViewIds

class LocationsFragment : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Stays null until the first attach, then is set once by initializeComponentContext and
     * returned by getContext from then on.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Created lazily by generatedComponent under double-checked locking; volatile so a thread that
     * reads it as non-null also sees the constructed manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Assigned in onCreateView only when every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBindingHolder
    /**
     * Read by getContext: when true, the wrapper is handed out even while super.getContext()
     * returns null.
     */
    var disableGetContextFix = false
    /**
     * Monitor used only by generatedComponent to create componentManager once.
     */
    val componentManagerLock = Any()
    /**
     * Keeps the component from being resolved again when onAttach runs more than once.
     */
    var injected = false
    /**
     * Resolved on the first read of value; the producers call requireActivity, so the first read
     * throws if the fragment is not attached.
     */
    val locationsViewModelLazy: ViewModelLazy<LocationsViewModel>
    val analyticsLazy: ViewModelLazy<AnalyticsTracker>

    init {
        val viewModelClass = LocationsViewModel::class
        // The activity's store: the filter sheet and the location screens share this view model
        // (activityViewModels).
        val storeProducer = { requireActivity().viewModelStore }
        val extrasProducer = { requireActivity().defaultViewModelCreationExtras }
        val factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        locationsViewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

        // Same activity store as the locations view model, so any other fragment of that activity
        // asking for AnalyticsTracker gets this instance.
        val analyticsClass = AnalyticsTracker::class
        val analyticsStoreProducer = { requireActivity().viewModelStore }
        val analyticsExtrasProducer = { requireActivity().defaultViewModelCreationExtras }
        val analyticsFactoryProducer = { requireActivity().defaultViewModelProviderFactory }
        analyticsLazy = ViewModelLazy(analyticsClass, analyticsStoreProducer, analyticsFactoryProducer, analyticsExtrasProducer)
    }

    /**
     * androidx's onAttach(Context) calls this overload through its super call, so both paths run
     * the same setup and the injected flag stops a second resolve.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Rejects attaching to a different activity, because the wrapper from the first attach is
        // never rebuilt: initializeComponentContext acts only while componentContext is null.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the generated injector once per instance
            generatedComponent() as LocationsFragment_GeneratedInjector
        }
    }

    /**
     * Runs the setup after super returns; by then the Activity overload has usually already done
     * it, and both steps are guarded against repeats.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as LocationsFragment_GeneratedInjector
        }
    }

    /**
     * Checks required views top-down. A missing nested view throws at once with its own name,
     * while a missing top-level view drops out of the if chain to the throw at the end.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses this fragment's own inflater (the wrapped one from onGetLayoutInflater) rather than
        // the argument; attachToRoot is false so the fragment manager adds the root.
        val binding = getLayoutInflater().inflate(LayoutResources.fragment_locations, parent, false)
        // id is overwritten before each top-level check, so on failure it holds the first missing
        // one; for example, if tabLayout is absent, id equals ViewIds.tabLayout when the chain
        // ends, and that name is reported.
        var id = ViewIds.appBarLayout
        if ((ViewBindings.findChildViewById<View>(binding, id) as AppBarLayout?) != null) {
            id = ViewIds.errorContainer
            if ((ViewBindings.findChildViewById<View>(binding, id) as FrameLayout?) != null) {
                id = ViewIds.loadingContainer
                val loadingContainer = ViewBindings.findChildViewById<View>(binding, id)
                if (loadingContainer != null) {
                    // The cast throws ClassCastException if the loading container is any other
                    // view type.
                    val progressBinding = ProgressBinding(loadingContainer as ShimmerFrameLayout)
                    id = ViewIds.locationContentLayout
                    val locationContentLayout = ViewBindings.findChildViewById<View>(binding, id)
                    if (locationContentLayout != null) {
                        // The pager is searched inside the content layout, not the root, so a
                        // pager placed elsewhere counts as missing.
                        val pagerId = ViewIds.locationViewPager
                        val locationViewPager = ViewBindings.findChildViewById<View>(
                            locationContentLayout,
                            pagerId
                        ) as ViewPager2?
                        if (locationViewPager == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " +
                                    locationContentLayout.resources.getResourceName(pagerId)
                            )
                        }
                        val contentBinding = LocationContentBinding(
                            locationContentLayout as FrameLayout,
                            locationViewPager
                        )
                        id = ViewIds.primaryHeader
                        val primaryHeader = ViewBindings.findChildViewById<View>(binding, id)
                        if (primaryHeader != null) {
                            var headerId = ViewIds.locationToolbar
                            val locationToolbar = ViewBindings.findChildViewById<View>(primaryHeader, headerId) as Toolbar?
                            if (locationToolbar == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                            }
                            // The filter button and count are searched inside this view, which
                            // must be a FlexboxLayout for the cast in FilterBinding.
                            headerId = ViewIds.resultFilterLayout
                            val resultFilterLayout = ViewBindings.findChildViewById<View>(
                                primaryHeader,
                                headerId
                            )
                            if (resultFilterLayout == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                            }
                            var filterId = ViewIds.filterButton
                            val filterButton = ViewBindings.findChildViewById<View>(
                                resultFilterLayout,
                                filterId
                            ) as MaterialButton?
                            if (filterButton == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        resultFilterLayout.resources.getResourceName(filterId)
                                )
                            }
                            filterId = ViewIds.locationCount
                            val locationCount = ViewBindings.findChildViewById<View>(
                                resultFilterLayout,
                                filterId
                            ) as TextView?
                            if (locationCount == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        resultFilterLayout.resources.getResourceName(filterId)
                                )
                            }
                            // Built before the title check, so a missing title still throws after
                            // the filter views have passed.
                            val filterBinding = FilterBinding(
                                resultFilterLayout as FlexboxLayout,
                                filterButton, locationCount,
                                20
                            )
                            headerId = ViewIds.toolbarTitle
                            val toolbarTitle = ViewBindings.findChildViewById<View>(
                                primaryHeader,
                                headerId
                            ) as TextView?
                            if (toolbarTitle == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        primaryHeader.resources.getResourceName(headerId)
                                )
                            }
                            // The header root must be a CollapsingToolbarLayout
                            primaryHeader as CollapsingToolbarLayout
                            val rowBinding = RowBinding(
                                locationToolbar,
                                filterBinding,
                                toolbarTitle
                            )
                            // These two views are only checked for presence; neither is kept in
                            // the holder.
                            id = ViewIds.singleLocationDetailFragment
                            if ((ViewBindings.findChildViewById<View>(binding, id) as FragmentContainerView?) != null) {
                                id = ViewIds.tabBarToolbar
                                if ((ViewBindings.findChildViewById<View>(binding, id) as Toolbar?) != null) {
                                    id = ViewIds.tabLayout
                                    val tabLayout = ViewBindings.findChildViewById<View>(
                                        binding,
                                        id
                                    ) as TabLayout?
                                    if (tabLayout != null) {
                                        // The root must be a RelativeLayout; the holder keeps the
                                        // loading, content and header bindings together with the
                                        // tab layout.
                                        this.binding = ViewBindingHolder(
                                            binding as RelativeLayout,
                                            progressBinding,
                                            contentBinding,
                                            rowBinding,
                                            tabLayout, 8
                                        )
                                        // Reading the title string here is the first access of the
                                        // view model on this path, so it is created or fetched
                                        // from the activity store during view creation.
                                        ToolbarHelper.setup(locationToolbar)
                                        ((this.binding.quaternary as RowBinding).title as TextView).text =
                                            getLocationsViewModel().getString(StringKey.LOCATIONS.key)
                                        // Returns the same root view that was inflated, now held
                                        // as primary.
                                        return this.binding.primary as RelativeLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a top-level lookup fails; the name is resolved through the root's
        // resources.
        val resourceName = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clones the inflater with Hilt's context wrapper, so views inflated through it see the
     * component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Runs on every resume, so coming back from the background or from another screen is reported
     * again.
     */
    override fun onResume() {
        super.onResume()
        analyticsLazy.value.trackScreenView(AnalyticsScreenName.LOCATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val locationsViewModel = getLocationsViewModel()
        // When the library identifier in shared preferences differs from the last loaded value,
        // the filter is reset before any observer is attached.
        if (locationsViewModel.lastLoadedValue != locationsViewModel.sharedPreferences.selectedLibraryIdentifier) {
            locationsViewModel.resetFilter()
        }

        // Every observer uses the view lifecycle owner, so all are removed when the view is
        // destroyed and none pile up when the view is recreated.
        val locationsState = getLocationsViewModel().loadState
        val locationsOwner = getViewLifecycleOwner()
        val locationsObserver = LocationsObserver(this, 0)
        locationsState.observe(locationsOwner, Observer<Any?> { locationsObserver.invoke(it) })

        val errorState = getLocationsViewModel().filterSelectionState
        val errorOwner = getViewLifecycleOwner()
        val errorObserver = LocationsObserver(this, 1)
        errorState.observe(errorOwner, Observer<Any?> { errorObserver.invoke(it) })

        val filtersState = getLocationsViewModel().locationDataResult
        val filtersOwner = getViewLifecycleOwner()
        val filtersObserver = LocationsObserver(this, 2)
        filtersState.observe(filtersOwner, Observer<Any?> { filtersObserver.invoke(it) })

        // Unlike the others, this stream is handled by FragmentStateObserver instead of a
        // LocationsObserver.
        getLocationsViewModel().viewModelState.observe(getViewLifecycleOwner(), FragmentStateObserver(9, this))

        val countState = getLocationsViewModel().selectionText
        val countOwner = getViewLifecycleOwner()
        val countObserver = LocationsObserver(this, 3)
        countState.observe(countOwner, Observer<Any?> { countObserver.invoke(it) })

        val selectionState = getLocationsViewModel().event
        val selectionOwner = getViewLifecycleOwner()
        val selectionObserver = LocationsObserver(this, 4)
        selectionState.observe(selectionOwner, Observer<Any?> { selectionObserver.invoke(it) })
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
     * the inner check stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            val lock = componentManagerLock
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here, since the block above assigns it whenever it was null.
        return componentManager!!.generatedComponent()
    }

    /**
     * The first call creates the view model or fetches it from the activity store; later calls
     * return the same instance.
     */
    fun getLocationsViewModel(): LocationsViewModel {
        return locationsViewModelLazy.value
    }

    /**
     * Called from both attach paths and from getContext; the wrapper and flag are set only on the
     * first call, while componentContext is null.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            // The flag is read from the framework context, not from the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Affects only view models from this fragment's own store; the two activity-scoped lazies use
     * the activity's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null when detached unless the fix is disabled; otherwise it always returns the
     * wrapper, building it first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
