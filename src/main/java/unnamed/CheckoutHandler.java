package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One callback type for many fragment events: caseIndex picks the branch, and each branch casts
 * obj to its own expected type, so a wrong index fails with ClassCastException.
 */
public final class CheckoutHandler
        implements UnaryFunction {

    public final int caseIndex;
    public final CheckoutFragment fragment;

    public CheckoutHandler(CheckoutFragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                CheckoutUiEvent event = (CheckoutUiEvent) obj;
                // Only ShowDialogEvent and ShowErrorEvent are handled; any other event type goes
                // to throwNoWhenBranchMatched.
                if (event instanceof ShowDialogEvent) {
                    ContextUtilsKt.showDialogWithKeyListener(this.fragment.V(), ((ShowDialogEvent) event).content, new UnregisterCallback(9, this.fragment, event));
                } else {
                    if (!(event instanceof ShowErrorEvent)) {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                    CheckoutBinding binding = this.fragment.binding;
                    // binding is null when not set; this throws an uninitialized-property error
                    // rather than continuing.
                    if (binding == null) {
                        ArgumentChecks.throwUninitializedProperty("binding");
                        throw null;
                    }

                    ConstraintLayout root = (ConstraintLayout) binding.root;
                    root.getClass();
                    // Errors show as a CRITICAL snackbar anchored to the root layout.
                    AlertBar snackbar = AlertBars.make(root);
                    AlertBars.setMessage(snackbar, ((ShowErrorEvent) event).error.message, AlertLevel.CRITICAL);
                    snackbar.show();
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                ValuePair pair = (ValuePair) obj;
                // A false first value shows nothing; when true, a MANUAL second value picks the
                // manual message and any other value the scan message.
                if ((Boolean) pair.first) {
                    CheckoutBinding binding = this.fragment.binding;
                    if (binding == null) {
                        ArgumentChecks.throwUninitializedProperty("binding");
                        throw null;
                    }

                    ConstraintLayout root = (ConstraintLayout) binding.root;
                    root.getClass();
                    AlertBar snackbar = AlertBars.make(root);
                    AlertBars.setMessage(
                            snackbar,
                            pair.second == EntryMethod.MANUAL ? this.fragment.getCheckoutViewModel().manualCheckoutMessage() : this.fragment.getCheckoutViewModel().scanCheckoutMessage(),
                            AlertLevel.SUCCESS
                    );
                    snackbar.show();
                }

                return UnitValue.INSTANCE;
            }
            case 2: {
                Boolean value = (Boolean) obj;
                BarcodeCheckoutViewModel viewModel = this.fragment.getViewModel();
                // The Boolean argument is not read; this branch only forwards
                // checkedOutMapView.d() into checkedOutMapSource.j.
                viewModel.checkedOutMapSource.j(viewModel.checkedOutMapView.d());
                return UnitValue.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MaterialButton) binding.primaryButton).setText(text);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ScanResult result = (ScanResult) obj;
                // The whole branch is skipped unless the scanner source reads SCANNER.
                if (this.fragment.getViewModel().scannerSourceView.d() == CheckoutMode.SCANNER) {
                    // A null result, or a null or blank message, shows no snackbar.
                    if ((result != null ? result.message : null) != null && StringChecks.isNotBlank(result.message)) {
                        AlertBar currentSnackbar = this.fragment.snackbar;
                        // Reuses the fragment's single snackbar and skips while it is already
                        // shown, so repeated scans do not stack messages.
                        if (currentSnackbar != null && !currentSnackbar.isShown()) {
                            AlertBar mainSnackbar = this.fragment.snackbar;
                            if (mainSnackbar != null) {
                                AlertBars.setMessage(mainSnackbar, result.message, result.level);
                                mainSnackbar.show();
                            }
                        }
                    }

                    // After a failed detection the scanner is turned back on so scanning
                    // continues.
                    if ((result != null ? result.status : null) == ScanStatus.BARCODE_NOT_DETECTED) {
                        this.fragment.getViewModel().setScannerActive(true);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                ValuePair pair = (ValuePair) obj;
                // A null pair or a non-scanner mode opens no sheet.
                if (this.fragment.getViewModel().scannerSourceView.d() == CheckoutMode.SCANNER &&
                        pair != null) {
                    SearchBibData bibData = (SearchBibData) pair.first;
                    BibAvailabilityFormat availability = (BibAvailabilityFormat) pair.second;
                    AnalyticsTracker tracker = (AnalyticsTracker) this.fragment.analyticsTracker.getValue();
                    bibData.getClass();
                    availability.getClass();
                    // The sheet opens with checkout enabled and pickup disabled; its arguments
                    // carry the bib and its availability.
                    BibActionSheetFragment sheet = new BibActionSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bibData", bibData);
                    bundle.putParcelable("availabilityData", availability);
                    sheet.Z(bundle);
                    sheet.viewModelStore = tracker;
                    sheet.isAvailableForPickup = false;
                    sheet.componentObserver = this.fragment;
                    sheet.isCheckoutEnabled = true;
                    // Dismissal goes to case 14, which restarts the scanner unless it is passed
                    // true.
                    sheet.dismissListener = new CheckoutHandler(this.fragment, 14);
                    sheet.h0(this.fragment.n(), null);
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                Boolean enabled = (Boolean) obj;
                CameraController scanner = this.fragment.barcodeScanner;
                if (scanner == null) {
                    ArgumentChecks.throwUninitializedProperty("barcodeScanner");
                    throw null;
                }

                // A null flag throws here, before the scanner is touched.
                enabled.getClass();
                // This is an assignment: bound takes the new value, and only when it becomes true
                // are flash, error and state reset, under the scanner's lock.
                if (scanner.bound = enabled) {
                    synchronized (scanner) {
                        scanner.flashEnabled = false;
                        scanner.errorMessage = null;
                        scanner.state = 0;
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                // Unboxing throws on null; false does nothing. On true, the result flag is cleared
                // before navigating up.
                if (true == bool) {
                    this.fragment.getViewModel().resultSource.j(Boolean.FALSE);
                    NavigationHelper.navigateUp(this.fragment);
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                String text = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                TextView titleView = CheckoutFragment.findTitleView((Toolbar) binding.toolbar);
                // A toolbar without a title view skips the text update.
                if (titleView != null) {
                    TextViewHelper.applyText(titleView, text);
                }

                return UnitValue.INSTANCE;
            }
            case 9: {
                String imageUrl = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                Toolbar toolbar = (Toolbar) binding.toolbar;
                View titleView = CheckoutFragment.findTitleView(toolbar);
                if (titleView != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the avatar replaces the title.
                    titleView.setVisibility(8);
                }

                CircleImageView avatarView = CheckoutFragment.findAvatarView(toolbar);
                if (avatarView != null) {
                    avatarView.setVisibility(0);
                    // Glide loads imageUrl into the avatar view.
                    com.bumptech.glide.Glide.with(avatarView.getContext()).c().load(imageUrl).into(avatarView);
                }

                return UnitValue.INSTANCE;
            }
            case 10: {
                String text = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                Toolbar toolbar = (Toolbar) binding.toolbar;
                View avatarView = CheckoutFragment.findAvatarView(toolbar);
                if (avatarView != null) {
                    // Reverse of case 9: the avatar is hidden and the title shown with the
                    // signed-in text.
                    avatarView.setVisibility(8);
                }

                TextView titleView = CheckoutFragment.findTitleView(toolbar);
                if (titleView != null) {
                    titleView.setVisibility(0);
                    titleView.setText(text);
                    titleView.setContentDescription(this.fragment.getViewModel().getSignedInAccessibilityText());
                }

                MenuItem item = CheckoutFragment.findProfileMenuItem(toolbar);
                MenuItemHelper.setContentDescription(item, this.fragment.getViewModel().getSignedInAccessibilityText());
                item.setTitle(this.fragment.getViewModel().getSignedInAccessibilityText());
                return UnitValue.INSTANCE;
            }
            case 11: {
                ((View) obj).getClass();
                // With items present, go to the finish screen tagged BARCODE_CHECKOUT; with none,
                // just go back.
                if (this.fragment.getViewModel().getItemCount() > 0) {
                    Presenter presenter = Presenter.BARCODE_CHECKOUT;
                    presenter.getClass();
                    CheckoutFinishFragment finishFragment = new CheckoutFinishFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("presenter", presenter);
                    finishFragment.Z(bundle);
                    this.fragment.navigateTo(finishFragment);
                } else {
                    NavigationHelper.navigateUp(this.fragment);
                }

                return UnitValue.INSTANCE;
            }
            case 12: {
                ((View) obj).getClass();
                // With no items this does nothing, unlike case 11, which goes back.
                if (this.fragment.getViewModel().getItemCount() > 0) {
                    Presenter presenter = Presenter.BARCODE_CHECKOUT;
                    presenter.getClass();
                    CheckedOutFragment checkedOutFragment = new CheckedOutFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("presenter", presenter);
                    checkedOutFragment.Z(bundle);
                    this.fragment.navigateTo(checkedOutFragment);
                }

                return UnitValue.INSTANCE;
            }
            case 13: {
                Integer torchState = (Integer) obj;
                // Only torch state 1 shows the flash-on icon; null or any other state shows
                // flash-off.
                int iconRes = torchState == null || torchState.intValue() != 1 ? DrawableIds.ic_flash_off : DrawableIds.ic_flash_on;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                MenuItem item = ((Toolbar) binding.toolbar).getMenu().findItem(ViewIds.action_toggle_torch);
                // A missing torch menu item throws here.
                item.getClass();
                item.setIcon(this.fragment.V().getDrawable(iconRes));
                return UnitValue.INSTANCE;
            }
            case 14: {
                boolean dismissed = (Boolean) obj;
                // Restarts scanning unless passed true; a null value throws on unboxing.
                if (true != dismissed) {
                    this.fragment.getViewModel().setScannerActive(true);
                }

                return UnitValue.INSTANCE;
            }
            case 15: {
                ((DialogEvent) obj).getClass();
                // The dialog event is only null-checked; the branch always navigates up.
                NavigationHelper.navigateUp(this.fragment);
                return UnitValue.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                MaterialButton button = (MaterialButton) binding.secondaryButton;
                button.setText(text);
                return UnitValue.INSTANCE;
            }
            case 17: {
                String text = (String) obj;
                CheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ArgumentChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                Toolbar toolbar = (Toolbar) binding.toolbar;
                View avatarView = CheckoutFragment.findAvatarView(toolbar);
                if (avatarView != null) {
                    // The same text labels the avatar, the title and the profile menu item, so all
                    // three read alike.
                    avatarView.setContentDescription(text);
                }

                View titleView = CheckoutFragment.findTitleView(toolbar);
                if (titleView != null) {
                    titleView.setContentDescription(text);
                }

                MenuItem item = CheckoutFragment.findProfileMenuItem(toolbar);
                item.setTitle(text);
                MenuItemHelper.setContentDescription(item, text);
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for every index above 17; a null value throws on unboxing.
                Boolean done = (Boolean) obj;
                if (done) {
                    CheckoutBinding binding = this.fragment.binding;
                    if (binding == null) {
                        ArgumentChecks.throwUninitializedProperty("binding");
                        throw null;
                    }

                    ConstraintLayout root = (ConstraintLayout) binding.root;
                    root.getClass();
                    AlertBar snackbar = AlertBars.make(root);
                    // checkoutCompleteMessage is read before the checkout view model is reset
                    // below.
                    AlertBars.setMessage(snackbar, this.fragment.getCheckoutViewModel().checkoutCompleteMessage(), AlertLevel.SUCCESS);
                    snackbar.show();
                    // Session and checkout state reset before done is published to the analytics
                    // signal and M is called.
                    this.fragment.getViewModel().resetSession();
                    this.fragment.getCheckoutViewModel().reset();
                    ((AnalyticsTracker) this.fragment.analyticsTracker.getValue()).pageViewSignalMutable.j(done);
                    this.fragment.M();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
