package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selsanex.deeplink.DeepLinkWebViewURLInterceptor
import com.selsanex.network.apicalls.login.NavigationTransition

/** The registration screen's extras. */
object BundleHelper {
    /** Where the registration was opened from (the extra "FROM"). */
    @JvmStatic
    fun getTransitionExtra(extras: Bundle): Any? = extras.getSerializable("FROM", NavigationTransition::class.java)
}

/**
 * The registration page's web view: JavaScript on (the library's sign-up pages are a script
 * site), each link and each address the page reaches handed to [interceptor], whose deep links
 * (the registration's finish) the screen handles, and the page's loading reported to
 * [onPageLoadStateChanged]. A script site moves between its pages without loading one, so the
 * address it reaches on the library's own site is handed on as the site's own (relative) link,
 * the form the registration's links take.
 */
fun WebView.enableFancyJavascriptFix(
    onPageLoadStateChanged: (Boolean) -> Unit,
    interceptor: DeepLinkWebViewURLInterceptor<*>,
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.isForMainFrame && interceptor.onInterceptWebURL(view, request.url, WebRequestContext.MAIN_FRAME)

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            val address = url?.let(Uri::parse) ?: return
            val site = Uri.parse(view.originalUrl ?: url)
            if (address.host.equals(site.host, ignoreCase = true)) {
                val relative = Uri.Builder().encodedPath(address.encodedPath)
                    .encodedQuery(address.encodedQuery).encodedFragment(address.encodedFragment).build()
                interceptor.onInterceptWebURL(view, relative, WebRequestContext.MAIN_FRAME)
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            onPageLoadStateChanged(true)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            onPageLoadStateChanged(false)
        }
    }
}
