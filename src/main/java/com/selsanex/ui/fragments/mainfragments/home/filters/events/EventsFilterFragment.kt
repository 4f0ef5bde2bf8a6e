/*
 * Shows a full-screen dialog of event filters grouped by category, with Hilt supplying its context
 * and view models. On attach it wraps the context and looks up its component once. onCreateView
 * builds the item builder and wires the list, toolbar and results button. It then observes the
 * view model so that each change rebuilds the list through updateFilterList. Taps arrive at
 * onFilterSelected, which either opens or closes a category or toggles a filter in the view
 * model's scope; both paths read the open-category set kept in the view model.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters.events

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.EventsFilterCategory
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.ColorResourceIds
import unnamed.HomeDashboardViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.DismissAction
import unnamed.EventsFilterCategoryEvent
import unnamed.EventsFilterEvent
import unnamed.EventsFilterFragmentGeneratedInjector
import unnamed.EventsFilterItemsBuilder
import unnamed.EventsFilterViewModel
import unnamed.FilterCategoryEvent
import unnamed.FilterCheckboxItem
import unnamed.FilterDivider
import unnamed.FilterLabel
import unnamed.FilterLayoutBinding
import unnamed.FilterSwitchItem
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.RecyclerTouchListener
import unnamed.LifecycleState
import unnamed.DialogWindows
import unnamed.ToolbarStyler
import unnamed.configure
import unnamed.key
import unnamed.StyleIds
import unnamed.TimeChangeItemAnimator
import unnamed.ViewIds

class EventsFilterFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Wrapped context, created on the first attach by initializeComponentContext and returned by
     * getContext; null until then.
     */
    var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapped context even once the underlying fragment
     * context is null.
     */
    var disableGetContextFix = false
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published
     * under the lock by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Limits the component lookup to one run, since either onAttach overload can reach it.
     */
    var injected = false

    /**
     * Fragment-scoped and built through defaultViewModelProviderFactory; holds the filter data,
     * the open categories and the LiveData observed in onCreateView.
     */
    val viewModel: EventsFilterViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so it reads the same dashboard data and preferences as the
     * home screen.
     */
    private val dashboardViewModel: HomeDashboardViewModel by activityViewModels()

    lateinit var binding: FilterLayoutBinding
    lateinit var eventsFilterAdapter: EventsFilterItemsBuilder

    /**
     * Last event passed to onFilterSelected, stored before the event is handled.
     */
    var selectedItem: EventsFilterEvent? = null

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto the wrapped context so that views inflated here resolve against
        // the same context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when a fragment that already holds a wrapped context is attached to a different
        // activity, as a retained instance would be.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the component on the first attach only; the flag set just above blocks any
            // repeat.
            generatedComponent() as EventsFilterFragmentGeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as EventsFilterFragmentGeneratedInjector
        }
    }

    // Lazily creates the component manager with double-checked locking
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
     * Routes viewModels() through Hilt's fragment factory, which falls back to the default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getTheme(): Int {
        return StyleIds.AppTheme_Dialog_FullScreen
    }

    fun initializeComponentContext() {
        // Runs only once, so later calls keep the first wrapper and the first flag value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Hands out the wrapped context once the fragment has one
    override fun getContext(): Context? {
        // With no underlying context and the fix enabled, this returns null rather than a stale
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A resolved color int, not a resource id; it is null if the fragment has no context yet.
        val bubbleResourceId = context?.getColor(ColorResourceIds.colorGenericDarkGrey)

        // Created before the binding so the list can take it as its adapter; updateFilterList
        // later reads its stringResolver and itemPositions.
        eventsFilterAdapter = EventsFilterItemsBuilder(
            viewModel,
            viewModel.title,
            viewModel.getLocale(),
            bubbleResourceId,
            this
        )

        binding = FilterLayoutBinding.inflate(inflater, container, false)
        binding.options.apply {
            adapter = eventsFilterAdapter
            // Any touch on the list clears focus from the fragment's root view.
            addOnItemTouchListener(RecyclerTouchListener {
                view?.clearFocus()
            })
            // Zero-length animations make each list rebuild appear at once.
            itemAnimator = TimeChangeItemAnimator(animator = {
                it.setDuration(0)
            })
        }

        // Only dismisses the dialog; filter toggles have already gone to the view model as they
        // were tapped.
        binding.resultsBar.openResultsButton.setOnClickListener {
            dismiss()
        }

        // Toolbar
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        ToolbarStyler.setUp(toolbar, DismissAction.CLOSE, viewModel, null, null)
        toolbar.configure()
        // The clear action, when the menu has one, also just dismisses the dialog.
        toolbar.menu.findItem(ViewIds.action_clear)?.run {
            setOnMenuItemClickListener {
                dismiss()
                true
            }
        }

        with(viewModel) {
            // Bound to the view lifecycle, so these observers stop when the view is destroyed and
            // are added again for each new view.
            isClearButtonVisible.observe(viewLifecycleOwner) {
                toolbar.menu.findItem(ViewIds.action_clear)?.setVisible(it)
            }
            // Radius and category changes rebuild with isSelectionChanged false, so each item gets
            // true as its last argument; only locationsVisibility passes true.
            distanceRadius.observe(viewLifecycleOwner) {
                updateFilterList(false)
            }
            selectedRadiusFilter.observe(viewLifecycleOwner) {
                updateFilterList(false)
            }
            openCategoriesChanged.observe(viewLifecycleOwner) {
                updateFilterList(false)
            }
            locationsVisibility.observe(viewLifecycleOwner) {
                updateFilterList(true)
            }
            filterSelectionCount.observe(viewLifecycleOwner) {
                binding.resultsBar.openResultsButton.text = it
            }
        }

        // Runs after the observers are registered, and seeds the view model with the activity's
        // dashboard data and the stored preferred event filters.
        viewModel.applyEventsFilter(
            dataModel = dashboardViewModel.dashboardData.value,
            filterOptions = dashboardViewModel.preferences.preferredEventFilters
        )
        DialogWindows.configure(this)

        return binding.root
    }

    fun onFilterSelected(filterEvent: EventsFilterEvent) {
        selectedItem = filterEvent
        when (filterEvent) {
            is FilterCategoryEvent -> {
                val category = filterEvent.category
                val openCategories = viewModel.openCategories
                // Toggles expansion: an open category closes and a closed one opens.
                if (openCategories.contains(category)) {
                    openCategories.remove(category)
                } else {
                    openCategories.add(category)
                }
                val openCategoriesUpdate = viewModel.openCategoriesUpdate
                // The set was changed in place, so its holder is given its own current value again
                // to notify observers of the change.
                openCategoriesUpdate.value = openCategoriesUpdate.value
            }

            is EventsFilterCategoryEvent -> {
                val filter = filterEvent.filter
                val category = filterEvent.category
                // Marks a request as starting before the toggle runs asynchronously.
                viewModel.setRequestState(LifecycleState.START)
                // Launched in the view model's scope, so the toggle keeps running even if the
                // dialog is dismissed first.
                viewModel.viewModelScope.launch {
                    viewModel.toggleFilter(filter, category)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Each category header, its filters while expanded, then a divider
    fun updateFilterList(isSelectionChanged: Boolean) {
        // For two groups where only the first is open and holds filters A and B, the list is
        // header 0, A 1, B 2, divider 3, second header 4, divider 5. itemPositions records 0, 1, 2
        // and 4 under their keys, and the dividers get no entry.
        val adapter = eventsFilterAdapter
        val stringResolver = adapter.stringResolver
        val dataModel = viewModel.eventsFilterDataModel
        val openCategories = viewModel.openCategories
        val itemPositions = adapter.itemPositions
        val items = ArrayList<Any>()
        // With no data model the loop is skipped and an empty list is submitted.
        dataModel?.groups?.forEach { group ->
            val category = group.category
            val key = category.key
            val categoryItem = EventsFilterItemsBuilder.createCategoryItem(
                stringResolver,
                key,
                stringResolver.getString(category.key),
                openCategories.contains(category),
                group.selectedFilters
            )
            itemPositions[categoryItem.key] = items.size
            items.add(categoryItem)
            if (categoryItem.isExpanded) {
                for (filter in group.filters) {
                    // Preferred-location filters get the resolved PREFERRED label; all other
                    // filters get null.
                    val preferredLabel = if (filter.isPreferredLocation) {
                        stringResolver.getString(FilterLabel.PREFERRED.key)
                    } else {
                        null
                    }
                    // Event options render as switches that show only the name. Other categories
                    // use checkboxes labelled with a count, for example "Jazz (12)".
                    val item = if (group.category == EventsFilterCategory.EVENT_OPTIONS) {
                        FilterSwitchItem(
                            categoryItem.key,
                            filter.id,
                            filter.name,
                            preferredLabel,
                            filter.isPreferredLocation,
                            filter.isSelected,
                            !isSelectionChanged
                        )
                    } else {
                        FilterCheckboxItem(
                            categoryItem.key,
                            filter.id,
                            filter.name + " (" + filter.count + ")",
                            preferredLabel,
                            filter.isPreferredLocation,
                            filter.isSelected,
                            !isSelectionChanged
                        )
                    }
                    itemPositions[filter.id] = items.size
                    items.add(item)
                }
            }
            items.add(FilterDivider)
        }
        // Replaces the adapter's contents with the whole rebuilt list in one call.
        adapter.submitList(items)
    }
}
