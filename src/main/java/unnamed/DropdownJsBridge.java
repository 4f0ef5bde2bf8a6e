/*
 * Exposes a method to page JavaScript that sets a shared static flag on the web view fragment on
 * any dropdown event.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

public final class DropdownJsBridge {
    @JavascriptInterface
    public final void onDropdownEvent(String string) {
        // Throws NullPointerException if the script passes null.
        string.getClass();
        WebViewFragment.eventsSwitched = true;
    }
}
