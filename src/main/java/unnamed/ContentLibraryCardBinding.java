package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selsanex.ui.fragments.librarycard.GreyScaleConstraintLayout;
import com.selsanex.widget.BarcodeImageView;

/** View binding of layout/content_library_card: the views of that layout its callers use. */
public final class ContentLibraryCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final LinearLayout actionLayout;
    public final BarcodeImageView barcodeImageView;
    public final TextView barcodeTextView;
    public final GreyScaleConstraintLayout cardContentLayout;
    public final TextView expirationTextView;
    public final ImageView logoImageView;
    public final TextView nameTextView;
    public final ImageButton optionButton;
    public final ImageButton useCardButton;
    public final LinearLayout useCardButtonLayout;
    public final TextView useCardText;

    public ContentLibraryCardBinding(MaterialCardView root, LinearLayout actionLayout, BarcodeImageView barcodeImageView, TextView barcodeTextView, GreyScaleConstraintLayout cardContentLayout, TextView expirationTextView, ImageView logoImageView, TextView nameTextView, ImageButton optionButton, ImageButton useCardButton, LinearLayout useCardButtonLayout, TextView useCardText) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.barcodeImageView = barcodeImageView;
        this.barcodeTextView = barcodeTextView;
        this.cardContentLayout = cardContentLayout;
        this.expirationTextView = expirationTextView;
        this.logoImageView = logoImageView;
        this.nameTextView = nameTextView;
        this.optionButton = optionButton;
        this.useCardButton = useCardButton;
        this.useCardButtonLayout = useCardButtonLayout;
        this.useCardText = useCardText;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static ContentLibraryCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.barcodeImageView;
            BarcodeImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImageView == null) {
                break missingId;
            }
            id = R.id.barcodeTextView;
            TextView barcodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeTextView == null) {
                break missingId;
            }
            id = R.id.cardContentLayout;
            GreyScaleConstraintLayout cardContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardContentLayout == null) {
                break missingId;
            }
            id = R.id.expirationTextView;
            TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
            if (expirationTextView == null) {
                break missingId;
            }
            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }
            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }
            id = R.id.optionButton;
            ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }
            id = R.id.useCardButton;
            ImageButton useCardButton = ViewBindings.findChildViewById(rootView, id);
            if (useCardButton == null) {
                break missingId;
            }
            id = R.id.useCardButtonLayout;
            LinearLayout useCardButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (useCardButtonLayout == null) {
                break missingId;
            }
            id = R.id.useCardText;
            TextView useCardText = ViewBindings.findChildViewById(rootView, id);
            if (useCardText == null) {
                break missingId;
            }
            return new ContentLibraryCardBinding((MaterialCardView) rootView, actionLayout, barcodeImageView, barcodeTextView, cardContentLayout, expirationTextView, logoImageView, nameTextView, optionButton, useCardButton, useCardButtonLayout, useCardText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
