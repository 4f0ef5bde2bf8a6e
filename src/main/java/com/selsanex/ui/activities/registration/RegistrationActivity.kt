/*
 * Shows a registration web page in a WebView and signs the patron in once the page reports
 * success. newIntent packs the URL, username, password and transition into extras. onCreate
 * unpacks them into LoginViewModel, sets a session cookie for the URL, binds the views and wires
 * the observers. handle reacts to RegistrationDeepLink.SUCCESS by logging in with the stored
 * credentials. The view model's result and error set RESULT_OK or RESULT_CANCELED for the caller.
 */
package com.selsanex.ui.activities.registration

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.deeplink.DeepLinkRouter
import com.selsanex.deeplink.RegistrationDeepLink
import com.selsanex.deeplink.RegistrationDeepLinkWebViewURLInterceptor
import com.selsanex.network.apicalls.login.NavigationTransition
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BundleHelper
import unnamed.DismissAction
import unnamed.LayoutResources
import unnamed.LoginError
import unnamed.LoginViewModel
import unnamed.CustomProgressLayoutBinding
import unnamed.ToolbarWebViewBinding
import unnamed.LocaleParams
import unnamed.RegistrationCallback
import unnamed.SessionSuccess
import unnamed.ToolbarHelper
import unnamed.ToolbarStyler
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds
import unnamed.enableFancyJavascriptFix

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity(), DeepLinkRouter<Any> {
    /**
     * It is assigned only on onCreate's success path; any path that throws leaves it
     * uninitialised.
     */
    lateinit var binding: ToolbarWebViewBinding

    private val viewModel by viewModels<LoginViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsTracker>()

    /**
     * The argument is cast without a check, so anything other than a RegistrationDeepLink throws
     * ClassCastException; SUCCESS always returns true.
     */
    override fun handle(deepLink: Any): Boolean {
        return when (deepLink as RegistrationDeepLink) {
            RegistrationDeepLink.SUCCESS -> {
                val loginViewModel = viewModel
                // isLoggingIn is set even when a credential is missing and no login is started.
                loginViewModel.isLoggingIn = true
                // Credentials were stored from the launching intent in onCreate.
                val username = loginViewModel.username
                if (username != null) {
                    val password = loginViewModel.password
                    if (password != null) {
                        // A missing transition falls back to NavigationTransition.NONE.
                        val transition = loginViewModel.navigationTransition ?: NavigationTransition.NONE
                        // The launch runs in viewModelScope, so the login is tied to the view
                        // model's lifetime, not to this activity instance.
                        loginViewModel.viewModelScope.launch {
                            loginViewModel.login(username, password, transition)
                        }
                    }
                }
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Each value is null when the extras are absent or the key is missing.
        val (sUrl, sUsername, sPassword) = listOf(
            REGISTRATION_URL,
            USERNAME,
            PASSWORD,
        ).map { intent.extras?.getString(it) }

        val extras = intent.extras
        val transition = if (extras != null) {
            // API 33 and later use BundleHelper, and older versions use the deprecated
            // getSerializable. The older path's as? gives null for a wrong type, while the newer
            // path's cast would throw on a non-null value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleHelper.getTransitionExtra(extras) as NavigationTransition?
            } else {
                extras.getSerializable(FROM) as? NavigationTransition
            }
        } else {
            null
        }

        with(viewModel) {
            // All three extras are needed. If any is missing, resultLiveData gets
            // UNKNOWN_LOAD_ERROR, no URL is published and no credentials are stored, so a later
            // SUCCESS starts no login.
            if (sUrl != null && sUsername != null && sPassword != null) {
                // Resets the session cookie before the registration page is loaded.
                if (sharedPreferenceStorage.selectedEnvironment == Environment.DEMO) {
                    CookieManager.getInstance().setCookie(sUrl, DEMO_SESSION_ID)
                } else {
                    CookieManager.getInstance().setCookie(sUrl, SESSION_ID)
                }
                // The value is set before any observer exists. LiveData hands the latest value to
                // the observer attached below once the activity is active, which is what starts
                // the page load.
                registrationUrl.value = LocaleParams.appendLocaleParam(sUrl, urlSettings)
                username = sUsername
                password = sPassword
                navigationTransition = transition
            } else {
                resultLiveData.value = createError(LoginError.UNKNOWN_LOAD_ERROR)
            }
        }

        val view = layoutInflater.inflate(LayoutResources.activity_registration, null, false)
        // missingId always holds the ID being looked up, so the throw at the end names the first
        // view that is absent; for example, a missing toolbar reports ViewIds.toolbar.
        var missingId = ViewIds.appBarLayout
        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppBarLayout?) != null) {
            missingId = ViewIds.progressLayout
            val progressView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
            if (progressView != null) {
                // The progress layout gets its own nested binding inside ToolbarWebViewBinding.
                val progressBinding = CustomProgressLayoutBinding.bind(progressView)
                missingId = ViewIds.toolbar
                val toolbar = ViewBindings.findChildViewById<android.view.View>(view, missingId) as Toolbar?
                if (toolbar != null) {
                    missingId = ViewIds.webView
                    val webView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as WebView?
                    if (webView != null) {
                        val layout = view as LinearLayout
                        binding = ToolbarWebViewBinding(progressBinding, webView, layout, toolbar)
                        setContentView(layout)
                        // Both the result and error observers set the activity result, so
                        // whichever fires last decides what the caller receives.
                        viewModel.result.observe(this) { setResult(RESULT_OK) }
                        viewModel.error.observe(this, { setResult(RESULT_CANCELED) })
                        setSupportActionBar(binding.toolbar)
                        ToolbarStyler.setUp(
                            binding.toolbar,
                            DismissAction.BACK,
                            viewModel,
                            null,
                            null,
                        )
                        // The title is read once here, so later changes to toolbarTitle do not
                        // reach the toolbar.
                        binding.toolbar.title = viewModel.toolbarTitle.value
                        ToolbarHelper.prepare(binding.toolbar)
                        viewModel.navigation.observe(this) {
                            // Each navigation value that is a URL string is opened by whatever
                            // app handles ACTION_VIEW; the sign-in's own screens are not this
                            // page's.
                            (it as Any?)?.let { link -> if (link is String) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                        }
                        // The WebView is hidden while isLoading is true and shown when it turns
                        // false.
                        viewModel.isLoading.observe(this, { binding.webView.isVisible = !it })
                        // The interceptor is given this activity, which is the DeepLinkRouter
                        // whose handle reacts to SUCCESS.
                        binding.webView.enableFancyJavascriptFix(
                            viewModel::onPageLoadStateChanged,
                            RegistrationDeepLinkWebViewURLInterceptor(
                                this,
                                viewModel.webWhitelistEntryProvider,
                                viewModel.libraryInformationProvider,
                            ),
                        )
                        // The page loads once its address is known; a sign-in after the
                        // registration's finish goes on to the main screen.
                        viewModel.registrationUrl.observe(this) { RegistrationCallback(this, 1).invoke(it) }
                        // This second result observer runs on every result alongside the one
                        // above, but it invokes the callback only for a SessionSuccess.
                        viewModel.result.observe(this) { if (it is SessionSuccess) RegistrationCallback(this, 0).invoke(Unit) }
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed; missingId names that view.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(screenName = AnalyticsScreenName.REGISTRATION)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's Up arrow acts the same as Back.
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The registration page [url] for the patron who signed in as [username] with [password]. */
        fun newIntent(context: android.content.Context, url: String, username: String, password: String, from: NavigationTransition?): Intent =
            Intent(context, RegistrationActivity::class.java)
                .putExtra(REGISTRATION_URL, url)
                .putExtra(USERNAME, username)
                .putExtra(PASSWORD, password)
                .putExtra(FROM, from)
        /**
         * These keys are shared by newIntent and onCreate, so renaming one side breaks reading the
         * extras.
         */
        private const val REGISTRATION_URL = "REGISTRATION_URL"
        private const val FROM = "FROM"
        private const val USERNAME = "USERNAME"
        private const val PASSWORD = "PASSWORD"
        private const val SESSION_ID = "session_id="
        private const val DEMO_SESSION_ID = "demo_session_id="
    }
}
