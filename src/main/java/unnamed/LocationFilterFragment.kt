/*
 * Shows a full-screen dialog of location filters, wiring Hilt's fragment component by hand and
 * binding its views to a LocationFilterViewModel. Attaching wraps the host context and looks up
 * the generated component once. onGetLayoutInflater and getContext then hand out that wrapped
 * context, so views and view models resolve through the component. onCreateView builds the adapter
 * and hooks up the confirm, close and clear actions. It observes the view model for button state,
 * subtitle and list rows, then seeds the view model from the activity-scoped LocationsViewModel.
 * Row taps come back through onFilterSelected, which toggles the selection and reloads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selsanex.core.datamodels.LocationFilterDataModel
import com.selsanex.core.datamodels.LocationFilterSelectionInput
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Implements GeneratedComponentManager so Hilt can reach this fragment's component through
 * generatedComponent.
 */
class LocationFilterFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * The check passes on a first attach, when no wrapper exists yet. It also passes when the
     * existing wrapper resolves to this same activity, so a fragment reattached to a different
     * activity fails here.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val context = contextWrapper

        Preconditions.checkState(
            context == null ||
                FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained."
        )
        initContext()
        // Both onAttach overloads call this, and the injected flag limits the component lookup to
        // the first call.
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectIfNecessary()
    }

    /**
     * Clones the inflater into the wrapped context, so views inflated for this fragment see the
     * same context that getContext returns.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)

        return FragmentComponentManager.createContextWrapper(baseLayoutInflater, this).let {
            baseLayoutInflater.cloneInContext(it)
        }
    }

    /**
     * Returns null before attach unless contextInitialized was already set. Otherwise it creates
     * the wrapper if needed and returns it, never the raw host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initContext()
        return contextWrapper
    }

    @Suppress("DuplicatedCode")
    private fun initContext() {
        // The wrapper is built only once, and later calls keep it. contextInitialized comes from
        // FragmentGetContextFix and decides whether getContext keeps returning the wrapper once
        // the base context is gone.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Routes default view model creation through Hilt's fragment factory, with the superclass
     * factory as fallback; filterViewModel by viewModels() depends on this.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked creation: the volatile field lets the unlocked check see a manager published
     * by another thread, and the lock keeps it to one FragmentComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun injectIfNecessary() {
        if (!injected) {
            // The flag is set before the lookup, so a second attach does not repeat it.
            injected = true
            generatedComponent() as LocationFilterFragment_GeneratedInjector
        }
    }

    private lateinit var listAdapter: LocationFilterAdapter

    private lateinit var binding: LocationFilterBinding

    private val filterViewModel: LocationFilterViewModel by viewModels()

    private val holdsViewModel by activityViewModels<LocationsViewModel>()

    /**
     * Last row passed to onFilterSelected, stored before the type check.
     */
    private var selectedFilter: FilterItem? = null

    private var contextWrapper: ContextWrapper? = null
    private var contextInitialized = false
    private var injected = false

    override fun getTheme() = StyleIds.AppTheme_Dialog_FullScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment has no context yet, in which case the adapter gets a null tint.
        val iconTint = context?.getColor(ColorResourceIds.colorGenericDarkGrey)
        // The title is passed as its current value, whereas the subtitle is passed as the holder
        // itself.
        listAdapter = LocationFilterAdapter(
            filterViewModel,
            filterViewModel.title.value,
            filterViewModel.subtitle,
            iconTint,
            this
        )

        binding = LocationFilterBinding.bindFilterLayout(inflater, container)

        binding.options.adapter = listAdapter
        binding.options.itemAnimator = AnimatorWrapper(AnimationListener(this, 0))
        binding.cache.confirmButton.setOnClickListener(ActionClickListener(this, 0))

        binding.listeners.also {
            it.setNavigationOnClickListener(ActionClickListener(this, 1))
            ToolbarStyler.setUp(
                it,
                DismissAction.CLOSE,
                filterViewModel,
                null,
                null
            )
            it.configure()
            // When the menu has no clear item, no handler is attached; returning true marks the
            // click as consumed.
            it.menu.findItem(ViewIds.action_clear)?.let { menuItem ->
                menuItem.setOnMenuItemClickListener {
                    filterViewModel.clearFilters()
                    true
                }
            }
        }

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and never touches a binding from an old view.
        filterViewModel.applyEnabled.observe(
            viewLifecycleOwner,
            Observer {
                binding.cache.confirmButton.isEnabled = it
            }
        )
        filterViewModel.applyText.observe(
            viewLifecycleOwner,
            Observer {
                binding.cache.confirmButton.text = it
            }
        )
        filterViewModel.toolbarSubtitle.observe(
            viewLifecycleOwner,
            Observer {
                binding.listeners.subtitle = it
            }
        )
        // filterItems holds a LiveData as its value, so this attaches to the LiveData present now;
        // a later replacement would not be observed.
        filterViewModel.filterItems.value.observe(
            viewLifecycleOwner,
            Observer(listAdapter::submitList)
        )
        // startEvent and finishEvent run their actions only on true; false emissions are ignored.
        filterViewModel.startEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    filterViewModel.startAction.call()
                }
            }
        )
        filterViewModel.finishEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    filterViewModel.finishAction.call()
                }
            }
        )
        // Seeding happens after the observers are attached, so the first updates from
        // updateSelection reach the views.
        filterViewModel.locationFilters = holdsViewModel.locationFilters
        filterViewModel.updateSelection(
            holdsViewModel.locationFilterSelection.value as LocationFilterSelectionInput?
        )
        FragmentUtils.configure(this)
        return binding.root
    }

    /**
     * Toggles the tapped filter in the current selection input, then reloads. Example: tapping
     * OpenNowFilter passes selectionInput.toggleOpenNow() to updateSelection, followed by
     * load(START). With no data model or selection input yet, only the reload runs. Any other
     * type, including null, throws NoWhenBranchMatchedException.
     */
    fun onFilterSelected(selectedFilter: FilterItem?) {
        this.selectedFilter = selectedFilter
        when (selectedFilter) {
            is OpenNowFilter -> {
                val viewModel = filterViewModel
                val model: LocationFilterDataModel? = viewModel.filterDataModel.value
                if (model != null) {
                    val selectionInput = model.selectionInput
                    if (selectionInput != null) {
                        viewModel.updateSelection(selectionInput.toggleOpenNow())
                    }
                }
                viewModel.load(LifecycleState.START)
            }
            is FacilityFilter -> {
                val viewModel = filterViewModel
                val facilityId = selectedFilter.facilityId
                val model: LocationFilterDataModel? = viewModel.filterDataModel.value
                if (model != null) {
                    val selectionInput = model.selectionInput
                    if (selectionInput != null) {
                        viewModel.updateSelection(selectionInput.toggleFacility(facilityId))
                    }
                }
                viewModel.load(LifecycleState.START)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
