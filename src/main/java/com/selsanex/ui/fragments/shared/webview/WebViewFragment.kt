/*
 * Shows a web page in a WebView under a toolbar, sends links from the page to app screens, and
 * handles downloads, sharing and account switching. On view creation it loads the URL from the
 * arguments once. It sets up the WebView with setupWebView, passing callbacks into this fragment
 * and a link interceptor that calls back into handle. Every page-loaded signal from either view
 * model goes to webViewModel.onWebPageLoaded. System back, the toolbar's navigation button and a
 * dismiss signal from the page all go through navigateBack, which steps back through the WebView's
 * history before leaving the screen. A download-complete receiver is registered in onResume and
 * unregistered in onPause, and onPause also closes open sheets and publishes eventsSwitched as a
 * fragment result.
 */
package com.selsanex.ui.fragments.shared.webview

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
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
import unnamed.AnalyticsTracker
import unnamed.ContextUtilsKt
import unnamed.DialogController
import unnamed.LibraryCardViewModel
import unnamed.LifecycleState
import unnamed.NameUtils
import unnamed.NavigationHelper
import unnamed.R
import unnamed.ToSearchAction
import unnamed.ToolbarHelper
import unnamed.TranslationKey
import unnamed.DropdownJsBridge
import unnamed.CardsActions
import unnamed.UserSwitchFragment
import unnamed.WebViewFragmentArgs
import unnamed.WebViewLayoutBinding
import unnamed.WebViewToLocationDirections
import unnamed.WebViewViewModel
import unnamed.onUnhandledDeepLink
import unnamed.setupWebView

/**
 * Acts as the deep link router that the link interceptor, built in onViewCreated, reports matched
 * links to.
 */
class WebViewFragment : Hilt_WebViewFragment(), DeepLinkRouter<NavDeepLink> {

    /**
     * Kept when the view is destroyed; onCreateView inflates and sets up the toolbar only while
     * this is null, so a rebuilt view reuses the same WebView and its loaded page.
     */
    var binding: WebViewLayoutBinding? = null
    val webViewModel: WebViewViewModel by viewModels()
    val eventsViewModel: LibraryCardViewModel by viewModels()
    val locationViewModel: AnalyticsTracker by activityViewModels()
    val args: WebViewFragmentArgs by navArgs()

    var downloadReceiver: BroadcastReceiver? = null
    /**
     * Belongs to the fragment instance, not the view, so the argument URL is loaded on the first
     * onViewCreated only and not again when the view is rebuilt.
     */
    private var initialUrlLoaded = false
    /**
     * Both sheet references are dismissed in onPause so that no sheet stays open over a paused
     * screen.
     */
    var playbackController: UserSwitchFragment? = null
    var sheetController: DialogController? = null

    /**
     * Registered as a property because registerForActivityResult must be called before the
     * fragment is created. When permission is granted it downloads the URL that downloadResource
     * stored; when it is denied nothing happens.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            pendingDownloadUrl?.let {
                ContextUtilsKt.downloadFile(requireContext(), it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so system back is routed to navigateBack only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
        // The toolbar's account switch opens the accounts sheet; observed for the fragment's own
        // lifecycle, so a return to this screen does not open it again.
        webViewModel.switchAccount.observe(this) {
            playbackController = UserSwitchFragment().also { sheet ->
                sheet.userSwitchListener = CardsActions { card ->
                    sheet.dismiss()
                    // Picking the card already marked default only closes the sheet; any other
                    // card is activated through eventsViewModel.
                    if (!card.isDefault) eventsViewModel.activateCard(card)
                }
                sheet.show(childFragmentManager, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            val newBinding = WebViewLayoutBinding.inflate(layoutInflater, container, false)
            binding = newBinding
            val toolbar = newBinding.toolbar
            // The account switch is hidden for logged-out users and for these flows
            switchMenuItem(toolbar).isVisible = webViewModel.isLoggedIn() &&
                listOf(
                    NavigationFlow.LEARN_MORE,
                    NavigationFlow.BIB_AVAILABILITY,
                    NavigationFlow.WEB_CONTENT
                ).none { it == args.link }
            // Initials are shown only to logged-in users, whatever the flow.
            initialsView(toolbar)?.visibility = if (webViewModel.isLoggedIn()) View.VISIBLE else View.GONE
            ToolbarHelper.prepare(toolbar)
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            // The share item starts hidden; the page turns it on or off later through
            // onShareablePageStateChanged.
            val shareItem: MenuItem = toolbar.menu.findItem(R.id.action_share)
            shareItem.title = webViewModel.getString(TranslationKey.SHARE_TITLE.key)
            MenuItemCompat.setContentDescription(shareItem, null)
            shareItem.isVisible = false
            shareItem.setOnMenuItemClickListener {
                webViewModel.onShareClicked()
                true
            }
            val accountItem = switchMenuItem(toolbar)
            accountItem.title = webViewModel.accountName.value
            MenuItemCompat.setContentDescription(accountItem, null)
            // The listener is set on the action view because a menu item with a custom action view
            // does not get the item's own click callback.
            accountItem.actionView?.setOnClickListener {
                webViewModel.onSwitchAccountClicked()
            }
            // Read once from the current account name; the text does not change if the name
            // changes later.
            initialsView(toolbar)?.text = NameUtils.initialsOf(webViewModel.accountName.value)
            ToolbarHelper.finishSetUp(toolbar)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, unlike the guarded load below.
        webViewModel.updateDismissAction(args.isDismissAvailable)
        if (!initialUrlLoaded) {
            initialUrlLoaded = true
            webViewModel.onNavigate(args.link, args.values)
            webViewModel.loadUrl(args.url, args.values?.hashMap)
        }
        // Each of these twelve signals, including the two cookie error messages, ends in the same
        // onWebPageLoaded call. These observers use viewLifecycleOwner, so they are removed with
        // the view and a rebuilt view does not add duplicates.
        webViewModel.firstPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.onPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.myEventsFirstPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.myEventsOnPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        eventsViewModel.myEventsFirstPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        eventsViewModel.myEventsOnPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        eventsViewModel.myEventsFirstUpcomingPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        eventsViewModel.myEventsUpcomingPageLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.webPageLoadComplete.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.eventDetailsLoaded.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.myEventsFirstPageLoadedCookieErrorMessage.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }
        webViewModel.myEventsOnPageLoadedCookieErrorMessage.observe(viewLifecycleOwner) {
            webViewModel.onWebPageLoaded()
        }

        val webView: WebView? = binding?.webView
        // The isBetaFeature argument becomes the interceptor's link-interception flag.
        val interceptLinks = args.isBetaFeature
        webView?.let {
            // The interceptor gets this fragment as its router, so the links it matches arrive in
            // handle. The function references are callbacks for share state, downloads, dismissal,
            // bib pages and unsecure pages.
            it.setupWebView(
                webViewModel::onPageLoadStateChanged,
                NavDeepLinkWebViewURLInterceptor(
                    webViewModel.sharedPreferenceStorage,
                    this,
                    webViewModel.webWhitelistEntryProvider,
                    webViewModel.libraryInformationProvider,
                    interceptLinks
                ),
                ::onShareablePageStateChanged,
                ::downloadResource,
                ::onDismissListener,
                webViewModel,
                ::isBib,
                ::onUnsecurePage
            )
        }
        // Makes a DropdownJsBridge object visible to page scripts under the name UpcomingEvent.
        webView?.addJavascriptInterface(DropdownJsBridge(), "UpcomingEvent")
        // Created here but registered only in onResume. It ignores the intent's contents and just
        // tells the view model that a download finished.
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                webViewModel.onDownloadComplete()
            }
        }
        webViewModel.checkAvatar()
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so the receiver is active only while the fragment
        // is resumed.
        downloadReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        playbackController?.dismiss()
        sheetController?.dismiss()
        // Publishes the companion's eventsSwitched under the key "myEventsListener" each time the
        // fragment pauses.
        setFragmentResult(
            "myEventsListener",
            bundleOf(
                "myEventsSwitched" to eventsSwitched
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val activity = requireActivity()
        downloadReceiver?.let {
            ContextCompat.registerReceiver(
                activity,
                it,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun navigateBack() {
        // A missing binding or WebView counts as having no history.
        val isWebViewHistoryAvailable = binding?.webView?.canGoBack() ?: false
        if (isWebViewHistoryAvailable) {
            binding?.webView?.goBack()
        } else {
            // Reports the START render state before leaving the screen.
            webViewModel.reportWebRender(LifecycleState.START)
            NavigationHelper.navigateBack(this)
        }
    }

    /**
     * Returns true when the link is consumed. Every case, including unhandled ones, first reports
     * START. Variants not listed below call onUnhandledDeepLink and return false.
     */
    override fun handle(system: NavDeepLink): Boolean {
        webViewModel.reportWebRender(LifecycleState.START)
        when (system) {
            is NavDeepLink.ExternalLink -> {
                ContextUtilsKt.openUrl(requireContext(), system.url)
            }

            NavDeepLink.Login -> {
                val viewModel = webViewModel
                // openLogin runs in the view model's scope, so it is not cancelled when the
                // fragment's view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.openLogin()
                }
            }

            is NavDeepLink.Search -> {
                NavigationHelper.navigate(
                    this,
                    ToSearchAction(system.request, Presenter.WEBVIEW, NavigatedFrom.OTHER, "")
                )
            }

            is NavDeepLink.Location -> {
                NavigationHelper.navigate(this, WebViewToLocationDirections(Presenter.WEBVIEW, system.locationID))
            }

            else -> {
                onUnhandledDeepLink()
                return false
            }
        }
        return true
    }

    fun onShareablePageStateChanged(isShareable: Boolean) {
        // Does nothing once the view or the menu item is gone.
        binding?.toolbar?.menu?.findItem(R.id.action_share)?.isVisible = isShareable
    }

    fun onDismissListener(isDismissed: Boolean) {
        if (isDismissed) {
            // A false value is ignored; only true leaves the page through navigateBack.
            navigateBack()
        }
    }

    fun isBib(isBib: Boolean) {
        webViewModel.onBibPageChanged(isBib)
    }

    fun onUnsecurePage(url: String) {
        // The URL is opened with openUrl, outside this WebView.
        ContextUtilsKt.openUrl(requireContext(), url)
    }

    /**
     * START: Downloading PDFs
     */
    fun downloadResource(url: String?) {
        // Stored before branching so the permission callback can start the download after the user
        // grants permission.
        pendingDownloadUrl = url
        // On API 33 and above the download starts with no storage permission request; on older
        // versions WRITE_EXTERNAL_STORAGE must be granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            url?.let {
                ContextUtilsKt.downloadFile(requireContext(), it)
            }
        } else {
            // A missing context is treated as permission not granted, which launches the
            // permission request.
            if (context?.let { ContextUtilsKt.hasPermissions(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) } != true) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                pendingDownloadUrl?.let {
                    ContextUtilsKt.downloadFile(requireContext(), it)
                }
            }
        }
    }

    /**
     * Holds the URL most recently passed to downloadResource; the permission callback reads it.
     */
    var pendingDownloadUrl: String? = null
    /**
     * END: Downloading PDFs
     */

    companion object {
        @JvmField
        var eventsSwitched = false

        /**
         * The avatar and initials lookups below both search this item's action view, so they
         * return null when it has no action view.
         */
        @JvmStatic
        fun switchMenuItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_switch)

        @JvmStatic
        fun avatarView(toolbar: Toolbar): CircleImageView? =
            switchMenuItem(toolbar).actionView?.findViewById(R.id.avatar)

        @JvmStatic
        fun initialsView(toolbar: Toolbar): TextView? =
            switchMenuItem(toolbar).actionView?.findViewById(R.id.initials)
    }
}
