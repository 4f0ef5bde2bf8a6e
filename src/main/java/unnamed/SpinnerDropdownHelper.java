/*
 * Forwards drag touches from an AppCompatSpinner to its dropdown popup. getPopup gives the popup
 * to the PopupForwardingListener base. When forwarding starts, the spinner's l0.m is called with
 * the spinner's text direction and text alignment, unless getInternalPopup().a() returns true, and
 * the method returns true.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerDropdownHelper extends PopupForwardingListener {
    public final DropdownPopup popup;
    public final AppCompatSpinner spinner;

    public SpinnerDropdownHelper(AppCompatSpinner view, AppCompatSpinner instance, DropdownPopup dropdownPopup) {
        super(instance);
        this.spinner = view;
        this.popup = dropdownPopup;
    }

    @Override
    public ShowablePopup getPopup() {
        return this.popup;
    }

    @Override
    public boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (!appCompatSpinner.getInternalPopup().a()) {
            appCompatSpinner.l0.m(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }
}
