/*
 * Binds the search-type switch row: a catalog group and an events group, each a LinearLayout with
 * a MaterialButton and a label, plus a close button. inflate always inflates the row detached and
 * attaches it itself when asked. It then hands the row to bind, which checks the seven children in
 * a fixed order and stops at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/item_switch_search_type_layout: the views of that layout its callers use. */
public final class ItemSwitchSearchTypeLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout catalogButton;
    public final MaterialButton catalogRadioButton;
    public final TextView catalogText;
    public final ImageButton closeButton;
    public final LinearLayout eventsButton;
    public final MaterialButton eventsRadioButton;
    public final TextView eventsText;

    public ItemSwitchSearchTypeLayoutBinding(LinearLayout root, LinearLayout catalogButton, MaterialButton catalogRadioButton, TextView catalogText, ImageButton closeButton, LinearLayout eventsButton, MaterialButton eventsRadioButton, TextView eventsText) {
        this.root = root;
        this.catalogButton = catalogButton;
        this.catalogRadioButton = catalogRadioButton;
        this.catalogText = catalogText;
        this.closeButton = closeButton;
        this.eventsButton = eventsButton;
        this.eventsRadioButton = eventsRadioButton;
        this.eventsText = eventsText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSwitchSearchTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself instead of the parent, so bind below
        // receives the row's root. Attaching is done separately.
        View view = inflater.inflate(R.layout.item_switch_search_type_layout, parent, false);
        // With attachToParent true, a null parent throws NullPointerException on addView. With
        // false, parent only supplies layout parameters and may be null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSwitchSearchTypeLayoutBinding bind(View rootView) {
        int id;
        // Lookups run catalogButton, catalogRadioButton, catalogText, closeButton, eventsButton,
        // eventsRadioButton, eventsText. id is overwritten before each one, so when two are
        // missing the error names the earlier, e.g. catalogText before eventsText.
        missingId: {
            id = R.id.catalogButton;
            LinearLayout catalogButton = ViewBindings.findChildViewById(rootView, id);
            if (catalogButton == null) {
                break missingId;
            }
            id = R.id.catalogRadioButton;
            MaterialButton catalogRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (catalogRadioButton == null) {
                break missingId;
            }
            id = R.id.catalogText;
            TextView catalogText = ViewBindings.findChildViewById(rootView, id);
            if (catalogText == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.eventsButton;
            LinearLayout eventsButton = ViewBindings.findChildViewById(rootView, id);
            if (eventsButton == null) {
                break missingId;
            }
            id = R.id.eventsRadioButton;
            MaterialButton eventsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (eventsRadioButton == null) {
                break missingId;
            }
            id = R.id.eventsText;
            TextView eventsText = ViewBindings.findChildViewById(rootView, id);
            if (eventsText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout and the seven children are passed in the
            // constructor's order. A root of another type throws ClassCastException here.
            return new ItemSwitchSearchTypeLayoutBinding((LinearLayout) rootView, catalogButton, catalogRadioButton, catalogText, closeButton, eventsButton, eventsRadioButton, eventsText);
        }
        // Only reached by a break, so id is the first child that was not found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
