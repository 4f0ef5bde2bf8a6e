/*
 * Inflates or wraps the web page layout and checks that its toolbar and web view exist. inflate
 * creates the view unattached, adds it to the parent only when asked, then hands it to bind, which
 * throws on the first missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_web_view: the views of that layout its callers use. */
public final class WebViewLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebViewLayoutBinding(LinearLayout root, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WebViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view, so the later addView is the only
        // attach; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WebViewLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the missing view, which the exception
        // reports; rootView must be a LinearLayout or the cast throws.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new WebViewLayoutBinding((LinearLayout) rootView, toolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
