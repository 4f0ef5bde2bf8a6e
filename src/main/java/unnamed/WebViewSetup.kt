package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.selsanex.deeplink.DeepLinkWebViewURLInterceptor
import com.selsanex.deeplink.NavDeepLink

/**
 * Readies a web page screen's WebView: scripts on, its client reporting loading, shareable, closing,
 * title and plain-http pages to the screen and sending links to [interceptor], downloads to
 * [onDownload]; it loads each address the view model publishes and shares the page it shows.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setupWebView(
    onLoading: (Boolean) -> Unit,
    interceptor: DeepLinkWebViewURLInterceptor<NavDeepLink>,
    onShareable: (Boolean) -> Unit,
    onDownload: (String?) -> Unit,
    onDismiss: (Boolean) -> Unit,
    viewModel: WebViewViewModel,
    onBibPage: (Boolean) -> Unit,
    onUnsecurePage: (String) -> Unit,
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = BibWebViewClient(onLoading, interceptor, onShareable, onDismiss, viewModel, onBibPage, onUnsecurePage)
    setDownloadListener(DownloadUrlListener(onDownload))
    val owner = requireNotNull(findViewTreeLifecycleOwner()) { "The WebView is set up once its screen's view exists" }
    viewModel.urlUpdate.observe(owner) { loadUrl(it) }
    viewModel.share.observe(owner) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null))
    }
}

/** A link the app has no screen for stays with the web view, which loads it; it is logged. */
fun androidx.fragment.app.Fragment.onUnhandledDeepLink() {
    android.util.Log.d("DeepLink", "${javaClass.simpleName}: no screen for this link, the web view loads it")
}
