/*
 * Connects a WebView to the host app through callbacks and a deep-link interceptor. Page start and
 * finish switch the loading flag on and off, and page start also reports whether the URL matches
 * any known page pattern. Each link click reports account-URL and bib-page matches before anything
 * else. Plain http links go to a separate callback instead of loading, while other main-frame
 * requests let the interceptor decide. After two specific pages finish loading, scripts are
 * injected that add click listeners calling back into global JavaScript objects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsanex.deeplink.DeepLinkWebViewURLInterceptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BibWebViewClient extends WebViewClient {

    public final Function1 accountUrlCallback;
    public final Function1 bibPageCallback;
    public final DeepLinkWebViewURLInterceptor deepLinkInterceptor;
    public final Function1 httpUrlCallback;
    public final Function1 loadingCallback;
    public final Function1 pageStartedCallback;
    public final UrlMatcher urlMatcher;

    /**
     * loadingCallback and deepLinkInterceptor are called without null checks, so they must be
     * non-null. The other four callbacks and urlMatcher may be null, and the steps that use them
     * are then skipped.
     */
    public BibWebViewClient(final Function1 loadingCallback, final DeepLinkWebViewURLInterceptor deepLinkInterceptor, final Function1 pageStartedCallback, final Function1 accountUrlCallback, final UrlMatcher urlMatcher, final Function1 bibPageCallback, final Function1 httpUrlCallback) {
        super();
        this.loadingCallback = loadingCallback;
        this.deepLinkInterceptor = deepLinkInterceptor;
        this.pageStartedCallback = pageStartedCallback;
        this.accountUrlCallback = accountUrlCallback;
        this.urlMatcher = urlMatcher;
        this.bibPageCallback = bibPageCallback;
        this.httpUrlCallback = httpUrlCallback;
    }

    @Override
    public final void doUpdateVisitedHistory(final WebView webView, final String s, final boolean b) {
        // Every history update that has a URL is also shown to the interceptor as a main-frame
        // URL. Its return value is ignored here, so the interceptor cannot stop the update.
        if (webView != null && s != null) {
            final Uri parse = Uri.parse(s);
            final WebRequestContext frame = WebRequestContext.MAIN_FRAME;
            this.deepLinkInterceptor.onInterceptWebURL(webView, parse, frame);
        }
        super.doUpdateVisitedHistory(webView, s, b);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        // The flag is cleared even when the URL is null, pairing with the true value sent from
        // onPageStarted.
        this.loadingCallback.invoke(Boolean.valueOf(false));
        if (s != null) {
            final String obj = WebPath.ACCOUNT_SETTINGS.getPath().toString();
            // Matches only when the URL ends with the account-settings path, so a trailing query
            // string or fragment prevents the injection.
            if (s.endsWith(obj) && webView != null) {
                // The script takes the first text input and the first submit input, and on a click
                // passes the input's current value to AccountSwitch.accountSettingsSwitched.
                webView.loadUrl("javascript:(function() {\n                    var inputField = document.querySelector('input[type=\"text\"]');\n                    var button = document.querySelector('input[type=\"submit\"]');\n                    button.addEventListener('click', function() {\n                    var value = inputField.value;\n                     AccountSwitch.accountSettingsSwitched(\"Updated account settings\", value);});\n                    })()");
            }
            if (s != null) {
                final String value = WebPath.UPCOMING_EVENTS.getPath();
                // Unlike the check above, this is a case-sensitive substring test, so the path may
                // appear anywhere in the URL.
                if (StringsKt.contains(s, value, false) && webView != null) {
                    // The listener is added only if an element with class
                    // registration-dropdown-mobile exists, and each click reports 'status' to
                    // UpcomingEvent.onDropdownEvent.
                    webView.evaluateJavascript("javascript:(function() {\n                var button = document.querySelector('.registration-dropdown-mobile');\n                if (button) {\n                    button.addEventListener('click', function() { \n                        UpcomingEvent.onDropdownEvent('status');\n                    });\n                }\n            })()", null);
                }
            }
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        final Function1 pageStartedCallback = this.pageStartedCallback;
        if (pageStartedCallback != null) {
            boolean b = false;
            if (s != null) {
                // Scans the patterns in declaration order and stops at the first path contained in
                // the URL; a null URL reports false.
                for (final WebPagePattern pattern : WebPagePattern.values()) {
                    final String obj = pattern.getPath();
                    if (StringsKt.contains(s, obj, false)) {
                        b = true;
                        break;
                    }
                }
            }
            pageStartedCallback.invoke(Boolean.valueOf(b));
        }
        super.onPageStarted(webView, s, bitmap);
        // Runs after the page-pattern callback and after super, so observers see the page type
        // before the loading flag turns true.
        this.loadingCallback.invoke(Boolean.valueOf(true));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null) {
            final Uri url = webResourceRequest.getUrl();
            if (url != null) {
                final Function1 accountUrlCallback = this.accountUrlCallback;
                if (accountUrlCallback != null) {
                    final UrlMatcher urlMatcher = this.urlMatcher;
                    // A null urlMatcher reports false rather than skipping the callback.
                    accountUrlCallback.invoke(urlMatcher != null && urlMatcher.matches(url));
                }
                final Function1 bibPageCallback = this.bibPageCallback;
                if (bibPageCallback != null) {
                    final String path = url.getPath();
                    boolean b = false;
                    if (path != null) {
                        final String obj = WebPagePattern.BIB_PAGE.getPath();
                        // Only the URL path is tested, so a query string or host containing the
                        // bib-page path does not count.
                        if (StringsKt.contains(path, obj, false)) {
                            b = true;
                        }
                    }
                    bibPageCallback.invoke(Boolean.valueOf(b));
                }
                // An exact, case-sensitive comparison: "https" and "HTTP" do not match, and a null
                // scheme compares unequal.
                if (Intrinsics.areEqual(url.getScheme(), "http")) {
                    final Function1 httpUrlCallback = this.httpUrlCallback;
                    if (httpUrlCallback != null) {
                        final String string = url.toString();
                        string.getClass();
                        httpUrlCallback.invoke(string);
                    }
                    // Returning true cancels the WebView load even when no http callback is set,
                    // and the deep-link interceptor is never asked for these URLs.
                    return true;
                }
            }
        }
        // Only main-frame requests reach the interceptor, and its boolean decides whether the
        // WebView skips loading; subframe requests fall back to the default handling.
        if (webView != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            final Uri url2 = webResourceRequest.getUrl();
            final WebRequestContext frame = WebRequestContext.MAIN_FRAME;
            return this.deepLinkInterceptor.onInterceptWebURL(webView, url2, frame);
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
