/*
 * Holds the settings web page layout's root, its loading container binding, its web view and its
 * toolbar as final fields that are set once; getRoot returns the root LinearLayout.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_settings_webview: the views of that layout its callers use. */
public final class SettingsWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final LoadingContainerBinding loadingContainer;
    public final WebView webView;
    public final Toolbar toolbar;

    /**
     * Takes the root third, not first, so callers must keep this argument order.
     */
    public SettingsWebViewBinding(LoadingContainerBinding loadingContainer, WebView webView, LinearLayout root, Toolbar toolbar) {
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
