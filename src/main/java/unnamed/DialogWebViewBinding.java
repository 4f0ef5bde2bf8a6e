/*
 * Binds layout dialog_web_view: a LinearLayout root holding a content frame, a toolbar, a web
 * view, a snackbar container and an included loading layout, which gets its own
 * LoadingWebContentBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/dialog_web_view: the views of that layout its callers use. */
public final class DialogWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout contentView;
    public final LoadingWebContentBinding loadingLayout;
    public final LinearLayout snackbarContainer;
    public final Toolbar toolbar;
    public final WebView webView;

    public DialogWebViewBinding(LinearLayout root, FrameLayout contentView, LoadingWebContentBinding loadingLayout, LinearLayout snackbarContainer, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.contentView = contentView;
        this.loadingLayout = loadingLayout;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and then adds the view, so the binding is built from the layout's
     * own root rather than from the parent that inflate returns when attaching. The parent must
     * not be null when attachToParent is true.
     */
    public static DialogWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogWebViewBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view, whose id the thrown
        // message names; a root that isn't a LinearLayout fails at the cast instead.
        missingId: {
            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            // The included layout's root is handed to LoadingWebContentBinding, which binds that
            // layout's own views.
            LoadingWebContentBinding loadingLayout = LoadingWebContentBinding.bind(loadingLayoutView);
            id = R.id.snackbarContainer;
            LinearLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (snackbarContainer == null) {
                break missingId;
            }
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
            return new DialogWebViewBinding((LinearLayout) rootView, contentView, loadingLayout, snackbarContainer, toolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
