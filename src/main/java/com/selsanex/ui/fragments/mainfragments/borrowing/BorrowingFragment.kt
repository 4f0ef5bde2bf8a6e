/*
 * Shows the signed-in account's borrowing list and lets the user switch between library cards,
 * wiring a Hilt component into the fragment by hand. onCreateView inflates and checks the layout,
 * then sets up the toolbar's account action from the shared DashboardViewModel. onViewCreated
 * builds the list adapter, subscribes to both view models and, when launched from a notification,
 * goes straight to the matching web page. Every web navigation here goes through toWebDirections,
 * which always sets the MY_BORROWING presenter. The component context must exist before injection,
 * so both onAttach overloads set it up first, and getContext returns the wrapped context
 * afterwards.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import com.selsanex.services.NotificationType
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import de.hdodenhof.circleimageview.CircleImageView

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import unnamed.AnalyticsTracker
import unnamed.BaseFragment
import unnamed.BorrowingHeaderItem
import unnamed.BorrowingItem
import unnamed.BorrowingKey
import unnamed.BorrowingStatusItem
import unnamed.CardsActions
import unnamed.DashboardViewModel
import unnamed.DialogController
import unnamed.EmptyLoadState
import unnamed.ErrorContainerBinding
import unnamed.ItemBinder
import unnamed.LayoutResources
import unnamed.LibraryCardViewModel
import unnamed.LifecycleState
import unnamed.LoadingBinding
import unnamed.NameUtils
import unnamed.NavigationHelper
import unnamed.NavigationParams
import unnamed.R
import unnamed.SavedSearchAdapter
import unnamed.ToWebFragment
import unnamed.ToolbarHelper
import unnamed.UserSwitchFragment
import unnamed.ViewBindingHolder
import unnamed.ViewHolderFactory
import unnamed.ViewIds
import unnamed.WebViewRoute
import unnamed.applyMenuStyle

/**
 * Implements GeneratedComponentManager so generatedComponent() can create this fragment's
 * component lazily and share it across threads.
 */
class BorrowingFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Created once by initializeComponentContext and returned by getContext; it stays null until
     * the first attach.
     */
    var contextWrapper: ContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null
    lateinit var binding: ViewBindingHolder
    lateinit var listAdapter: SavedSearchAdapter
    var bottomSheet: DialogController? = null
    var bottomSheetDialog: UserSwitchFragment? = null
    /**
     * Cached from the Hilt flag when the context is first set up; when true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    var getContextFixDisabled = false
    val componentManagerLock = Any()
    /**
     * Stops the component lookup from running twice when both onAttach overloads run, or when the
     * fragment is attached again.
     */
    var injected = false
    /**
     * activityViewModels shares these instances with the host activity, while detailsViewModel
     * below lives only as long as this fragment.
     */
    val borrowingViewModel: DashboardViewModel by activityViewModels()
    val analyticsViewModel: AnalyticsTracker by activityViewModels()
    val detailsViewModel: LibraryCardViewModel by viewModels()

    /**
     * Before setting up, it checks that any existing wrapper belongs to the same activity;
     * attaching to a different activity fails the precondition with IllegalStateException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The result is discarded. The cast only forces the component to exist and throws
            // ClassCastException if it is not a BorrowingFragment_GeneratedInjector.
            generatedComponent() as BorrowingFragment_GeneratedInjector
        }
    }

    /**
     * Same setup as the Activity overload but without the activity check; the injected flag means
     * the component lookup runs only for whichever overload comes first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BorrowingFragment_GeneratedInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater, which onGetLayoutInflater has cloned into the
        // component context.
        val view = layoutInflater.inflate(LayoutResources.fragment_borrowing, container, false)
        // id always holds the view being looked up, so if, say, the recycler view is missing, the
        // exception below names ViewIds.recyclerView rather than an earlier view.
        var id = ViewIds.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = ViewIds.contentContainer
            if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                id = ViewIds.errorContainer
                val errorView = ViewBindings.findChildViewById<View>(view, id)
                if (errorView != null) {
                    val errorBinding = ErrorContainerBinding.bind(errorView)
                    id = ViewIds.loadingContainer
                    val loadingView = ViewBindings.findChildViewById<View>(view, id)
                    if (loadingView != null) {
                        val loadingBinding = LoadingBinding(loadingView as ShimmerFrameLayout)
                        id = ViewIds.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recyclerView != null) {
                            id = ViewIds.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                            if (toolbar != null) {
                                binding = ViewBindingHolder(view as CoordinatorLayout, errorBinding, loadingBinding, recyclerView, toolbar, 6)
                                // The title, visibility and initials are read only here, so later
                                // changes in the view model don't reach the toolbar.
                                toolbar.title = borrowingViewModel.titleLazy.value
                                ToolbarHelper.prepare(toolbar)
                                toolbar.applyMenuStyle()
                                // The switch action and its initials are both hidden when cards
                                // are disabled and both shown when they are enabled.
                                getAction(toolbar).isVisible = borrowingViewModel.cardsEnabled.value
                                val initialsView: View? = getInitials(toolbar)
                                if (initialsView != null) {
                                    initialsView.visibility =
                                        if (!borrowingViewModel.cardsEnabled.value) View.GONE else View.VISIBLE
                                }
                                val actionView = getAction(toolbar).actionView
                                if (actionView != null) {
                                    // Tapping the account action opens the card-switch sheet.
                                    actionView.setOnClickListener { presentCurrentAccount() }
                                }
                                val initialsText = getInitials(toolbar)
                                if (initialsText != null) {
                                    initialsText.text = NameUtils.initialsOf(borrowingViewModel.accountTextLazy.value)
                                    initialsText.contentDescription = borrowingViewModel.accessibilityLazy.value
                                }
                                return binding.root as CoordinatorLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the component-aware wrapper instead of the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        super.onPause()
        // Both sheets are closed when the screen pauses; either may be null, and then nothing is
        // dismissed.
        bottomSheet?.dismiss()
        bottomSheetDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen counts as another view.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.BORROWING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Items are matched to holders by their exact class. A list item of any other class has no
        // factory.
        // A tapped row opens its borrowing page.
        val openPage = ItemBinder { item ->
            borrowingViewModel.onItemClicked(if (item is BorrowingHeaderItem) item.route else (item as BorrowingStatusItem).route)
        }
        listAdapter = SavedSearchAdapter(
            mapOf(
                BorrowingHeaderItem::class.java to ViewHolderFactory(
                    BorrowingHeaderItem::class.java,
                    openPage,
                    6
                ),
                BorrowingStatusItem::class.java to ViewHolderFactory(
                    BorrowingStatusItem::class.java,
                    openPage,
                    22
                )
            )
        )

        binding.run {
            recyclerView.adapter = listAdapter
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        borrowingViewModel.result.observe(viewLifecycleOwner, ::onToWeb)
        borrowingViewModel.displayState.observe(viewLifecycleOwner) { state -> onPageDisplayState(state) }
        borrowingViewModel.loadingState.observe(viewLifecycleOwner, ::onLoading)
        borrowingViewModel.borrowingItems.observe(viewLifecycleOwner, ::onBorrowingItems)

        // Both this flag and loadingState drive the same shimmer, so whichever emitted last
        // decides whether it shows.
        detailsViewModel.loading.observe(viewLifecycleOwner, ::onLoading)
        detailsViewModel.success.observe(viewLifecycleOwner, ::goToCardState)
        detailsViewModel.message.observe(viewLifecycleOwner, ::onMessage)

        val bundle = arguments
        val notificationType: NotificationType? = if (bundle != null) {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("notificationType", NotificationType::class.java)
            } else {
                bundle.getSerializable("notificationType") as? NotificationType
            }
        } else {
            null
        }
        notificationType?.let { type ->
            val (borrowingKey, navigationFlow) = when (type) {
                NotificationType.HOLD -> Pair(BorrowingKey.HEADER_HOLD.key, NavigationFlow.BORROWING_HOLDS)
                NotificationType.PREDUE -> Pair(
                        BorrowingKey.CHECKED_OUT_STATUS_COMING_DUE.key,
                        NavigationFlow.BORROWING_CHECKED_OUT
                )
                NotificationType.OVERDUE -> Pair(
                        BorrowingKey.CHECKED_OUT_STATUS_OVERDUE.key,
                        NavigationFlow.BORROWING_CHECKED_OUT
                )
                NotificationType.AUTO_RENEW -> Pair(
                        BorrowingKey.HEADER_CHECKED_OUT.key,
                        NavigationFlow.BORROWING_CHECKED_OUT
                )
                else -> Pair(null, null)
            }

            // Every branch that sets a flow also sets a key, so orEmpty below only satisfies the
            // nullable type.
            navigationFlow?.let { flow ->
                NavigationHelper.navigate(
                        this,
                        toWebDirections(
                                WebViewRoute(
                                        NavigationParams(
                                                borrowingKey.orEmpty(),
                                                flow,
                                                Presenter.MY_BORROWING
                                        )
                                )
                        )
                )

                // The notification has been handled; don't open it again on recreation.
                arguments?.clear()
            }
        }

        // Runs after the notification check, so the list is still refreshed when a notification
        // navigation has just started.
        borrowingViewModel.trackRender(LifecycleState.START)
        borrowingViewModel.refresh()
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * check inside stops two threads from each creating one.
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
     * Wraps the default factory so that view models created through viewModels() go through Hilt's
     * fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Does nothing once a wrapper exists, so repeated calls from onAttach and getContext keep the
     * first wrapper.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * While detached, super.getContext() is null and null is returned, unless the fix flag is
     * disabled; then the stored wrapper is returned instead.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    private fun presentCurrentAccount() {
        // The sheet is made on first use; a card other than the signed-in one becomes the active
        // account.
        val sheet = bottomSheetDialog ?: UserSwitchFragment().also { sheet ->
            sheet.userSwitchListener = CardsActions { card ->
                sheet.dismiss()
                // Picking the card that is already the default only closes the sheet.
                if (!card.isDefault) detailsViewModel.activateCard(card)
            }
            bottomSheetDialog = sheet
        }
        sheet.show(childFragmentManager, UserSwitchFragment::class.java.simpleName)
    }

    private fun goToCardState(enabled: Boolean) {
        // Once another card is the active account, the list is loaded again for it.
        if (enabled) {
            // The confirmation text comes from detailsViewModel.successMessage; a false value does
            // nothing.
            binding.root.let { Snackbar.make(it, detailsViewModel.successMessage, Snackbar.LENGTH_SHORT).show() }
            borrowingViewModel.refresh()
        }
    }

    private fun onPageDisplayState(state: EmptyLoadState?) {
        // An error shows its message in place of the list.
        binding.errorContainer.root.isVisible = state != null
        // When the state is null the title is set to null, which clears any earlier message.
        binding.errorContainer.root.findViewById<TextView>(R.id.title).text = state?.message
        binding.recyclerView.isVisible = state == null
    }

    private fun onLoading(state: Boolean) {
        binding.loadingContainer.root.isVisible = state
    }

    private fun onMessage(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    private fun onBorrowingItems(items: List<BorrowingItem>) {
        // Replaces the shown rows with the latest emitted list.
        listAdapter.submitList(items)
    }

    private fun onToWeb(route: WebViewRoute) {
        // Routes emitted by the view model go through the same directions builder as notification
        // routes.
        NavigationHelper.navigate(this, toWebDirections(route))
    }

    companion object {

        @JvmStatic
        fun getAction(toolbar: Toolbar): MenuItem {
            // Looks up the account-switch item in the toolbar's menu; the other helpers reach its
            // action view through it.
            return toolbar.menu.findItem(ViewIds.action_switch)
        }

        @JvmStatic
        fun getAvatar(toolbar: Toolbar): CircleImageView? {
            // Returns null when the switch item has no action view.
            val actionView = getAction(toolbar).actionView
            if (actionView != null) {
                return actionView.findViewById(ViewIds.avatar)
            }
            return null
        }

        @JvmStatic
        fun getInitials(toolbar: Toolbar): TextView? {
            // Returns null when the switch item has no action view, and the caller then skips
            // setting the initials.
            val actionView = getAction(toolbar).actionView
            if (actionView != null) {
                return actionView.findViewById(ViewIds.initials)
            }
            return null
        }

        @JvmStatic
        fun toWebDirections(route: WebViewRoute): ToWebFragment {
            // Only the route's navArgs are read; the presenter is always MY_BORROWING and is not
            // taken from the arguments.
            val params = route.navArgs
            return ToWebFragment(params.arguments, Presenter.MY_BORROWING, params.flow, params.titleKey)
        }
    }
}
