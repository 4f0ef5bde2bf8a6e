/*
 * Builds the home screen's views by hand, wires the action bar buttons, the four borrowing summary
 * boxes, the logo and pull-to-refresh, and redraws them from the dashboard view model's LiveData.
 * HomeFragment shares two activity-scoped view models: HomeDashboardViewModel holds the dashboard
 * loader, its state and the preferences, and LibraryViewModel holds the analytics context and
 * tracker. The lifecycle order matters: onCreateView creates the binding, onViewCreated registers
 * result listeners and observers and then gives the loader the library view model, onPause cancels
 * and clears the loader, and onResume starts a load again when one was cut short. Each navigation
 * method goes through NavigationHelper with Presenter.HOME. The companion helpers run the two-step
 * consortia tooltip tour, record it as seen and restore the page's accessibility afterwards.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsCard
import com.selsanex.core.datamodels.AnalyticsListCard
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsWebContent
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.DashboardSearchAction
import com.selsanex.core.datamodels.TooltipUseCase
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.services.NotificationType
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import unnamed.AccessibilityModeAction
import unnamed.ActionBarKey
import unnamed.ActionDirections
import unnamed.ApplicationScope
import unnamed.BaseFragment
import unnamed.BitmapListener
import unnamed.BitmapTarget
import androidx.viewbinding.ViewBindings
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.launch
import unnamed.BorrowingKey
import unnamed.ConsortiaTooltipCallback
import unnamed.HomeDashboardViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.StaffListData
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import android.net.Uri
import unnamed.ContextUtilsKt
import unnamed.BreadCrumb
import unnamed.EventStringKey
import unnamed.SectionItemsAdapter
import unnamed.StringKey
import unnamed.ToWebFragment
import unnamed.SectionAdapter
import unnamed.SectionErrorHolder
import unnamed.SectionFooterAdapter
import unnamed.DrawableIds
import unnamed.ErrorContainerBinding
import unnamed.Failures
import unnamed.FragmentHomeBinding
import unnamed.HomeActionBarBinding
import unnamed.HomeFragmentCallback
import unnamed.HomeFragmentContract
import unnamed.HomeFragmentListener
import unnamed.HomeObserver
import unnamed.HomeResultListener
import unnamed.LayoutResources
import unnamed.LibraryViewModel
import unnamed.AnalyticsMapper
import unnamed.LoadingContainerBinding
import unnamed.LoadingState
import unnamed.LogoListenerCallback
import unnamed.LogoTargetCallback
import unnamed.NavigationHelper
import unnamed.ObserverAdapter
import unnamed.ScreenUtils
import unnamed.SectionHiddenBinding
import unnamed.ToConsortiaMembersAction
import unnamed.ToFlowAction
import unnamed.ToLibraryCardAction
import unnamed.ToSearchAction
import unnamed.ToWebContentAction
import unnamed.TooltipContent
import unnamed.TooltipFactory
import unnamed.TooltipKey
import unnamed.TooltipQueue
import unnamed.ViewIds
import unnamed.ViewUtils

/**
 * The view models are scoped to the activity, so they outlive this fragment's view, while binding
 * lives only from onCreateView to onDestroyView.
 */
class HomeFragment : BaseFragment(0), HomeFragmentContract {

    @JvmField var binding: FragmentHomeBinding? = null

    var dashboardAdapter: SectionAdapter? = null

    var errorHolder: SectionErrorHolder? = null

    var loadingHolder: SectionAdapter? = null

    var emptyStateHolder: SectionAdapter? = null

    var headerAdapter: SectionAdapter? = null

    var sectionAdapter: SectionAdapter? = null

    var footerAdapter: SectionFooterAdapter? = null

    @JvmField var tooltipHolder: SectionAdapter? = null

    /**
     * activityViewModels returns the activity's instance, so other fragments see the same
     * dashboard state and a recreated view finds its data still loaded.
     */
    val homeViewModel: HomeDashboardViewModel by activityViewModels()

    val libraryViewModel: LibraryViewModel by activityViewModels()

    @JvmField var lastTab: Int = -1

    /**
     * Builds the binding by looking up each required child by ID, in the way a generated
     * ViewBinding does, and returns null when any of them is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated only when no binding exists; onDestroyView clears it, so every
        // new view gets a fresh hierarchy.
        if (binding == null) {
            // attachToRoot is false because the FragmentManager attaches the returned view to the
            // container itself.
            val view = layoutInflater.inflate(LayoutResources.fragment_home, container, false)

            // Reports a view that is missing from the inflated layout
            fun missingView(parent: View, id: Int): View? {
                // The resource name is put in the message instead of the bare integer ID, so the
                // failure names the view in the layout.
                Failures.fail("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))
                // If Failures.fail returns, this null becomes onCreateView's result, the fragment
                // ends up with no view and binding stays null.
                return null
            }

            //Action bar views
            val actionBarView = ViewBindings.findChildViewById<View>(view, ViewIds.actionBar)
                ?: return missingView(view, ViewIds.actionBar)
            // Each lookup ends with `?: return missingView(...)`, so the first missing ID stops
            // the whole build and none of the later views are looked up.
            val checkoutImageButton =
                ViewBindings.findChildViewById<ImageButton>(actionBarView, ViewIds.checkoutImageButton)
                    ?: return missingView(actionBarView, ViewIds.checkoutImageButton)
            val libraryCardImageButton =
                ViewBindings.findChildViewById<ImageButton>(actionBarView, ViewIds.libraryCardImageButton)
                    ?: return missingView(actionBarView, ViewIds.libraryCardImageButton)
            val libraryMessageImageButton =
                ViewBindings.findChildViewById<ImageButton>(actionBarView, ViewIds.libraryMessageImageButton)
                    ?: return missingView(actionBarView, ViewIds.libraryMessageImageButton)
            val logoImageView = ViewBindings.findChildViewById<ImageView>(actionBarView, ViewIds.logoImageView)
                ?: return missingView(actionBarView, ViewIds.logoImageView)
            val logoTextView = ViewBindings.findChildViewById<TextView>(actionBarView, ViewIds.logoTextView)
                ?: return missingView(actionBarView, ViewIds.logoTextView)
            // A cast rather than a lookup: a ClassCastException is thrown if the action bar's root
            // is not a ConstraintLayout.
            val actionBarLayout = actionBarView as ConstraintLayout
            val name = ViewBindings.findChildViewById<TextView>(actionBarView, ViewIds.name)
                ?: return missingView(actionBarView, ViewIds.name)
            val settingsImageButton =
                ViewBindings.findChildViewById<ImageButton>(actionBarView, ViewIds.settingsImageButton)
                    ?: return missingView(actionBarView, ViewIds.settingsImageButton)
            val tooltipView = ViewBindings.findChildViewById<View>(actionBarView, ViewIds.tooltipView)
                ?: return missingView(actionBarView, ViewIds.tooltipView)
            // Only its presence is checked; the result is not kept and HomeActionBarBinding does
            // not take it.
            ViewBindings.findChildViewById<ConstraintLayout>(actionBarView, ViewIds.topBarLayout)
                ?: return missingView(actionBarView, ViewIds.topBarLayout)
            // The binding's constructor is positional, so this argument order must match it
            // exactly; swapping two views of the same type would compile and then bind the wrong
            // widget.
            val actionBar = HomeActionBarBinding(
                checkoutImageButton,
                libraryCardImageButton,
                libraryMessageImageButton,
                logoImageView,
                logoTextView,
                actionBarLayout,
                name,
                settingsImageButton,
                tooltipView
            )

            //Home content views
            val bottomDivider = ViewBindings.findChildViewById<View>(view, ViewIds.bottomDivider)
                ?: return missingView(view, ViewIds.bottomDivider)
            val dashboardRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.dashboardRecyclerView)
                    ?: return missingView(view, ViewIds.dashboardRecyclerView)
            val dueSoonLabel = ViewBindings.findChildViewById<TextView>(view, ViewIds.dueSoonLabel)
                ?: return missingView(view, ViewIds.dueSoonLabel)
            val dueSoonLayout = ViewBindings.findChildViewById<LinearLayoutButton>(view, ViewIds.dueSoonLayout)
                ?: return missingView(view, ViewIds.dueSoonLayout)
            val dueSoonTextView = ViewBindings.findChildViewById<TextView>(view, ViewIds.dueSoonTextView)
                ?: return missingView(view, ViewIds.dueSoonTextView)
            val errorContainer = ViewBindings.findChildViewById<View>(view, ViewIds.errorContainer)
                ?: return missingView(view, ViewIds.errorContainer)
            ErrorContainerBinding.bind(errorContainer)
            val feeOwedLabel = ViewBindings.findChildViewById<TextView>(view, ViewIds.feeOwedLabel)
                ?: return missingView(view, ViewIds.feeOwedLabel)
            val feeOwedLayout = ViewBindings.findChildViewById<LinearLayoutButton>(view, ViewIds.feeOwedLayout)
                ?: return missingView(view, ViewIds.feeOwedLayout)
            val feeOwedTextView = ViewBindings.findChildViewById<TextView>(view, ViewIds.feeOwedTextView)
                ?: return missingView(view, ViewIds.feeOwedTextView)
            val flexBoxLayout = ViewBindings.findChildViewById<FlexboxLayout>(view, ViewIds.flexBoxLayout)
                ?: return missingView(view, ViewIds.flexBoxLayout)
            ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.homeContentLayout)
                ?: return missingView(view, ViewIds.homeContentLayout)
            val loadingView = ViewBindings.findChildViewById<View>(view, ViewIds.loadingContainer)
                ?: return missingView(view, ViewIds.loadingContainer)
            // The loading container must be a ShimmerFrameLayout at its root, or this cast throws.
            val loadingContainer = LoadingContainerBinding(loadingView as ShimmerFrameLayout)
            val overdueLabel = ViewBindings.findChildViewById<TextView>(view, ViewIds.overdueLabel)
                ?: return missingView(view, ViewIds.overdueLabel)
            val overdueLayout = ViewBindings.findChildViewById<LinearLayoutButton>(view, ViewIds.overdueLayout)
                ?: return missingView(view, ViewIds.overdueLayout)
            val overdueTextView = ViewBindings.findChildViewById<TextView>(view, ViewIds.overdueTextView)
                ?: return missingView(view, ViewIds.overdueTextView)
            val readyLabel = ViewBindings.findChildViewById<TextView>(view, ViewIds.readyLabel)
                ?: return missingView(view, ViewIds.readyLabel)
            val readyLayout = ViewBindings.findChildViewById<LinearLayoutButton>(view, ViewIds.readyLayout)
                ?: return missingView(view, ViewIds.readyLayout)
            val readyTextView = ViewBindings.findChildViewById<TextView>(view, ViewIds.readyTextView)
                ?: return missingView(view, ViewIds.readyTextView)
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, ViewIds.scrollView)
                ?: return missingView(view, ViewIds.scrollView)
            val sectionHiddenView = ViewBindings.findChildViewById<View>(view, ViewIds.sectionHiddenLayout)
                ?: return missingView(view, ViewIds.sectionHiddenLayout)
            val sectionHiddenLayout = SectionHiddenBinding.bind(sectionHiddenView)
            val swipeRefreshLayout =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, ViewIds.swipeRefreshLayout)
                    ?: return missingView(view, ViewIds.swipeRefreshLayout)
            val topDivider = ViewBindings.findChildViewById<View>(view, ViewIds.topDivider)
                ?: return missingView(view, ViewIds.topDivider)

            // The root must be a RelativeLayout; as with the action bar, the arguments are
            // positional and must keep the constructor's order.
            binding = FragmentHomeBinding(
                view as RelativeLayout,
                actionBar,
                bottomDivider,
                dashboardRecyclerView,
                dueSoonLabel,
                dueSoonLayout,
                dueSoonTextView,
                feeOwedLabel,
                feeOwedLayout,
                feeOwedTextView,
                flexBoxLayout,
                loadingContainer,
                overdueLabel,
                overdueLayout,
                overdueTextView,
                readyLabel,
                readyLayout,
                readyTextView,
                scrollView,
                sectionHiddenLayout,
                swipeRefreshLayout,
                topDivider
            )
        }
        // Null here means a required view was missing, which leaves the fragment without a view.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment waits
        // in the back stack, and it turns every later binding?.let into a no-op.
        binding = null
    }

    //region Life cycle methods
    override fun onPause() {
        super.onPause()
        // The four analytics context fields are cleared so that events sent while home is not in
        // front carry no home screen, referrer, section or detail.
        val analyticsContext = libraryViewModel.analyticsContext
        analyticsContext.screen = null
        analyticsContext.referrer = null
        analyticsContext.section = null
        analyticsContext.detail = null
        val dashboardLoader = homeViewModel.dashboardLoader
        // The running dashboard job is cancelled so it does not finish against a paused screen;
        // onResume then checks for a null job and a state still in LoadingState to decide whether
        // to load again.
        dashboardLoader.job?.cancel(null)
        dashboardLoader.clear()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, so returning from a pushed screen counts as
        // a new view of home.
        libraryViewModel.trackScreenView(AnalyticsScreenName.HOME, null)
        // A load that onPause cancelled before it ended starts again.
        if (homeViewModel.dashboardLoader.job == null && homeViewModel.dashboardState.value is LoadingState) homeViewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Setup logo: remote logo for a consortia, bundled icon otherwise
        binding?.let {
            val actionBar = it.actionBar
            // A consortium gets a remote logo that is loaded asynchronously; any other library
            // shows the bundled icon at once.
            if (homeViewModel.isConsortia()) {
                val context = requireContext()
                // logoSource() returns a pair of the logo's URL (first) and its version (second);
                // it is called once for each half.
                val logoUrl = homeViewModel.logoSource().first
                val logoVersion = homeViewModel.logoSource().second
                val targetCallback = LogoTargetCallback(24, actionBar, this)
                val listenerCallback = LogoListenerCallback(17, actionBar, this)
                val target = BitmapTarget(2, targetCallback)
                // The target and the listener both get callbacks bound to this action bar and
                // fragment, so the loaded bitmap, or a failure, is applied to these views.
                val listener = BitmapListener(1, listenerCallback)
                // The version is used as signature so that a changed logo is not taken from the cache
                val request = (Glide.with(context).asBitmap().load(logoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestBuilder<Bitmap>)
                    .listener(listener)
                    .signature(ObjectKey(logoVersion ?: 0L)) as RequestBuilder<Bitmap>
                // into() starts the load asynchronously; the bitmap arrives later through
                // BitmapTarget, after onViewCreated has finished.
                request.into(target)
            } else {
                val logo = actionBar.logoImageView
                // The logo view is shown explicitly before its image is set; the click handlers
                // for the logo are added only in the consortium case further down.
                ViewUtils.show(logo)
                logo.setImageResource(DrawableIds.icon)
            }
        }

        // Each key gets its own HomeResultListener with a distinct index. A key must match the one
        // the sending screen uses, and registering a key again replaces the earlier listener, so
        // calling this again on view recreation does not add duplicates.
        setFragmentResultListener("personalizedTitle", HomeResultListener(this, 3))
        setFragmentResultListener("messageReadList", HomeResultListener(this, 5))
        setFragmentResultListener("LIBRARY_MESSAGES_LIST", HomeResultListener(this, 6))
        setFragmentResultListener("LIBRARY_CARD", HomeResultListener(this, 7))
        setFragmentResultListener("BARCODE_CHECKOUT", HomeResultListener(this, 8))
        setFragmentResultListener("CHECKOUT_SUCCESS", HomeResultListener(this, 9))
        setFragmentResultListener("RFID_CHECKOUT", HomeResultListener(this, 10))
        // Set further down once the push permission state is known; it is declared here and read
        // only at the end of onViewCreated.
        var showPermissionRequest = false
        setFragmentResultListener("EVENTS_FILTER", HomeResultListener(this, 0))
        setFragmentResultListener("memberLibrarySwitched", HomeResultListener(this, 1))
        setFragmentResultListener("myEventsListener", HomeResultListener(this, 2))
        setFragmentResultListener("push_notification_permission_request", HomeResultListener(this, 4))

        // Summary boxes either wrap at full width or share a single row
        binding?.let {
            val flexBox = it.flexBoxLayout
            var index = 0
            // Every child of the flexbox gets the same layout rule, which is chosen by
            // orientation.
            while (index < flexBox.childCount) {
                // getChildAt cannot return null for an index below childCount, so this throw only
                // turns a platform null into an exception.
                val child = flexBox.getChildAt(index++) ?: throw IndexOutOfBoundsException()
                val params = child.layoutParams as FlexboxLayout.LayoutParams
                if (ScreenUtils.isPortrait(context)) {
                    // Portrait: each box takes 100% of the width and wrapping is on, so the boxes
                    // stack one per row.
                    params.flexBasisPercent = 100.0f
                    binding?.flexBoxLayout?.flexWrap = FlexWrap.WRAP
                } else {
                    // Landscape: each box is fixed at 25% and does not grow, with wrapping off;
                    // with four boxes, 4 × 25% fills exactly one row.
                    params.flexBasisPercent = 25.0f
                    params.flexGrow = 0.0f
                    // flexWrap is assigned on every iteration, but to the same value, so the last
                    // assignment is the one that takes effect.
                    binding?.flexBoxLayout?.flexWrap = FlexWrap.NOWRAP
                }
            }
        }

        //Action bar settings
        binding?.let {
            val actionBar = it.actionBar
            val settingsButton: View = actionBar.settingsImageButton
            val libraryCardButton: View = actionBar.libraryCardImageButton
            val logoTextView: View = actionBar.logoTextView
            val logoImageView: View = actionBar.logoImageView
            val checkoutButton: View = actionBar.checkoutImageButton
            // The checkout button and the library name read their view model values once here, at
            // setup time.
            checkoutButton.visibility =
                if (homeViewModel.showCheckoutButton.value) View.VISIBLE else View.GONE
            actionBar.name.visibility =
                if (homeViewModel.showLibraryName.value) View.VISIBLE else View.GONE
            // Both the logo image and the logo text announce the library name, so screen readers
            // say the same thing whichever of the two is visible.
            logoImageView.contentDescription = homeViewModel.libraryName.value
            logoTextView.contentDescription = homeViewModel.libraryName.value
            checkoutButton.contentDescription = homeViewModel.checkoutDescription.value
            // The content descriptions come from homeViewModel.localize and ActionBarKey keys
            // rather than from static strings.
            libraryCardButton.contentDescription =
                homeViewModel.localize(ActionBarKey.LIBRARY_CARD.key)
            settingsButton.contentDescription = homeViewModel.localize(ActionBarKey.SETTINGS.key)
            // Each button gets a HomeFragmentCallback with its own index; the index selects what
            // the callback does, so reusing one would make two buttons act the same.
            ViewUtils.setOnClick(actionBar.libraryMessageImageButton, HomeFragmentCallback(this, 11))
            ViewUtils.setOnClick(libraryCardButton, HomeFragmentCallback(this, 12))
            ViewUtils.setOnClick(settingsButton, HomeFragmentCallback(this, 13))
            ViewUtils.setOnClick(checkoutButton, HomeFragmentCallback(this, 14))
            // The logo image and logo text become clickable only for a consortium; for a single
            // library they stay inert.
            if (homeViewModel.isConsortia()) {
                ViewUtils.setOnClick(logoImageView, HomeFragmentCallback(this, 15))
                ViewUtils.setOnClick(logoTextView, HomeFragmentCallback(this, 16))
            }
        }

        //Borrowing summary boxes
        binding?.let {
            // The four summary boxes are LinearLayoutButton views and each gets its own callback
            // index.
            ViewUtils.setOnClick(it.overdueLayout, HomeFragmentCallback(this, 17))
            ViewUtils.setOnClick(it.dueSoonLayout, HomeFragmentCallback(this, 18))
            ViewUtils.setOnClick(it.readyLayout, HomeFragmentCallback(this, 19))
            ViewUtils.setOnClick(it.feeOwedLayout, HomeFragmentCallback(this, 20))
        }

        // Every observer is tied to viewLifecycleOwner, so it stops at onDestroyView and a
        // recreated view does not pile up a second set of observers.
        libraryViewModel.librarySwitched.observe(
            viewLifecycleOwner,
            ObserverAdapter(1, HomeFragmentCallback(this, 2))
        )
        // Dashboard state uses HomeObserver; the other LiveData use ObserverAdapter around an
        // indexed HomeFragmentCallback.
        homeViewModel.dashboardState.observe(viewLifecycleOwner, HomeObserver(4, this))
        homeViewModel.actionBarState.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 5))
        )
        homeViewModel.dashboardSections.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 3))
        )
        homeViewModel.messageBadge.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 1))
        )
        homeViewModel.dueSoonSummary.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 7))
        )
        homeViewModel.overdueSummary.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 6))
        )
        homeViewModel.readySummary.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 8))
        )
        homeViewModel.feeOwedSummary.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 9))
        )
        homeViewModel.loadingState.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 4))
        )
        homeViewModel.errorState.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 0))
        )
        // A navigation event from the shared library view model is also handled here, while home's
        // view exists.
        libraryViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(12, HomeFragmentCallback(this, 0))
        )

        binding?.let {
            val swipeRefreshLayout = it.swipeRefreshLayout
            // A recreated view starts without the refresh spinner; HomeFragmentListener handles
            // the pull gesture.
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.setOnRefreshListener(HomeFragmentListener(this))
        }

        // Opened from a push notification: go straight to the matching flow
        val bundle = arguments
        // On Android 13 and later the type-checked getSerializable overload is used; older
        // versions use the untyped call with a safe cast, so a value of another type becomes null.
        val notificationType: NotificationType? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("notificationType", NotificationType::class.java)
            } else {
                bundle.getSerializable("notificationType") as? NotificationType
            }
        } else {
            null
        }
        if (notificationType != null) {
            // Example: an OVERDUE notification opens BORROWING_CHECKED_OUT, which
            // navigateToBorrowingFlow has no specific title for, so the screen is titled with
            // BORROWING_TITLE. Types not listed leave the user on home.
            when (notificationType) {
                NotificationType.HOLD -> navigateToBorrowingFlow(NavigationFlow.BORROWING_HOLDS)
                NotificationType.PREDUE,
                NotificationType.OVERDUE,
                NotificationType.AUTO_RENEW -> navigateToBorrowingFlow(NavigationFlow.BORROWING_CHECKED_OUT)

                NotificationType.CARD_EXPIRATION,
                NotificationType.CARD_RENEWAL -> NavigationHelper.navigate(
                    this,
                    ToLibraryCardAction(Presenter.HOME)
                )

                else -> Unit
            }
        }

        // Ask for the notification permission once, when push notifications are on but not granted
        val context = requireContext()
        val pushNotificationsEnabled = homeViewModel.pushNotificationsEnabled.value
        val preferences = homeViewModel.preferences
        if (pushNotificationsEnabled) {
            val dialogShownPref = preferences.pushNotificationDialogShownDelegate
            // The prompt is considered only while the "pushNotificationDialogShown" flag is still
            // false; a missing flag reads as false.
            if (!dialogShownPref.preferences.value.getBoolean("pushNotificationDialogShown", false)) {
                // Before Android 13 notifications need no runtime permission, so this counts as
                // granted and no prompt is shown; from Android 13 on, POST_NOTIFICATIONS is
                // checked.
                val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                showPermissionRequest = !granted
            }
        }
        if (showPermissionRequest) {
            // The navigation happens only when push notifications are enabled, the dialog was not
            // marked as shown and the permission is missing.
            NavigationHelper.navigate(this, ActionDirections(ViewIds.to_push_notification_permission))
        }

        val viewModel = homeViewModel
        val library = libraryViewModel
        // The loader gets the library view model on every view creation, after the observers above
        // are registered.
        viewModel.dashboardLoader.libraryViewModel = library
    }

    //endregion

    fun navigateToFlow(navigationFlow: NavigationFlow, title: String, arguments: Arguments?) {
        // Every flow opened from home goes through ToFlowAction with Presenter.HOME, so the
        // destination knows it was opened from this screen.
        NavigationHelper.navigate(
            this,
            ToFlowAction(arguments, Presenter.HOME, navigationFlow, title, true)
        )
    }

    fun navigateToBorrowingFlow(navigationFlow: NavigationFlow) {
        // Only the four summary-box flows get their own title keys; any other flow, such as
        // BORROWING_HOLDS from a HOLD notification, is titled with BORROWING_TITLE.
        val title = when (navigationFlow) {
            NavigationFlow.BORROWING_OVERDUE -> BorrowingKey.CHECKED_OUT_STATUS_OVERDUE.key
            NavigationFlow.BORROWING_FEE_OWED -> BorrowingKey.HEADER_FEES.key
            NavigationFlow.BORROWING_DUE_SOON -> BorrowingKey.CHECKED_OUT_STATUS_COMING_DUE.key
            NavigationFlow.BORROWING_READY -> BorrowingKey.HOLD_STATUS_READY_FOR_PICKUP.key
            else -> BorrowingKey.BORROWING_TITLE.key
        }
        NavigationHelper.navigate(
            this,
            ToFlowAction(null, Presenter.HOME, navigationFlow, title, true)
        )
    }

    fun navigateToConsortiaMembers() {
        // The coroutine runs in the application scope, so it is not cancelled when the fragment
        // leaves; callback 22 fills the map, which is then logged.
        ApplicationScope.scope.launch {
            val params = HashMap<String, String>()
            HomeFragmentCallback(this@HomeFragment, 22).invoke(params)
            Log.i("Home", params.toString())
        }
        // Navigation does not wait for the coroutine above; the two run independently.
        NavigationHelper.navigate(this, ToConsortiaMembersAction(Presenter.HOME, NavigateFrom.HOME))
    }

    /* Mode 2 dims the page while the consortia tooltips are showing, mode 1 restores it */
    fun updateHomeLayout(mode: Int) {
        // The same mode goes to the action bar, the summary boxes, the hidden-section layout and
        // the activity's main view, each walked with its own AccessibilityModeAction role.
        binding?.let {
            ViewUtils.forEachView(it.actionBar.root, AccessibilityModeAction(mode, 0))
            ViewUtils.forEachView(it.flexBoxLayout, AccessibilityModeAction(mode, 1))
            // Mode 2 hides the recycler and all its rows from accessibility; any other mode uses
            // IMPORTANT_FOR_ACCESSIBILITY_NO, under which the recycler itself is skipped but its
            // rows can still be reached.
            it.dashboardRecyclerView.importantForAccessibility =
                if (mode == 2) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewUtils.forEachView(it.sectionHiddenLayout.container, AccessibilityModeAction(mode, 2))
        }
        // The host activity must be MainActivity or this cast throws; its main view is dimmed and
        // restored along with the fragment's own views.
        ViewUtils.forEachView(
            (requireActivity() as MainActivity).binding.mainView,
            AccessibilityModeAction(mode, 3)
        )
    }

    /** The list of the section whose rows were bound last (HomeSectionViewHolder). */
    var sectionListAdapter: SectionItemsAdapter? = null

    /** A section's view all: the events' or registered events' page, or the web-content feed. */
    fun openSection(section: DashboardSection) {
        // Any section type not listed here, BIBS for example, has no view-all target, so the tap
        // does nothing.
        when (section.type) {
            DashboardSectionType.EVENTS ->
                navigateToFlow(NavigationFlow.EVENTS_MORE_INFO, EventStringKey.EVENTS_TITLE.key, null)
            DashboardSectionType.MY_UPCOMING_EVENTS ->
                navigateToFlow(NavigationFlow.UPCOMING_EVENTS, EventStringKey.MY_EVENTS.key, null)
            DashboardSectionType.ONLINE_RESOURCES -> navigateToWebContent(this, StringKey.ONLINE_RESOURCES.key)
            DashboardSectionType.BLOGS -> navigateToWebContent(this, StringKey.BLOG_POSTS.key)
            DashboardSectionType.NEWS -> navigateToWebContent(this, StringKey.NEWS.key)
            else -> Unit
        }
    }

    /** An event's page on the library's site. */
    fun openEvent(data: EventsData) {
        // The event's ID is passed under the "eventId" argument key, and the page is titled with
        // the events title.
        NavigationHelper.navigate(
            this,
            ToWebFragment(Arguments(hashMapOf("eventId" to data.eventID)), Presenter.HOME, NavigationFlow.EVENTS_DETAIL, EventStringKey.EVENTS_TITLE.key),
        )
    }

    /** A title's page. */
    fun openNewContent(data: BibsData) {
        // A null bib ID does not stop the navigation; the page still opens under the "bibId" key.
        NavigationHelper.navigate(
            this,
            ToWebFragment(Arguments(hashMapOf("bibId" to (data.id ?: ""))), Presenter.HOME, NavigationFlow.BIBS, BreadCrumb.BIB_ABOUT_THIS_TITLE.value),
        )
    }

    /** The on-order prompt's search. */
    fun openSearchPrompt(action: DashboardSearchAction) {
        // The same search navigation as a row's view all, but the action is given directly rather
        // than read from row data.
        navigateToDashboardSearch(this, action)
    }

    /** A row's view all: its search, under the row's title. */
    fun openSubsectionList(title: String?, data: DashboardData) {
        // Navigation happens only when the row has a searchAction; without one the tap does
        // nothing.
        data.searchAction?.let { navigateToDashboardSearch(this, it) }
    }

    /**
     * A home carousel's link card tapped (DispatchLambda's roles 10 and 11): its event, from home,
     * titled with the row's spoken label; a zero or missing timer value is sent as "1".
     */
    private fun sendCardEvent(on: AnalyticsActionEventOn, label: String?, listCard: AnalyticsListCard? = null, card: AnalyticsCard? = null, webContent: AnalyticsWebContent? = null) {
        val tracker = libraryViewModel.analyticsTracker
        // The container's label is localized through homeViewModel.getString when a label is
        // given; a null label leaves the container unnamed.
        val container = AnalyticsMapper.buildUIContainer(UIContainerType.CAROUSEL, label?.let { homeViewModel.getString(it) }, UIComponentType.LINK_CARD)
        // Example: a timer value of 2500 is sent as "2500", while 0 or null is sent as "1".
        val duration = tracker.timerService.value?.takeIf { it != 0L }?.toString() ?: "1"
        // The event's screen is fixed to HOME; the current screen, the last page path and the
        // stored preferences come from the tracker at the time of sending.
        tracker.trackEvent(AnalyticsMapper.buildEvent(on, tracker.product, tracker.organization, container, null, null, listCard, card, webContent, null, tracker.currentScreen, AnalyticsScreenName.HOME, tracker.lastPagePath, tracker.sharedPreferenceStorage, duration))
    }

    /** A staff list's page: logged and opened only when the list's owner id and its id are known. */
    fun openStaffCredentialSafe(data: StaffListData) {
        val ownerId = data.owner?.id ?: return
        val listId = data.id ?: return
        // The list ID becomes a string for the analytics card, and the event is sent before the
        // navigation.
        sendCardEvent(AnalyticsActionEventOn.LIST, data.analyticsTitleAccessibilityLabel, listCard = AnalyticsListCard(listId.toString(), data.listType, data.name, data.visibility))
        // The owner and list IDs are passed as strings under "ownerUserId" and "listId".
        NavigationHelper.navigate(
            this,
            ToWebFragment(Arguments(hashMapOf("ownerUserId" to ownerId.toString(), "listId" to listId.toString())), Presenter.HOME, NavigationFlow.STAFF_LIST, StringKey.STAFF_LISTS.key),
        )
    }

    /**
     * A web-content card (DispatchLambda's role 11): a post on the library's own site (or a
     * relative link) opens its page in the web view, titled with its feed's name; an online
     * resource, or a page elsewhere, opens outside the app. Without the site's address or the
     * card's link nothing opens; its event is sent in every case.
     */
    fun openWebCard(card: Card) {
        // Web-content analytics are attached only when the card carries webContent; otherwise only
        // the card itself is reported.
        val webContent = card.webContent?.let { AnalyticsWebContent(it.webContentId.toString(), it.webContentTitle, it.webContentType) }
        // The event goes out before the URL checks, which is why it is sent even when nothing
        // opens.
        sendCardEvent(AnalyticsActionEventOn.WEB_CONTENT, card.analyticsTitleAccessibilityLabel, card = AnalyticsCard(card.id.toString(), card.cardType, card.title.text), webContent = webContent)
        val baseUrl = homeViewModel.baseUrl.value
        val url = card.url
        if (baseUrl != null && url != null) {
            val parse = Uri.parse(url)
            // A link without a host counts as the library's own site, so relative links stay in
            // the app; only a matching host counts as the same site.
            if (parse.host == null || parse.host == Uri.parse(baseUrl).host) {
                // The post type is compared as an exact, case-sensitive string.
                if (card.postType == "Online Resource") {
                    ContextUtilsKt.openUrl(requireContext(), url)
                } else {
                    // The page title comes from the post type through
                    // WebContentPostType.titleFromValue and is then localized.
                    val pageTitle = homeViewModel.getString(WebContentPostType.titleFromValue(card.postType)?.key.orEmpty())
                    // The URL is passed on unchanged; a relative link is not joined to the base
                    // address here.
                    NavigationHelper.navigate(
                        this,
                        ToWebFragment(Arguments(hashMapOf("url" to url, "title" to pageTitle)), Presenter.HOME, NavigationFlow.WEB_CONTENT, ""),
                    )
                }
            } else {
                // A link to another host leaves the app through ContextUtilsKt.openUrl, without
                // going through the web view.
                ContextUtilsKt.openUrl(requireContext(), url)
            }
        }
    }

    fun openEventFilters() {
        // An action with no arguments: the filter screen reads the current filters itself.
        NavigationHelper.navigate(this, ActionOnlyNavDirections(ViewIds.to_events_filter))
    }

    fun openBibFilters() {
        NavigationHelper.navigate(this, ActionOnlyNavDirections(ViewIds.to_explore_filter))
    }

    /** The empty section's clear filters: its chosen filters are dropped and home loads again. */
    fun clearSectionFilters(section: DashboardSection) {
        // Only the event and bib filter preferences can be cleared; any other section type returns
        // before the refresh, so nothing reloads.
        when (section.type) {
            DashboardSectionType.EVENTS -> homeViewModel.preferences.preferredEventFilters = null
            DashboardSectionType.BIBS -> homeViewModel.preferences.preferredExploreFilters = null
            else -> return
        }
        homeViewModel.refresh(false)
    }

    companion object {
        // Navigate to Web Content for the given link
        @JvmStatic
        fun navigateToWebContent(homeFragment: HomeFragment, link: String) {
            // The link given here is the localized string key chosen by openSection, used as the
            // web-content destination.
            NavigationHelper.navigate(homeFragment, ToWebContentAction(Presenter.HOME, link))
        }

        /**
         * The action's request and title are forwarded unchanged, with NavigatedFrom.HOME so the
         * search knows where it was opened from.
         */
        @JvmStatic
        fun navigateToDashboardSearch(homeFragment: HomeFragment, action: DashboardSearchAction) {
            val request = action.request
            val title = action.title
            NavigationHelper.navigate(
                homeFragment,
                ToSearchAction(request, Presenter.HOME, NavigatedFrom.HOME, title)
            )
        }

        /**
         * Show two tooltips, one pointing to the library logo or name
         * and one pointing to the settings button.
         */
        @JvmStatic
        fun showConsortiaTooltips(
            homeFragment: HomeFragment,
            view: View? = null,
            textView: TextView? = null,
        ) {
            // The tour runs only for a consortium and only while CONSORTIA is not in the seen
            // list; a null list counts as empty, so the first launch shows it.
            if (homeFragment.homeViewModel.isConsortia()) {
                val seenTooltips = homeFragment.homeViewModel.preferences.toolTipList
                if (!(seenTooltips ?: emptyList()).contains(TooltipUseCase.CONSORTIA)) {
                    // The page is put in mode 2 before the first tooltip appears, so only the
                    // tooltips are reachable by accessibility while the tour runs.
                    homeFragment.updateHomeLayout(2)
                    val scrollView = homeFragment.binding?.scrollView
                    val listener = HomeFragmentListener(homeFragment)
                    val tooltipQueue = TooltipQueue()
                    val tooltips = tooltipQueue.tooltips
                    // The scroll view lets the queue bring a target into view before its tooltip
                    // shows it.
                    tooltipQueue.scrollView = scrollView
                    tooltipQueue.listener = listener
                    // The first tooltip points at the given view, or at the text view when no view
                    // is given; if both are null it has no target and is dropped below.
                    val firstTooltip = TooltipFactory.create(
                        homeFragment,
                        TooltipContent(
                            "CONSORTIA_TOOLTIP_1",
                            TooltipKey.TOOLTIP_1_TITLE.text,
                            TooltipKey.TOOLTIP_1_MESSAGE.text,
                            TooltipKey.TOOLTIP_1_ACCESSIBILITY_LABEL.text,
                            1,
                            null
                        ),
                        view ?: textView,
                        homeFragment.homeViewModel
                    )
                    // Only the second tooltip carries a completion callback; the first one's is
                    // null.
                    val onLastTooltip = ConsortiaTooltipCallback(3, homeFragment)
                    val secondContent = TooltipContent(
                        "CONSORTIA_TOOLTIP_2",
                        TooltipKey.TOOLTIP_2_TITLE.text,
                        TooltipKey.TOOLTIP_2_MESSAGE.text,
                        TooltipKey.TOOLTIP_2_ACCESSIBILITY_LABEL.text,
                        2,
                        onLastTooltip
                    )
                    val createdTooltips = listOf(
                        firstTooltip,
                        TooltipFactory.create(
                            homeFragment,
                            secondContent,
                            homeFragment.binding?.actionBar?.settingsImageButton,
                            homeFragment.homeViewModel
                        )
                    )
                    // The queue is new, so its list holds just these two tooltips, in order.
                    tooltips.addAll(createdTooltips)
                    // Only tooltips with both a showcase view and a target are queued
                    for (tooltip in tooltips) {
                        // The two lists are filled together, so index i in showCaseViews always
                        // matches index i in targetViews.
                        val showCaseView = tooltip?.showCaseView
                        val targetView = tooltip?.targetView
                        if (showCaseView != null && targetView != null) {
                            tooltipQueue.showCaseViews.add(showCaseView)
                            tooltipQueue.targetViews.add(targetView)
                        }
                    }
                    // Tooltips are shown in queue order: the logo first, then the settings button.
                    tooltipQueue.show()
                }
            }
        }

        /**
         * Mark that we've seen the consortia tooltips loop and update the UI
         * for that fact.
         */
        @JvmStatic
        fun markConsortiaTooltipSeen(homeFragment: HomeFragment) {
            // A null list is replaced by a new ArrayList; the value is not checked before adding,
            // so a second call appends a second CONSORTIA entry, which the contains check still
            // treats as seen.
            var seenTooltips = homeFragment.homeViewModel.preferences.toolTipList
            if (seenTooltips == null) {
                seenTooltips = ArrayList()
            }
            seenTooltips.add(TooltipUseCase.CONSORTIA)
            // The list is assigned back through the preferences property, so the change goes
            // through its setter rather than staying only in the in-memory list.
            homeFragment.homeViewModel.preferences.toolTipList = seenTooltips
            // Mode 1 undoes the dimming that showConsortiaTooltips applied with mode 2.
            homeFragment.updateHomeLayout(1)
            homeFragment.binding?.let {
                // The logo image is shown once the tour is over, and this is skipped when the view
                // is already gone.
                ViewUtils.show(it.actionBar.logoImageView)
            }
        }
    }
}
