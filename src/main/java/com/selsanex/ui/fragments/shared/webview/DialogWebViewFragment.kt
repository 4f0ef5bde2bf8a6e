/*
 * Shows a full-screen dialog that hosts a WebView, with a toolbar offering share and
 * account-switch items. onCreateView inflates the binding once and sets up the toolbar.
 * onViewCreated hands the navigation arguments to WebViewViewModel, which loads the URL. It also
 * subscribes to LiveData events from that view model and from the activity-scoped
 * LibraryCardViewModel, and routes WebView callbacks into the private methods below. Deep links
 * caught in the WebView come back through handle. The download-complete receiver is created in
 * onViewCreated, registered in onResume and unregistered in onPause.
 */
package com.selsanex.ui.fragments.shared.webview

import android.Manifest
import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.selsanex.deeplink.DeepLinkRouter
import com.selsanex.deeplink.NavDeepLink
import com.selsanex.deeplink.NavDeepLinkWebViewURLInterceptor
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import com.selsanex.ui.viewhelpers.NavigationFlow

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.launch

import unnamed.AccessibilityString
import unnamed.AnalyticsViewModel
import unnamed.BaseDialogFragment
import unnamed.DialogController
import unnamed.DialogWebViewBinding
import unnamed.DismissAction
import unnamed.DownloadCompleteReceiver
import unnamed.LibraryCardViewModel
import unnamed.LifecycleState
import unnamed.LocationDestination
import unnamed.NavigationHelper
import unnamed.NavigationParams
import unnamed.R
import unnamed.SearchDestination
import unnamed.UserSwitchFragment
import unnamed.WebViewViewModel
import unnamed.applyAccessibility
import unnamed.applyMenuStyle
import unnamed.applyNavigationStyle
import unnamed.configureDialogWindow
import unnamed.downloadFile
import unnamed.hasPermissions
import unnamed.openUrl
import unnamed.setupWebView
import unnamed.toInitials

class DialogWebViewFragment : BaseDialogFragment(0), DeepLinkRouter<NavDeepLink> {

    val viewModel by viewModels<WebViewViewModel>()
    /**
     * Scoped to the activity through the owner lambda, so every fragment in the same activity
     * shares this instance and its reloadMenu, switchLocation, resetAction and scrollEvent
     * streams.
     */
    val sharedViewModel by viewModels<LibraryCardViewModel>({ requireActivity() })
    private val settingsViewModel by activityViewModels<AnalyticsViewModel>()

    private val navArgs by navArgs<NavigationParams>()

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so the toolbar
     * setup below runs once per fragment instance and later view creations reuse the same root.
     */
    private var binding: DialogWebViewBinding? = null
    /**
     * Both references are kept only so onPause can dismiss whatever sheet or dialog is showing.
     */
    private var sheet: UserSwitchFragment? = null
    private var dialog: DialogController? = null
    /**
     * Set by every downloadResource call, so the permission callback can start the download after
     * a grant; on denial it simply stays until the next request overwrites it.
     */
    private var pendingDownloadUrl: String? = null
    private var downloadReceiver: DownloadCompleteReceiver? = null

    // Request the WRITE_EXTERNAL_STORAGE permission
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Denial does nothing here, so no download starts.
            pendingDownloadUrl?.let { requireContext().downloadFile(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as owner ties the callback to its lifecycle, so it intercepts back
        // presses only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            val layoutInflater = DialogWebViewBinding.inflate(layoutInflater, container, false)
            binding = layoutInflater
            val toolbar = layoutInflater.toolbar

            val openSwitchMenu = findSwitchItem(toolbar)
            // The switch item is hidden on these flows and for logged-out users; for example, a
            // logged-in user on WEB_CONTENT sees no switch item.
            val logoutAndBibRoute = listOf(
                NavigationFlow.LEARN_MORE, NavigationFlow.BIB_AVAILABILITY, NavigationFlow.WEB_CONTENT
            )
            val isWebviewRoute = logoutAndBibRoute.contains(navArgs.flow)
            openSwitchMenu.setVisible(viewModel.isLoggedIn() && !isWebviewRoute)

            val initialsLayout = findInitialsView(toolbar)
            // The initials view sits inside the switch item's action view and follows login state
            // alone, even when the item itself is hidden.
            initialsLayout?.visibility = if (viewModel.isLoggedIn()) View.VISIBLE else View.GONE

            toolbar.applyNavigationStyle()
            toolbar.setNavigationOnClickListener {
                viewModel.trackDismiss(true, DismissAction.CLOSE)
            }

            val shareMenu = toolbar.menu.findItem(R.id.action_share)
            shareMenu.setTitle(viewModel.getLocalizedString(AccessibilityString.SHARE_TITLE.key))
            shareMenu.applyAccessibility(null)
            // Share starts hidden; onShareablePageStateChanged shows it once the WebView reports a
            // shareable page.
            shareMenu.setVisible(false)
            shareMenu.setOnMenuItemClickListener {
                viewModel.requestShare()
                true
            }

            // Same menu item as openSwitchMenu, looked up again to set its title and
            // accessibility.
            val switchMenu = findSwitchItem(toolbar)
            switchMenu.setTitle(viewModel.accountName.value)
            switchMenu.applyAccessibility(null)

            switchMenu.actionView?.setOnClickListener {
                viewModel.trackDismiss(true, DismissAction.CLOSE)
            }

            findInitialsView(toolbar)?.text = viewModel.accountName.value.toInitials()

            toolbar.applyMenuStyle()
        }
        // Runs on every view creation, including when the binding is reused.
        configureDialogWindow()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        downloadReceiver?.let {
            // Registered as not exported and paired with the unregister in onPause, so the
            // receiver is active only while the fragment is resumed.
            ContextCompat.registerReceiver(
                requireActivity(),
                it,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        downloadReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        // Closes any open account sheet or login dialog so they do not remain over a paused
        // screen.
        sheet?.dismiss()
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackDismiss(action = DismissAction.CLOSE)
        // Flow and arguments go to the view model first; then the URL is loaded with the
        // arguments' hashMap, or null when there are no arguments.
        viewModel.setNavigationFlow(navArgs.flow, navArgs.arguments)
        viewModel.loadUrl(navArgs.url, navArgs.arguments?.hashMap)

        // Every observer is bound to viewLifecycleOwner, so subscriptions end with the view rather
        // than the fragment.
        viewModel.errorMessage.observe(viewLifecycleOwner) { onError(it) }
        viewModel.viewAlmostVisible.observe(viewLifecycleOwner) { onViewAlmostVisible() }
        sharedViewModel.reloadMenu.observe(viewLifecycleOwner) { reloadMenu() }
        sharedViewModel.switchLocation.observe(viewLifecycleOwner) { switchLocation() }
        sharedViewModel.resetAction.observe(viewLifecycleOwner) { onResetAction() }
        sharedViewModel.scrollEvent.observe(viewLifecycleOwner) { onScroll() }
        viewModel.deployAction.observe(viewLifecycleOwner) { onDeployAction() }
        viewModel.hideProgress.observe(viewLifecycleOwner) { onHideProgress() }
        viewModel.showAvatarView.observe(viewLifecycleOwner) { onShowAvatarView(it) }
        viewModel.showLoginView.observe(viewLifecycleOwner) { onShowLoginView() }

        val isNotLibraryWebPage = navArgs.isNotLibraryWebPage
        binding?.webView?.apply {
            // The interceptor receives this fragment as its DeepLinkRouter, so links it recognises
            // arrive in handle; the remaining references connect page, share, download, dismiss,
            // bib-page and insecure-page events to the methods below.
            setupWebView(
                viewModel::onPageLoadStateChanged,
                NavDeepLinkWebViewURLInterceptor(
                    viewModel.urlOverrideHandler,
                    this@DialogWebViewFragment,
                    viewModel.pageFinishedHandler,
                    viewModel.pageStartedHandler,
                    isNotLibraryWebPage
                ),
                this@DialogWebViewFragment::onShareablePageStateChanged,
                this@DialogWebViewFragment::downloadResource,
                this@DialogWebViewFragment::onDismissListener,
                viewModel,
                this@DialogWebViewFragment::isBibPage,
                this@DialogWebViewFragment::onUnsecurePage,
            )
        }

        // Shows a short toast for each download-complete broadcast while the receiver is
        // registered.
        downloadReceiver = DownloadCompleteReceiver { downloadId ->
            Toast.makeText(requireContext(), getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
        }
        // Called last, once observers and the WebView are wired, so no early event is missed.
        viewModel.start()
    }

    /**
     * Resets the lifecycle state to START first; every branch returns true, so each deep link
     * counts as handled.
     */
    override fun handle(navDeepLink: NavDeepLink): Boolean {
        viewModel.updateState(LifecycleState.START)
        return when (navDeepLink) {
            NavDeepLink.Login -> {
                val webViewModel = viewModel
                // requestLogin runs in the view model's scope, so it continues independently of
                // this call returning.
                webViewModel.viewModelScope.launch { webViewModel.requestLogin() }
                true
            }
            is NavDeepLink.Search -> {
                NavigationHelper.navigate(this, SearchDestination(navDeepLink.request, NavigatedFrom.OTHER, Presenter.WEBVIEW))
                true
            }
            is NavDeepLink.Location -> {
                NavigationHelper.navigate(this, LocationDestination(Presenter.WEBVIEW, navDeepLink.locationID))
                true
            }
            is NavDeepLink.ExternalLink -> {
                requireContext().openUrl(navDeepLink.url)
                true
            }
        }
    }

    // This method is used to handle the back press
    private fun handleBackPress() {
        // Steps back through WebView history first; only when none remains does the dialog reset
        // state and navigate away.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            viewModel.updateState(LifecycleState.START)
            NavigationHelper.navigateBack(this)
        }
    }

    /**
     * On API 33 and above the file downloads at once without requesting storage permission. Below
     * that, a missing WRITE_EXTERNAL_STORAGE grant, or a null context, launches the permission
     * request, and the download continues in permissionLauncher. A null URL downloads nothing on
     * either path.
     */
    private fun downloadResource(resourceUrl: String?) {
        pendingDownloadUrl = resourceUrl
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU  -> {
                resourceUrl?.let { requireContext().downloadFile(it) }
            }
            else -> {
                val hasPermission = context?.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                if (hasPermission != true) {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    pendingDownloadUrl?.let { requireContext().downloadFile(it) }
                }
            }
        }
    }

    private fun onShareablePageStateChanged(isShareable: Boolean) {
        // Driven by the WebView callback; it has no effect until the toolbar menu exists.
        binding?.toolbar?.menu?.findItem(R.id.action_share)?.setVisible(isShareable)
    }

    /**
     * Called with false it does nothing, so the dialog closes only when the WebView asks for it.
     */
    private fun onDismissListener(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            viewModel.updateState(LifecycleState.START)
            NavigationHelper.navigateBack(this)
        }
    }

    /**
     * Recomputes switch visibility per page: hidden on bib pages and for logged-out users, shown
     * otherwise.
     */
    private fun isBibPage(isBibPage: Boolean) {
        binding?.toolbar?.let {
            findSwitchItem(it).setVisible(!isBibPage && viewModel.isLoggedIn())
        }
    }

    /**
     * Insecure URLs are handed to openUrl instead of being shown in this WebView.
     */
    private fun onUnsecurePage(url: String) {
        requireContext().openUrl(url)
    }

    private fun onError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The WebView is revealed here, and again by onHideProgress, by whichever of these events
     * arrives first.
     */
    private fun onViewAlmostVisible() {
        binding?.webView?.visibility = View.VISIBLE
    }

    /**
     * Refreshes the switch title and initials from the current account name, for example after
     * another screen changes the account.
     */
    private fun reloadMenu() {
        binding?.toolbar?.let { toolbar ->
            findSwitchItem(toolbar).setTitle(viewModel.accountName.value)
            findInitialsView(toolbar)?.text = viewModel.accountName.value.toInitials()
        }
    }

    private fun switchLocation() {
        binding?.webView?.reload()
    }

    private fun onResetAction() {
        // Clearing history makes canGoBack false, so the next back press leaves the dialog instead
        // of stepping back a page.
        binding?.webView?.clearHistory()
    }

    private fun onScroll() {
        binding?.webView?.scrollTo(0, 0)
    }

    private fun onDeployAction() {
        // Each event creates a new sheet; the reference is replaced, so onPause dismisses only the
        // latest one.
        sheet = UserSwitchFragment().also { it.show(childFragmentManager, null) }
    }

    private fun onHideProgress() {
        binding?.webView?.visibility = View.VISIBLE
    }

    /**
     * Avatar and initials are mutually exclusive: showing one always hides the other.
     */
    private fun onShowAvatarView(show: Boolean) {
        binding?.toolbar?.let { toolbar ->
            findAvatarView(toolbar)?.visibility = if (show) View.VISIBLE else View.GONE
            findInitialsView(toolbar)?.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    private fun onShowLoginView() {
        // As with the sheet, only the most recent dialog is kept for onPause to dismiss.
        dialog = DialogController().also { it.show(childFragmentManager, null) }
    }

    companion object {

        /**
         * Every toolbar lookup goes through this item; the avatar and initials helpers return null
         * when it has no action view.
         */
        fun findSwitchItem(toolbar: Toolbar): MenuItem {
            return toolbar.menu.findItem(R.id.action_switch)
        }

        fun findAvatarView(toolbar: Toolbar): CircleImageView? {
            return findSwitchItem(toolbar).actionView?.findViewById(R.id.avatar)
        }

        fun findInitialsView(toolbar: Toolbar): TextView? {
            return findSwitchItem(toolbar).actionView?.findViewById(R.id.initials)
        }
    }
}
