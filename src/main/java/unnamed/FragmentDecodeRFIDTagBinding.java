/*
 * Wraps the inflated RFID-tag decoding screen so callers reach each view through a final field.
 * The screen is a LinearLayout holding a barcode text field, a result TextView, a reset button,
 * three scan buttons and a toolbar. inflate creates the view tree and hands it to bind, which
 * finds each required child by ID and builds the binding only when all seven are present. A
 * missing child stops bind with a NullPointerException naming that resource, so a layout that
 * drops or renames an ID fails at the first bind rather than later when the view is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/fragment_decode_r_f_i_d_tag: the views of that layout its callers use. */
public final class FragmentDecodeRFIDTagBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText barcodeEditText;
    public final MaterialButton resetButton;
    public final TextView resultTextView;
    public final MaterialButton scan3MButton;
    public final MaterialButton scanISO2Button;
    public final MaterialButton scanISO3Button;
    public final Toolbar toolbar;

    /**
     * Stores the given views as they are, with no null checks; bind is the path that ensures every
     * argument is non-null.
     */
    public FragmentDecodeRFIDTagBinding(LinearLayout root, TextInputEditText barcodeEditText, MaterialButton resetButton, TextView resultTextView, MaterialButton scan3MButton, MaterialButton scanISO2Button, MaterialButton scanISO3Button, Toolbar toolbar) {
        this.root = root;
        this.barcodeEditText = barcodeEditText;
        this.resetButton = resetButton;
        this.resultTextView = resultTextView;
        this.scan3MButton = scan3MButton;
        this.scanISO2Button = scanISO2Button;
        this.scanISO3Button = scanISO3Button;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDecodeRFIDTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand means the inflated root,
        // not parent, is what bind receives; parent must be non-null when attachToParent is true,
        // or addView throws.
        View view = inflater.inflate(R.layout.fragment_decode_r_f_i_d_tag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDecodeRFIDTagBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it still holds
        // the ID that came back null and the message below names that one; checks run in field
        // order, so with both resetButton and toolbar absent the error names resetButton.
        missingId: {
            id = R.id.barcodeEditText;
            TextInputEditText barcodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeEditText == null) {
                break missingId;
            }
            id = R.id.resetButton;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.resultTextView;
            TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultTextView == null) {
                break missingId;
            }
            id = R.id.scan3MButton;
            MaterialButton scan3MButton = ViewBindings.findChildViewById(rootView, id);
            if (scan3MButton == null) {
                break missingId;
            }
            id = R.id.scanISO2Button;
            MaterialButton scanISO2Button = ViewBindings.findChildViewById(rootView, id);
            if (scanISO2Button == null) {
                break missingId;
            }
            id = R.id.scanISO3Button;
            MaterialButton scanISO3Button = ViewBindings.findChildViewById(rootView, id);
            if (scanISO3Button == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a tree with another root type throws
            // ClassCastException here, after all child checks have passed.
            return new FragmentDecodeRFIDTagBinding((LinearLayout) rootView, barcodeEditText, resetButton, resultTextView, scan3MButton, scanISO2Button, scanISO3Button, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
