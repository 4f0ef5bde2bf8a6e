package unnamed

import android.net.Uri

/**
 * Tells whether a link a web page opens is one that closes the page (BibWebViewClient's account-url
 * check; the web view model's DismissInterceptor).
 */
fun interface UrlMatcher {
    fun matches(uri: Uri): Boolean
}
