/*
 * Holds a screen's views: a web view, its toolbar, a nested progress binding and the LinearLayout
 * root. The constructor stores them as given, with no lookups or checks, and getRoot hands back
 * the root layout.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_registration: the views of that layout its callers use. */
public final class ToolbarWebViewBinding implements ViewBinding {
    public final CustomProgressLayoutBinding progressLayout;
    public final WebView webView;
    public final LinearLayout root;
    public final Toolbar toolbar;

    public ToolbarWebViewBinding(CustomProgressLayoutBinding progressLayout, WebView webView, LinearLayout root, Toolbar toolbar) {
        this.progressLayout = progressLayout;
        this.webView = webView;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
