/*
 * Binds the forgot-password screen, a RelativeLayout holding a text input layout, an explanatory
 * TextView, a continue button, a progress bar and a toolbar. inflate builds the view tree and
 * passes its root to bind. bind looks up the five children in order and builds the binding only if
 * each one exists; otherwise it throws a NullPointerException naming the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_forgot_password: the views of that layout its callers use. */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextInputLayout barcodeTextInputLayout;
    public final TextView contentTextView;
    public final MaterialButton continueButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Arguments are stored unchecked; only bind ensures they are non-null.
     */
    public FragmentForgotPasswordBinding(RelativeLayout root, TextInputLayout barcodeTextInputLayout, TextView contentTextView, MaterialButton continueButton, ProgressBar progressBar, Toolbar toolbar) {
        this.root = root;
        this.barcodeTextInputLayout = barcodeTextInputLayout;
        this.contentTextView = contentTextView;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent by hand, so the value bound is the
        // inflated root, not parent; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentForgotPasswordBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so the exception after the block reports the view
        // that was missing. For example, a layout without progressBar passes the first three
        // checks and throws naming progressBar, and toolbar is never checked.
        missingId: {
            id = R.id.barcodeTextInputLayout;
            TextInputLayout barcodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (barcodeTextInputLayout == null) {
                break missingId;
            }
            id = R.id.contentTextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Casting rootView to RelativeLayout throws ClassCastException if the root of the
            // bound tree is another layout type.
            return new FragmentForgotPasswordBinding((RelativeLayout) rootView, barcodeTextInputLayout, contentTextView, continueButton, progressBar, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
