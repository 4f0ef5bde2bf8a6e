/*
 * Holds the card-options sheet's root ConstraintLayout and its eight child views. inflate always
 * inflates the sheet without attaching it and passes it to bind. bind finds the children through
 * an id array and casts each one, by its position in that array, into the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of layout/fragment_library_card_options (the card-options sheet): the views its code uses. */
public final class LibraryCardOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CircleImageView avatarImage;
    public final MaterialButton authenticateButton;
    public final TextView barcodeText;
    public final TextView defaultBadge;
    public final MaterialButton deleteButton;
    public final TextView initialsText;
    public final TextView nameText;
    public final MaterialButton setDefaultButton;

    public LibraryCardOptionsBinding(ConstraintLayout rootLayout, CircleImageView avatarImage, MaterialButton authenticateButton, TextView barcodeText, TextView defaultBadge, MaterialButton deleteButton, TextView initialsText, TextView nameText, MaterialButton setDefaultButton) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.authenticateButton = authenticateButton;
        this.barcodeText = barcodeText;
        this.defaultBadge = defaultBadge;
        this.deleteButton = deleteButton;
        this.initialsText = initialsText;
        this.nameText = nameText;
        this.setDefaultButton = setDefaultButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LibraryCardOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attach false, parent only supplies layout parameters, and the returned view is the
        // sheet's root.
        return bind(inflater.inflate(R.layout.fragment_library_card_options, parent, false));
    }

    public static LibraryCardOptionsBinding bind(View rootView) {
        // The order here must match the casts below: index 0 becomes the CircleImageView, 1, 4 and
        // 7 the MaterialButtons, and the rest TextViews. Reordering one side without the other
        // gives a ClassCastException or a view in the wrong field.
        int[] ids = {R.id.avatarImage, R.id.authenticateButton, R.id.barcodeText, R.id.defaultBadge, R.id.deleteButton, R.id.initialsText, R.id.nameText, R.id.setDefaultButton};
        View[] views = new View[ids.length];
        // The loop throws at the first null, so later ids are never looked up, and the error names
        // the id that failed.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout or this cast throws.
        return new LibraryCardOptionsBinding((ConstraintLayout) rootView, (CircleImageView) views[0], (MaterialButton) views[1], (TextView) views[2], (TextView) views[3], (MaterialButton) views[4], (TextView) views[5], (TextView) views[6], (MaterialButton) views[7]);
    }
}
