/*
 * Binds the views of layout/fragment_login to public fields so the sign-in screen reads them
 * without its own lookups. inflate creates the layout and hands its root to bind; bind finds each
 * of the ten required children by id in a fixed order and, only when all are present, passes them
 * with the root to the constructor. The first missing child stops the lookups and raises a
 * NullPointerException naming that id. The fields are final, so a binding always refers to the
 * views of one inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_login: the views of that layout its callers use. */
public final class LoginBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view bind received; getRoot returns it.
     */
    public final ScrollView root;
    public final ImageButton barcodeScannerButton;
    public final MaterialButton forgotPinButton;
    public final MaterialButton loginButton;
    public final MaterialButton noLibraryCardButton;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final Toolbar toolbar;
    public final TextInputEditText usernameEditText;
    public final TextInputLayout usernameTextInputLayout;
    public final LinearLayout view;

    /**
     * Stores the references as given without checks; bind calls it only after every lookup
     * returned non-null.
     */
    public LoginBinding(ScrollView root, ImageButton barcodeScannerButton, MaterialButton forgotPinButton, MaterialButton loginButton, MaterialButton noLibraryCardButton, TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout, Toolbar toolbar, TextInputEditText usernameEditText, TextInputLayout usernameTextInputLayout, LinearLayout view) {
        this.root = root;
        this.barcodeScannerButton = barcodeScannerButton;
        this.forgotPinButton = forgotPinButton;
        this.loginButton = loginButton;
        this.noLibraryCardButton = noLibraryCardButton;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.toolbar = toolbar;
        this.usernameEditText = usernameEditText;
        this.usernameTextInputLayout = usernameTextInputLayout;
        this.view = view;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than
        // parent, which bind needs; the view is added by hand afterwards, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be the ScrollView at the layout's root, or the cast when building the binding
     * throws ClassCastException.
     */
    public static LoginBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view for
        // the error message.
        int id;
        // Each failed lookup breaks out of this labelled block straight to the throw, skipping the
        // remaining lookups and the return.
        missingId: {
            id = R.id.barcodeScannerButton;
            ImageButton barcodeScannerButton = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerButton == null) {
                break missingId;
            }
            id = R.id.forgotPinButton;
            MaterialButton forgotPinButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPinButton == null) {
                break missingId;
            }
            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.noLibraryCardButton;
            MaterialButton noLibraryCardButton = ViewBindings.findChildViewById(rootView, id);
            if (noLibraryCardButton == null) {
                break missingId;
            }
            id = R.id.passwordEditText;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }
            id = R.id.passwordTextInputLayout;
            TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInputLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.usernameEditText;
            TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }
            id = R.id.usernameTextInputLayout;
            TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameTextInputLayout == null) {
                break missingId;
            }
            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new LoginBinding((ScrollView) rootView, barcodeScannerButton, forgotPinButton, loginButton, noLibraryCardButton, passwordEditText, passwordTextInputLayout, toolbar, usernameEditText, usernameTextInputLayout, view);
        }
        // Reached only by a break; getResourceName turns the id into its package:id/name form, for
        // example ending in id/toolbar when the toolbar is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
