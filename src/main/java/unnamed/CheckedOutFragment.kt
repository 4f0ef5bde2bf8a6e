/*
 * Shows the list of checked-out items in a full-screen dialog theme, and handles its own Hilt
 * context wrapping and component creation. Attaching wraps the host context and builds the
 * component once. onCreateView then binds the toolbar and list views, and it fails if any of them
 * is absent. onViewCreated fills the list from one of two sources and registers observers on the
 * view lifecycle. onDestroyView reports dismissal to the parent fragment manager and closes any
 * dialog that is still open.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.ContextWrapper
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import com.selsanex.core.datamodels.CheckedOutDisplayItem

import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.CheckedOutDisplayItemFactory

class CheckedOutFragment : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Dialog opened from the toolbar's switch action, kept so that onDestroyView can dismiss it.
     */
    var dialogFragment: DialogController? = null

    /**
     * Dismissed in onDestroyView alongside dialogFragment when it is non-null.
     */
    var dataViewModel: DialogController? = null

    /**
     * Host context wrapped by FragmentComponentManager; ensureBaseContext creates it lazily and
     * getContext returns it.
     */
    var baseContext: ContextWrapper? = null

    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully set reference
     * across threads.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    lateinit var binding: ThreeViewBinding

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    var hasBaseContext = false

    val componentLock: Any = Object()

    /**
     * Keeps the injection step to a single run, even though both onAttach overloads can be called.
     */
    var injected = false

    /**
     * Scoped to the parent fragment, so this list reads the same checkout state the parent holds;
     * requireParentFragment throws if there is no parent.
     */
    private val checkedOutSourceViewModel: BarcodeCheckoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val viewModel: CheckedOutListViewModel by viewModels()

    private val scannedItemsViewModel: ScannedItemsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val sharedViewModel: SharedItemsViewModel by viewModels()

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()


    // Wraps the host context once so that lookups go through this fragment.
    fun ensureBaseContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read from the unwrapped host context at the moment the wrapper is made,
            // and it is never re-read.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only before the first attach, or after the host context is gone while the
        // flag is false; otherwise it makes the wrapper if needed and returns it.
        return if (super.getContext() == null && !hasBaseContext) {
            null
        } else {
            ensureBaseContext()
            baseContext
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val baseContext = this.baseContext
        // Fails when a wrapper already exists for a different activity, for example when a
        // retained fragment is reattached to a new activity.
        Preconditions.checkState(
            baseContext == null || FragmentComponentManager.findActivity(baseContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureBaseContext()
        if (!injected) {
            injected = true
            // injected is set before this cast, so a re-entrant attach does not repeat the step.
            generatedComponent() as CheckedOutFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureBaseContext()
        if (!injected) {
            injected = true
            generatedComponent() as CheckedOutFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        val root = inflater.inflate(LayoutResources.fragment_display_checked_out_items, container, false)

        // id always holds the last id looked up, so the exception below names the first missing
        // view; for example, if the RecyclerView is absent, the message names
        // ViewIds.recyclerView.
        var id = ViewIds.endGuideline
        if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
            id = ViewIds.itemsCountTextView
            val itemsCountTextView = ViewBindings.findChildViewById<TextView>(root, id)
            if (itemsCountTextView != null) {
                id = ViewIds.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (recyclerView != null) {
                    id = ViewIds.startGuideline
                    if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                        id = ViewIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, id)
                        if (toolbar != null) {
                            this.binding = ThreeViewBinding(
                                root as ConstraintLayout,
                                itemsCountTextView,
                                recyclerView,
                                toolbar,
                                19
                            )

                            toolbar.title = viewModel.stringsSource.value
                            toolbar.setNavigationOnClickListener { dismiss() }
                            ToolbarStyler.setUp(
                                toolbar,
                                DismissAction.BACK,
                                viewModel,
                                null,
                                null
                            )
                            ToolbarHelper.prepare(toolbar)
                            // Both !! reads require featureEnabledState to hold a value already,
                            // and a null there throws; the same flag shows or hides both the menu
                            // item and the initials view.
                            findSwitchMenuItem(toolbar).isVisible = viewModel.featureEnabledState.value!!
                            findInitialsView(toolbar)?.visibility = if (viewModel.featureEnabledState.value!!) View.VISIBLE else View.GONE

                            ToolbarHelper.applyMenuStyle(toolbar)
                            findSwitchMenuItem(toolbar).run {

                                title = viewModel.getSignedInAccessibilityText()
                                MenuItemCompat.setContentDescription(this, viewModel.getSignedInAccessibilityText())


                                // Each click creates and shows a new DialogController in the child
                                // fragment manager and replaces the stored reference.
                                actionView?.setOnClickListener {
                                    dialogFragment = DialogController().also { it.show(childFragmentManager, null) }
                                }
                            }


                            findInitialsView(toolbar)?.let {

                                // Initials come from the current checkoutSuccessState value, read
                                // once when the view is created.
                                it.text = NameUtils.initialsOf(viewModel.checkoutSuccessState.value)
                                it.contentDescription = viewModel.getSignedInAccessibilityText()
                            }


                            (binding.secondary as TextView).text = viewModel.scanCountState.value
                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }


        // Reached only when one of the five lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


    /**
     * Routes every viewModels() delegate here without its own factory through Hilt's fragment
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    /**
     * Clones the inflater around a context wrapped for this fragment, so views inflated through it
     * get the wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
             FragmentComponentManager.createContextWrapper(this,
                this@CheckedOutFragment
            ).let(this::cloneInContext)
        }

    override fun onStart() {
        super.onStart()
        // Logs a screen view on every start, including returns from the background.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKEDOUT_LIST)
    }

    fun updateCheckedOutItems() {
        // itemCountState picks the source: true shows the parent's scanned items, false shows the
        // checked-out list from loadingState; !! requires a value.
        if (viewModel.itemCountState.value!!) {
            // A null list becomes empty, so the summary is set to 0.
            val permeabilityActual = scannedItemsViewModel.scannedItems.value ?: emptyList()
            val items = permeabilityActual.asItemList()
            viewModel.setCheckoutSummary(items.size)
            // postValue delivers on the main thread later, so observers see this list after the
            // method returns.
            viewModel.displayItemsState.postValue(items)
            return
        }

        // Stored on the view model so that the summary count and the mapped display items come
        // from the same list.
        viewModel.checkedOutListState = checkedOutSourceViewModel.loadingState.value ?: emptyList()
        viewModel.setCheckoutSummary(viewModel.checkedOutListState.size)

        val checkedoutDisplayItemFactory =
            CheckedOutDisplayItemFactory(viewModel.libraryInfo, viewModel)

        viewModel.displayItemsState.postValue(viewModel.checkedOutListState.map {
            checkedoutDisplayItemFactory.createCheckedOutDisplayItem(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the list before any observer is registered, so the first display does not wait for
        // an emission.
        updateCheckedOutItems()
        // These two are tied to the view's lifecycle, like the rest.
        viewModel.checkoutErrorState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 0)))
        checkedOutSourceViewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 1)))
        // Each emission builds a new layout manager and adapter, and a null list shows as empty.
        viewModel.checkoutItemsState.observe(viewLifecycleOwner, Observer { items ->
            // The rows of the items checked out, each with its due date.
            (binding.tertiary as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.tertiary as RecyclerView).adapter = CheckedOutItemsAdapter(items.orEmpty())
        })
        viewModel.checkedOutListLiveData.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 2)))
        viewModel.checkoutWarningState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 3)))
        sharedViewModel.itemUpdateState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 4)))
        sharedViewModel.itemErrorState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 5)))
        analyticsViewModel.pageViewSignal.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 6)))
        sharedViewModel.holdState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 7)))
        viewModel.checkoutRetryState.observe(viewLifecycleOwner, ObserverAdapter(7, CheckedOutObservers(this, 8)))
    }

    override fun onDestroyView() {

        //Notify caller that the fragment is done
        parentFragmentManager.setFragmentResult("CHECKEDOUT_ITEMS", bundleOf("isDismissed" to true))
        super.onDestroyView()
        // Closes any dialog this fragment opened, so it does not outlive the view.
        dialogFragment?.let {
            it.dismiss()
        }
        dataViewModel?.let {
            it.dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    companion object {

        @JvmStatic
        fun findSwitchMenuItem(toolbar: Toolbar): MenuItem {
            // findItem's result is returned as a non-null MenuItem, so Kotlin throws
            // NullPointerException if the menu has no action_switch item.
            return toolbar.menu.findItem(ViewIds.action_switch)
        }

        @JvmStatic
        fun findInitialsView(toolbar: Toolbar): TextView? {
            // Null when the switch item has no action view, or when its action view has no
            // initials child.
            return findSwitchMenuItem(toolbar).actionView?.findViewById<TextView>(ViewIds.initials)
        }
    }
}
