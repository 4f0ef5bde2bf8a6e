package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavArgs
import com.selsanex.deeplink.NavDeepLink
import com.selsanex.deeplink.DeepLinkWebViewURLInterceptor
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The settings web page's arguments, under the keys ToSettingsWebView writes: its title, the page
 * (its link's flow), whether the account switch shows; an error to show instead of the title and
 * whether the page starts loading are given by no caller.
 */
data class SettingsWebViewNavArgs(
    val title: String,
    val settingsPage: NavigationFlow,
    val enableProfileMenu: Boolean = false,
    val error: String? = null,
    val loadingErrorMessage: Boolean? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsWebViewNavArgs {
            bundle.classLoader = SettingsWebViewNavArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return SettingsWebViewNavArgs(
                bundle.getString("title").orEmpty(),
                requireNotNull(bundle.get("settingsPage") as NavigationFlow?) { "Required argument \"settingsPage\" is missing" },
                bundle.getBoolean("enableProfileMenu", false),
                bundle.getString("error"),
                if (bundle.containsKey("loadingErrorMessage")) bundle.getBoolean("loadingErrorMessage") else null,
            )
        }
    }
}

/**
 * The JavaScript global `AccountSwitch` of the settings pages: the account page calls
 * `AccountSwitch.usernameChanged(name)` when the patron has changed the username they sign in
 * with. The settings screen keeps it, and when it closes the stored credentials take the new name.
 */
class AccountSwitchBridge {
    @JavascriptInterface
    fun usernameChanged(username: String) {
        SettingsWebViewFragment.accountSettingSwitched = true
        SettingsWebViewFragment.accountUsernameSwitched = username
    }
}

/** The settings web page's view set-up: its toolbar sits below the status bar. */
object FragmentViewHelper {
    fun setup(fragment: SettingsWebViewFragment) = ToolbarHelper.prepare(fragment.binding.toolbar)
}

/** The settings web page's dialog; role 3: back walks the page's history first. */
class FragmentDialog(val fragment: SettingsWebViewFragment, context: Context, theme: Int, val role: Int) : ComponentDialog(context, theme) {
    init {
        onBackPressedDispatcher.addCallback { fragment.goBackOrDismiss() }
    }
}

/** The settings web page's toolbar taps, by role: 0 the navigation icon (back), 1 the account switch. */
class ToolbarClickListener(val fragment: SettingsWebViewFragment, val role: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (role == 0) {
            fragment.goBackOrDismiss()
        } else {
            fragment.bottomSheet = UserSwitchFragment().also { it.show(fragment.childFragmentManager, null) }
        }
    }
}

/**
 * The settings web page's observers, by role: 0 a plain-http page opens outside the app; 1 the
 * link templates are in: the page loads; 2, 3 and 12 a sign-in that no longer works: its message
 * shows as the page's error; 4 the account switch is forgotten; 5 a page to open with the session's
 * cookies; 6 the page's title (or error); 7 the account's name on the switch; 8 the stored
 * credentials are dropped; 9 the account was switched to the given username; 10 and 11 the loading
 * overlay.
 */
class DismissCallback(val fragment: SettingsWebViewFragment, val role: Int) : Observer<Any?>, (Any?) -> Unit {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        val viewModel = fragment.accountViewModel
        when (role) {
            0 -> ContextUtilsKt.openUrl(fragment.requireContext(), value as String)
            1 -> viewModel.loadPage()
            2, 3, 12 -> (value as? String)?.let { viewModel.errorState.set(it) }
            4 -> if (value == true) {
                SettingsWebViewFragment.accountSettingSwitched = false
                SettingsWebViewFragment.accountUsernameSwitched = ""
            }
            5 -> (value as? String)?.let { viewModel.openWithCookies(it) }
            6 -> fragment.binding.toolbar.title = value as String?
            7 -> {
                val toolbar = fragment.binding.toolbar
                SettingsWebViewFragment.getSwitchMenuItem(toolbar).title = value as String?
                SettingsWebViewFragment.getInitialsView(toolbar)?.text = StringChecks.initials(value)
            }
            8 -> if (value == true) viewModel.credentialStorage.clear()
            9 -> (value as? String)?.let { AccountSwitchBridge().usernameChanged(it) }
            10 -> fragment.isPageLoading(value == true)
            11 -> if (value == true) fragment.isPageLoading(false)
        }
    }
}

/**
 * The settings web page's web view: JavaScript and storage on, pages through the app's web client
 * (loading overlay, deep links, the library's home page closing the screen, plain-http pages
 * outside), and each address the view model publishes is loaded.
 */
fun WebView.bindWebView(
    isPageLoading: (Boolean) -> Unit,
    deepLinkRouter: DeepLinkWebViewURLInterceptor<NavDeepLink>,
    onDismiss: (Boolean) -> Unit,
    webViewViewModel: SettingsViewModel,
    callback: (Any?) -> Unit,
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = BibWebViewClient(isPageLoading, deepLinkRouter, {}, onDismiss, webViewViewModel, {}, callback)
    val owner = requireNotNull(findViewTreeLifecycleOwner()) { "The WebView is set up once its screen's view exists" }
    webViewViewModel.urlState.observe(owner) { if (it.isNotEmpty()) loadUrl(it) }
}
