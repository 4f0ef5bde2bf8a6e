/*
 * Shows a full-screen dialog of explore search filters grouped by category, with Hilt supplying
 * its context and view models. onCreateView builds the item builder and fills the results label
 * and button from the view model's current values. Observers then keep the label, the button and
 * the list in step with the view model. Category taps and filter toggles arrive through onResult,
 * the ResultListener callback. List assembly itself lives in the item builder, which receives the
 * view model's open categories on each rebuild.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters.explore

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
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.CategoryToggleEvent
import unnamed.ColorResourceIds
import unnamed.HomeDashboardViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.DismissAction
import unnamed.ExploreFilterFragmentGeneratedInjector
import unnamed.ExploreFilterEvent
import unnamed.FilterLayoutBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.RecyclerTouchListener
import unnamed.LifecycleState
import unnamed.DialogWindows
import unnamed.ToolbarStyler
import unnamed.configure
import unnamed.ResultListener
import unnamed.SearchEvent
import unnamed.SearchFilterItemsBuilder
import unnamed.SearchFilterViewModel
import unnamed.StyleIds
import unnamed.TimeChangeItemAnimator
import unnamed.ViewIds
import unnamed.updateSubTitle

class ExploreFilterFragment : BaseDialogFragment(), ResultListener, GeneratedComponentManager<Any> {

    /**
     * Wrapped context, created once by initializeComponentContext and returned by getContext.
     */
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager set under the
     * lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Limits the component lookup in either onAttach overload to the first attach.
     */
    var injected = false

    /**
     * Built through defaultViewModelProviderFactory and passed as the first two arguments of the
     * item builder.
     */
    val viewModel: SearchFilterViewModel by viewModels()
    private val dashboardViewModel: HomeDashboardViewModel by activityViewModels()

    lateinit var binding: FilterLayoutBinding
    lateinit var exploreFilterAdapter: SearchFilterItemsBuilder

    /**
     * Last event passed to onResult, stored before the event is handled.
     */
    var selectedItem: ExploreFilterEvent? = null

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation uses the wrapped context, the same one that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Rejects attaching to a different activity once a wrapped context exists.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the component once; the flag set just above blocks any repeat.
            generatedComponent() as ExploreFilterFragmentGeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ExploreFilterFragmentGeneratedInjector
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
     * Lets viewModels() build Hilt-injected view models, falling back to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getTheme(): Int {
        return StyleIds.AppTheme_Dialog_FullScreen
    }

    fun initializeComponentContext() {
        // Only the first call creates the wrapper and reads the fix flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Hands out the wrapped context once the fragment has one
    override fun getContext(): Context? {
        // Returns null while there is no underlying context, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A resolved color int, null when no context is available.
        val bubbleResourceId = context?.getColor(ColorResourceIds.colorGenericDarkGrey)

        exploreFilterAdapter = SearchFilterItemsBuilder(
            viewModel,
            viewModel,
            viewModel.title,
            viewModel.getLocale(),
            bubbleResourceId,
            this
        )

        binding = FilterLayoutBinding.inflate(inflater, container, false)
        binding.options.apply {
            adapter = exploreFilterAdapter
            // Touching the list clears focus from the fragment's root view.
            addOnItemTouchListener(RecyclerTouchListener {
                view?.clearFocus()
            })
            // Zero-length animations make each list rebuild appear at once.
            itemAnimator = TimeChangeItemAnimator(animator = {
                it.setDuration(0)
            })
        }

        // Show results
        binding.labelResults.text = viewModel.filterCountLabel.value
        // Starts from the current selection count, which the observer below replaces on each
        // change.
        binding.resultsBar.openResultsButton.apply {
            text = viewModel.filterSelectionCount.value
            setOnClickListener {
                dismiss()
            }
        }

        // Toolbar
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        ToolbarStyler.setUp(toolbar, DismissAction.CLOSE, viewModel, null, null)
        toolbar.configure()
        // Sets the subtitle from the view model's subtitle text and subtitle locale.
        toolbar.updateSubTitle(viewModel.getSubtitleLocale(), viewModel.subtitle, false)
        // The clear action, when present, only dismisses the dialog.
        toolbar.menu.findItem(ViewIds.action_clear)?.run {
            setOnMenuItemClickListener {
                dismiss()
                true
            }
        }

        with(viewModel) {
            isClearButtonVisible.observe(viewLifecycleOwner) { isVisible ->
                toolbar.menu.findItem(ViewIds.action_clear)?.setVisible(isVisible)
            }
            // Both triggers rebuild the list through the builder with the current open categories,
            // always passing false.
            openCategoriesChanged.observe(viewLifecycleOwner) {
                exploreFilterAdapter.updateFilterList(openCategories, false)
            }
            locationsVisibility.observe(viewLifecycleOwner) {
                exploreFilterAdapter.updateFilterList(openCategories, false)
            }
            filterCountLabel.observe(viewLifecycleOwner) { filterCountLabel ->
                binding.labelResults.text = filterCountLabel
            }
            filterSelectionCount.observe(viewLifecycleOwner) { filterSelectionCount ->
                binding.resultsBar.openResultsButton.text = filterSelectionCount
            }
        }

        // Seeds the view model from the activity's current dashboard data; unlike the events
        // screen, no stored preferences are passed.
        viewModel.applyFilter(dashboardViewModel.dashboardData.value)
        DialogWindows.configure(this)

        return binding.root
    }

    override fun onResult(filterEvent: ExploreFilterEvent) {
        selectedItem = filterEvent
        when (filterEvent) {
            is CategoryToggleEvent -> {
                val category = filterEvent.category
                val openCategories = viewModel.openCategories
                // Toggles expansion: an open category closes and a closed one opens.
                if (openCategories.contains(category)) {
                    openCategories.remove(category)
                } else {
                    openCategories.add(category)
                }
                val openCategoriesUpdate = viewModel.openCategoriesUpdate
                // The set was mutated in place, so its holder is given its own current value again
                // to notify observers.
                openCategoriesUpdate.value = openCategoriesUpdate.value
            }

            is SearchEvent -> {
                val filter = filterEvent.filter
                val category = filterEvent.category
                // Marks a request as starting before the filter toggle runs.
                viewModel.setRequestState(LifecycleState.START)
                // Runs in the view model's scope, so the toggle outlives a dismissal of the
                // dialog.
                viewModel.viewModelScope.launch {
                    viewModel.toggleFilter(filter, category)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
