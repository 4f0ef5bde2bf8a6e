/*
 * Binds the RFID self-checkout screen, a ConstraintLayout root with seventeen child views: a
 * toolbar, three text labels, two images, two progress bars, two nested ConstraintLayouts and
 * seven buttons. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each child by id in a fixed order and then calls the constructor, or throws NullPointerException
 * naming the first id it could not find. Every field is final and set only by the constructor, so
 * a binding keeps the views it was given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_checkout_rfid: the views of that layout its callers use. */
public final class RfidCheckoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * cardView and footerView are nested ConstraintLayouts found inside root, not root itself.
     */
    public final ConstraintLayout cardView;
    public final MaterialButton checkoutAnotherItemButton;
    public final MaterialButton checkoutFinishButton;
    public final MaterialButton checkoutItemButton;
    public final MaterialButton deactivateSecurityButton;
    public final TextView descriptionText;
    public final MaterialButton findTagButton;
    public final ConstraintLayout footerView;
    public final TextView headerText;
    public final ImageView initialDot;
    /**
     * The two progress bars are separate views, and bind needs both of them in the layout.
     */
    public final ProgressBar noSecurityProgressBarView;
    public final ImageView phoneImageView;
    public final MaterialButton primaryButton;
    public final ProgressBar securityProgressBarView;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final MaterialButton viewCheckedOutItemsButton;

    /**
     * The views come in the same order as the fields, alphabetical after root. Seven of them are
     * MaterialButtons, so a swapped argument still compiles but wires the wrong button. A change
     * here needs the same change to the call in bind.
     */
    public RfidCheckoutBinding(ConstraintLayout root, ConstraintLayout cardView, MaterialButton checkoutAnotherItemButton, MaterialButton checkoutFinishButton, MaterialButton checkoutItemButton, MaterialButton deactivateSecurityButton, TextView descriptionText, MaterialButton findTagButton, ConstraintLayout footerView, TextView headerText, ImageView initialDot, ProgressBar noSecurityProgressBarView, ImageView phoneImageView, MaterialButton primaryButton, ProgressBar securityProgressBarView, TextView subtitleText, Toolbar toolbar, MaterialButton viewCheckedOutItemsButton) {
        this.root = root;
        this.cardView = cardView;
        this.checkoutAnotherItemButton = checkoutAnotherItemButton;
        this.checkoutFinishButton = checkoutFinishButton;
        this.checkoutItemButton = checkoutItemButton;
        this.deactivateSecurityButton = deactivateSecurityButton;
        this.descriptionText = descriptionText;
        this.findTagButton = findTagButton;
        this.footerView = footerView;
        this.headerText = headerText;
        this.initialDot = initialDot;
        this.noSecurityProgressBarView = noSecurityProgressBarView;
        this.phoneImageView = phoneImageView;
        this.primaryButton = primaryButton;
        this.securityProgressBarView = securityProgressBarView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.viewCheckedOutItemsButton = viewCheckedOutItemsButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToParent false and added to parent by hand when asked.
     * That way bind always receives the layout's own root, not the parent that inflate with true
     * would return.
     */
    public static RfidCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent still supplies the root's layout params even though the view is not attached to
        // it here.
        View view = inflater.inflate(R.layout.fragment_checkout_rfid, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any view that already holds this layout's tree. rootView is cast to ConstraintLayout
     * without a check.
     */
    public static RfidCheckoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the one throw at its end.
        missingId: {
            // The lookups run in field order. For example, if footerView and toolbar were both
            // missing, the break after footerView would leave id naming footerView, and toolbar
            // would never be looked up.
            id = R.id.cardView;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.checkoutAnotherItemButton;
            MaterialButton checkoutAnotherItemButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutAnotherItemButton == null) {
                break missingId;
            }
            id = R.id.checkoutFinishButton;
            MaterialButton checkoutFinishButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutFinishButton == null) {
                break missingId;
            }
            id = R.id.checkoutItemButton;
            MaterialButton checkoutItemButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutItemButton == null) {
                break missingId;
            }
            id = R.id.deactivateSecurityButton;
            MaterialButton deactivateSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (deactivateSecurityButton == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.findTagButton;
            MaterialButton findTagButton = ViewBindings.findChildViewById(rootView, id);
            if (findTagButton == null) {
                break missingId;
            }
            id = R.id.footerView;
            ConstraintLayout footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.initialDot;
            ImageView initialDot = ViewBindings.findChildViewById(rootView, id);
            if (initialDot == null) {
                break missingId;
            }
            id = R.id.noSecurityProgressBarView;
            ProgressBar noSecurityProgressBarView = ViewBindings.findChildViewById(rootView, id);
            if (noSecurityProgressBarView == null) {
                break missingId;
            }
            id = R.id.phoneImageView;
            ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
            if (phoneImageView == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.securityProgressBarView;
            ProgressBar securityProgressBarView = ViewBindings.findChildViewById(rootView, id);
            if (securityProgressBarView == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // This must be an androidx.appcompat Toolbar. A platform Toolbar with this id would be
            // found, but assigning it here would throw ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewCheckedOutItemsButton;
            MaterialButton viewCheckedOutItemsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCheckedOutItemsButton == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups have found their views.
            return new RfidCheckoutBinding((ConstraintLayout) rootView, cardView, checkoutAnotherItemButton, checkoutFinishButton, checkoutItemButton, deactivateSecurityButton, descriptionText, findTagButton, footerView, headerText, initialDot, noSecurityProgressBarView, phoneImageView, primaryButton, securityProgressBarView, subtitleText, toolbar, viewCheckedOutItemsButton);
        }
        // The message is the fixed prefix followed by the missing view's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
