/*
 * Gives callers typed access to the checkout layout's views. inflate builds the layout and passes
 * its root to bind, which looks up each required child by id in a fixed order; it returns a
 * binding holding the root and all five children, or throws naming the first id it could not find.
 */
package com.selsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import unnamed.R;

/** View binding of layout/fragment_checkout: the views of that layout its callers use. */
public final class FragmentCheckoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton closeButton;
    public final TextView hint;
    public final MaterialButton itemsCountButton;
    public final PreviewView previewView;
    public final Toolbar toolbar;

    public FragmentCheckoutBinding(ConstraintLayout root, MaterialButton closeButton, TextView hint, MaterialButton itemsCountButton, PreviewView previewView, Toolbar toolbar) {
        this.root = root;
        this.closeButton = closeButton;
        this.hint = hint;
        this.itemsCountButton = itemsCountButton;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only when asked; attachToParent true
        // therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_checkout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCheckoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still naming the missing
        // view, so the exception can report it; if hint is absent, for example, id is R.id.hint
        // and the later lookups never run.
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.itemsCountButton;
            MaterialButton itemsCountButton = ViewBindings.findChildViewById(rootView, id);
            if (itemsCountButton == null) {
                break missingId;
            }
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentCheckoutBinding((ConstraintLayout) rootView, closeButton, hint, itemsCountButton, previewView, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
