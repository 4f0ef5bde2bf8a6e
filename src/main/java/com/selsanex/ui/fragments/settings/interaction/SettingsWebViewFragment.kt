/*
 * Hosts account settings pages in a WebView shown as a full-screen dialog with a horizontal
 * transition. onCreateView binds the layout, seeds the account view model's loading and error
 * state from the navigation arguments, starts the settings flow and configures the toolbar's
 * account-switch item. onViewCreated then wires the WebView with a URL interceptor that routes
 * deep links back into handle, registers a JavaScript bridge, attaches observers and finally loads
 * the page. Deep links start a login, navigate to search or a location, or open an external URL.
 * When the view is destroyed, a switched username held in the companion's shared fields is written
 * into stored credentials and reported to the parent through a fragment result.
 */
package com.selsanex.ui.fragments.settings.interaction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.selsanex.R
import com.selsanex.deeplink.DeepLinkRouter
import com.selsanex.deeplink.NavDeepLink
import com.selsanex.deeplink.NavDeepLinkWebViewURLInterceptor
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import unnamed.AccountSwitchBridge
import androidx.fragment.app.DialogFragment as AccountSwitchDialogFragment
import unnamed.BaseDialogFragment
import unnamed.Credential as Credentials
import unnamed.ContextUtilsKt
import unnamed.ToSearchAction
import unnamed.ToolbarStyler
import unnamed.WebViewToLocationDirections
import unnamed.DismissAction
import unnamed.DismissCallback
import unnamed.FragmentDialog
import unnamed.FragmentViewHelper
import unnamed.LibraryCardViewModel
import unnamed.LoadingContainerBinding
import androidx.core.view.MenuItemCompat as MenuItemHelper
import unnamed.NavigationHelper
import unnamed.SettingsViewModel
import unnamed.SettingsWebViewBinding
import unnamed.SettingsWebViewNavArgs
import unnamed.StringChecks
import unnamed.ToolbarClickListener
import unnamed.ToolbarHelper
import unnamed.UserSwitchFragment
import unnamed.bindWebView

@AndroidEntryPoint
class SettingsWebViewFragment : Hilt_SettingsWebViewFragment(), DeepLinkRouter<NavDeepLink> {
    /**
     * Read lazily from the fragment's arguments; the first access throws if the fragment has none.
     */
    val navArgs: SettingsWebViewNavArgs by navArgs()
    val accountViewModel: SettingsViewModel by viewModels()
    /**
     * Separate from accountViewModel; here only its template, login and PIN LiveData are observed.
     */
    val webViewModel: LibraryCardViewModel by viewModels()
    lateinit var binding: SettingsWebViewBinding
    /**
     * Both are dismissed in onDestroyView when present.
     */
    var bottomSheet: UserSwitchFragment? = null
    var dialogFragment: AccountSwitchDialogFragment? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(
            R.layout.fragment_settings_webview,
            container,
            false
        )
        // Manual view binding: each required child is looked up and the first missing one is reported
        var missingId = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) != null) {
            missingId = R.id.loadingContainer
            val loadingContainer = ViewBindings.findChildViewById<View>(view, missingId)
            if (loadingContainer != null) {
                val loadingBinding = LoadingContainerBinding.bind(loadingContainer)
                missingId = R.id.textWebView
                val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
                if (webView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                        binding = SettingsWebViewBinding(loadingBinding, webView, view as LinearLayout, toolbar)

                        (accountViewModel).apply {
                            // Written only when non-null; otherwise loadingState keeps its current
                            // value.
                            navArgs.loadingErrorMessage?.let { loadingErrorMessage ->
                                loadingState.value = loadingErrorMessage
                            }
                            val title = navArgs.title
                            val error = navArgs.error
                            // An explicit error from the arguments takes precedence; otherwise
                            // errorState receives the string looked up for the title.
                            if (error != null) {
                                errorState.value = error
                            } else {
                                errorState.value = stringsDataSource.getString(title)
                            }
                            openSettingsFlow(navArgs.settingsPage)
                        }
                        binding.toolbar.apply {
                            ToolbarStyler.setUp(this, DismissAction.BACK, accountViewModel)
                            ToolbarHelper.applyMenuStyle(this)
                            // The switch item needs both the enabled state and the argument's
                            // enableProfileMenu flag, while the initials view below depends on the
                            // enabled state alone.
                            getSwitchMenuItem(this).isVisible =
                                (accountViewModel.enabledState.value && navArgs.enableProfileMenu)
                            getInitialsView(this)?.isVisible = (accountViewModel.enabledState.value)
                            setNavigationOnClickListener(ToolbarClickListener(this@SettingsWebViewFragment, 0))
                            ToolbarHelper.applyTitleStyle(this)
                            getSwitchMenuItem(this).apply {
                                title = accountViewModel.titleFlow.value as String?
                                MenuItemHelper.setContentDescription(this, null)
                                // The listener goes on the item's action view, because a menu item
                                // with an action view receives taps through that view rather than
                                // through the toolbar's menu callback.
                                actionView?.setOnClickListener(ToolbarClickListener(this@SettingsWebViewFragment, 1))
                            }

                            // Computed from the same title value shown on the switch item.
                            getInitialsView(this)?.text = StringChecks.initials(accountViewModel.titleFlow.value)
                        }
                        FragmentViewHelper.setup(this)
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Only a non-empty switched username replaces stored credentials. The previous password is
        // kept, or becomes null when nothing was stored. For example, stored (oldUser, secret)
        // with switched username newUser becomes (newUser, secret).
        if (StringChecks.hasContent(accountUsernameSwitched)) {
            accountViewModel.credentialStorage.apply {
                val creds = credentials
                credentials = Credentials(
                    username = accountUsernameSwitched,
                    password = creds?.password
                )
            }
        }

        // Posted on every view destruction, carrying whatever values the companion fields hold at
        // that moment.
        parentFragmentManager.setFragmentResult(
            "accountSettingSwitched", bundleOf(
                "accountSettingSwitched" to accountSettingSwitched,
                "accountUsernameSwitched" to accountUsernameSwitched,
            )
        )

        super.onDestroyView()
        // Dismissed after super so that neither the bottom sheet nor the dialog stays open once
        // this screen's view is gone.
        bottomSheet?.dismiss()
        dialogFragment?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The interceptor receives this fragment as its router, so the links it intercepts come
        // back through handle. onDismiss leads to goBackOrDismiss.
        binding.webView.bindWebView(
            isPageLoading = ::isPageLoading,
            deepLinkRouter = NavDeepLinkWebViewURLInterceptor(
                accountViewModel.preferenceStorage,
                this,
                accountViewModel.webWhitelistProvider,
                accountViewModel.libraryInfoProvider,
            ),
            onDismiss = ::onDismissListener,
            webViewViewModel = accountViewModel,
            callback = DismissCallback(this, 0)
        )

        // Exposes an AccountSwitchBridge instance to page JavaScript as the global object
        // AccountSwitch.
        binding.webView.addJavascriptInterface(AccountSwitchBridge(), "AccountSwitch")

        // Each DismissCallback carries a distinct index, and across this method the indices 0 to
        // 12 are each used once. Observers bound to viewLifecycleOwner are removed when the view
        // is destroyed.
        accountViewModel.errorState.observe(
            viewLifecycleOwner,
            DismissCallback(this, 6)
        )

        accountViewModel.onAccountSwitched.observe(
            viewLifecycleOwner,
            DismissCallback(this, 9)
        )

        accountViewModel.loadingState.observe(
            viewLifecycleOwner,
            DismissCallback(this, 10)
        )

        accountViewModel.onPageLoaded.observe(
            viewLifecycleOwner,
            DismissCallback(this, 11)
        )

        webViewModel.invalidatePin.observe(
            viewLifecycleOwner,
            DismissCallback(this, 12)
        )

        webViewModel.templateLoaded.observe(
            viewLifecycleOwner,
            DismissCallback(this, 1)
        )
        webViewModel.invalidLogin.observe(
            viewLifecycleOwner,
            DismissCallback(this, 2)
        )
        webViewModel.invalidCredentials.observe(
            viewLifecycleOwner,
            DismissCallback(this, 3)
        )

        accountViewModel.resetCloseAccount.observe(
            viewLifecycleOwner,
            DismissCallback(this, 4)
        )

        accountViewModel.rsa.observe(
            viewLifecycleOwner,
            DismissCallback(this, 5)
        )

        accountViewModel.accountType.observe(
            viewLifecycleOwner,
            DismissCallback(this, 7)
        )

        accountViewModel.deleteCredentials.observe(
            viewLifecycleOwner,
            DismissCallback(this, 8)
        )

        // Called last, after the WebView is bound and every observer is attached.
        accountViewModel.loadPage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FragmentDialog(
            this,
            requireContext(),
            R.style.AppTheme_Dialog_FullScreen_HorizontalTransition,
            3
        )
    }

    fun isPageLoading(isLoading: Boolean) {
        // Shows the loading overlay while a page loads and hides it otherwise.
        binding.loadingContainer.root.isVisible = isLoading
    }

    fun onDismissListener(dismiss: Boolean) {
        // Only a true value acts; false is ignored.
        if (dismiss) goBackOrDismiss()
    }

    fun goBackOrDismiss() {
        // Web history is used first. After following two links inside the page, the first two
        // calls step back through those pages and the third leaves the screen.
        if (binding.webView.canGoBack()) binding.webView.goBack() else NavigationHelper.navigateBack(this)
    }

    override fun handle(deeplink: NavDeepLink): Boolean {
        // Every branch that does not throw returns true. A deep link of a type not listed throws
        // NoWhenBranchMatchedException.
        val deeplinkTyped = deeplink as NavDeepLink
        when {
            deeplinkTyped == NavDeepLink.Login -> accountViewModel.run {
                // The login runs in the view model's scope, so it continues after this fragment's
                // view is gone, until the view model is cleared.
                viewModelScope.launch { login() }
            }

            deeplinkTyped is NavDeepLink.Search -> {
                // Search opens with an empty title and is marked as reached from another screen.
                NavigationHelper.navigate(
                    this,
                    ToSearchAction(
                        request = deeplinkTyped.request,
                        navigatedFrom = NavigatedFrom.OTHER,
                        presenter = Presenter.SEARCH,
                        title = ""
                    )
                )
            }

            deeplinkTyped is NavDeepLink.Location -> {
                NavigationHelper.navigate(
                    this,
                    WebViewToLocationDirections(
                        locationId = deeplinkTyped.locationID,
                        presenter = settingsPresenter
                    )
                )
            }

            // The URL is handed to the context to open rather than loaded inside this WebView.
            deeplinkTyped is NavDeepLink.ExternalLink -> ContextUtilsKt.openUrl(
                requireContext(),
                deeplinkTyped.url
            )

            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    companion object {
        /**
         * Companion fields are shared by every instance in the process; this class only reads
         * them, in onDestroyView.
         */
        var accountSettingSwitched = false
        var accountUsernameSwitched = ""

        fun getSwitchMenuItem(toolbar: androidx.appcompat.widget.Toolbar): MenuItem {
            // The menu must contain action_switch. findItem returns null otherwise, and the
            // non-null return type rejects that with a NullPointerException.
            return toolbar.menu.findItem(R.id.action_switch)
        }

        fun getAvatarView(toolbar: androidx.appcompat.widget.Toolbar): CircleImageView? {
            // Null when the switch item has no action view or the action view has no avatar child.
            return getSwitchMenuItem(toolbar).actionView?.findViewById(R.id.avatar)
        }

        fun getInitialsView(toolbar: androidx.appcompat.widget.Toolbar): TextView? {
            return getSwitchMenuItem(toolbar).actionView?.findViewById(R.id.initials)
        }

        /**
         * Passed as the presenter when navigating to a location.
         */
        val settingsPresenter = Presenter.SETTINGS_WEBVIEW
    }

}
