/*
 * Gives typed access to the unregister-account screen's views, either from a newly inflated layout
 * through inflate or from an existing view through bind. inflate always finishes in bind, so both
 * paths share one check that looks up each required child in turn and fails on the first one
 * absent. The nested user card gets its own binding from that layout's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_unregister_account: the views of that layout its callers use. */
public final class FragmentUnregisterAccountBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView messageTextView;
    public final MaterialButton privacyStatementButton;
    public final Toolbar toolbar;
    public final MaterialButton unregisterButton;
    public final TextView unregisterQuestion;
    /**
     * A nested binding built from the userCard child view, so that layout's own children are
     * reachable through it.
     */
    public final ItemSettingsUserCardLayoutBinding userCard;

    public FragmentUnregisterAccountBinding(CoordinatorLayout root, TextView messageTextView, MaterialButton privacyStatementButton, Toolbar toolbar, MaterialButton unregisterButton, TextView unregisterQuestion, ItemSettingsUserCardLayoutBinding userCard) {
        this.root = root;
        this.messageTextView = messageTextView;
        this.privacyStatementButton = privacyStatementButton;
        this.toolbar = toolbar;
        this.unregisterButton = unregisterButton;
        this.unregisterQuestion = unregisterQuestion;
        this.userCard = userCard;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentUnregisterAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters and
        // attaching is done by hand below. Parent must therefore be non-null when attachToParent
        // is true, or addView throws.
        View view = inflater.inflate(R.layout.fragment_unregister_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUnregisterAccountBinding bind(View rootView) {
        int id;
        // Each lookup first stores its resource ID in id, so breaking out of this block leaves id
        // naming exactly the view that was missing.
        missingId: {
            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }
            id = R.id.privacyStatementButton;
            MaterialButton privacyStatementButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyStatementButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unregisterButton;
            MaterialButton unregisterButton = ViewBindings.findChildViewById(rootView, id);
            if (unregisterButton == null) {
                break missingId;
            }
            id = R.id.unregisterQuestion;
            TextView unregisterQuestion = ViewBindings.findChildViewById(rootView, id);
            if (unregisterQuestion == null) {
                break missingId;
            }
            id = R.id.userCard;
            View userCardView = ViewBindings.findChildViewById(rootView, id);
            if (userCardView == null) {
                break missingId;
            }
            // Delegates to the nested layout's bind, which checks that layout's children and can
            // throw for them in turn.
            ItemSettingsUserCardLayoutBinding userCard = ItemSettingsUserCardLayoutBinding.bind(userCardView);
            // rootView must itself be a CoordinatorLayout; any other root type fails this cast
            // with ClassCastException.
            return new FragmentUnregisterAccountBinding((CoordinatorLayout) rootView, messageTextView, privacyStatementButton, toolbar, unregisterButton, unregisterQuestion, userCard);
        }
        // Reached only by a break. getResourceName turns the stored numeric id back into its
        // resource name, for example the name of R.id.toolbar when no toolbar was found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
