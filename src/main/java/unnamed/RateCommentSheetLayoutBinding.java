/*
 * Unlike the other bindings it has no bind or inflate. Its constructor sets only kind, and every
 * view field, root included, is mutable and starts as null until it is assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/rate_comment_sheet_layout; the dialog fills in the views it looked up. */
public final class RateCommentSheetLayoutBinding implements ViewBinding {
    public final int kind;
    public ConstraintLayout root;
    public TextView descriptionLabel;
    public TextView disclaimerText;
    public ImageView iconImageView;
    public ImageView imageView;
    /**
     * A nested binding of the rate-button layout, so its label is reached as
     * rateButtonLayout.rateButtonLabel.
     */
    public RateButtonLayoutBinding rateButtonLayout;
    public TextView ratingCountLabel;
    public MaterialButton submitButton;
    public TextView titleLabel;
    public SwitchCompat toggleButton;
    public TextView toggleText;
    public AppCompatRatingBar userRatingBar;

    public RateCommentSheetLayoutBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever root holds at the moment it is called, which is null before root is
     * assigned.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
