/*
 * Adapts one fragment's callbacks for a barcode checkout screen into a single Function1, choosing
 * the branch by caseIndex. Each instance pairs a fixed index with a CheckoutFragment. invoke casts
 * its argument to the type that branch expects, acts on the fragment's binding, view model or
 * navigation, and returns Unit.INSTANCE unless it throws. Most branches read fragment.binding and
 * throw when it is unset, so they must run only while the fragment's view binding exists. Branch 5
 * opens an action sheet and hands it a new handler with index 14, which turns scanning back on
 * when the sheet reports anything but true.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.TorchState;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;

import com.google.android.material.snackbar.Snackbar;
import com.selsanex.databinding.FragmentCheckoutBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes 0 to 17 each have their own branch; any other index, negative ones included, falls to
 * the default branch.
 */
public final class CheckoutHandler
        implements Function1<Object, Object> {

    /**
     * Fixed at construction; decides which branch of invoke runs on every call.
     */
    public final int caseIndex;
    /**
     * Source of the binding, view model, analytics tracker, snackbar and child fragment manager
     * used by the branches.
     */
    public final CheckoutFragment fragment;

    public CheckoutHandler(CheckoutFragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // A null event matches neither instanceof test and so ends in the
                // NoWhenBranchMatchedException below.
                CheckoutUiEvent event = (CheckoutUiEvent) obj;
                if (event instanceof ShowDialogEvent) {
                    ContextUtilsKt.showDialogWithKeyListener(this.fragment.requireContext(), ((ShowDialogEvent) event).content, () -> {
                        // Once the dialog is answered the camera reads again.
                        this.fragment.getCheckoutViewModel().setScannerActive(true);
                        return Unit.INSTANCE;
                    });
                } else {
                    // Only the dialog and error events are handled; any other event type throws
                    // instead of being ignored.
                    if (!(event instanceof ShowErrorEvent)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    FragmentCheckoutBinding binding = this.fragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException naming
                    // "binding"; the following throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout root = binding.root;
                    // getClass() serves as a null check, so a null root throws
                    // NullPointerException before a snackbar is built.
                    root.getClass();
                    Snackbar snackbar = AlertBars.make(root);
                    AlertBars.setMessage(snackbar, ((ShowErrorEvent) event).error.getMessage(), AlertLevel.CRITICAL);
                    snackbar.show();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Pair pair = (Pair) obj;
                // The pair holds a Boolean flag and a scan mode; nothing is shown when the flag is
                // false. MANUAL picks the manual message and every other mode picks the scan
                // message, both at success level.
                if ((Boolean) pair.getFirst()) {
                    FragmentCheckoutBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout root = binding.root;
                    root.getClass();
                    Snackbar snackbar = AlertBars.make(root);
                    AlertBars.setMessage(
                            snackbar,
                            pair.getSecond() == ScanMode.MANUAL ? this.fragment.getCheckoutViewModel().manualCheckoutMessage() : this.fragment.getCheckoutViewModel().scanCheckoutMessage(),
                            AlertLevel.SUCCESS
                    );
                    snackbar.show();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                BarcodeCheckoutViewModel viewModel = this.fragment.getCheckoutViewModel();
                // The value is not read; this branch only hands the checked-out map on again.
                viewModel.getCheckedOutItems().setValue(viewModel.getCheckedOutItems().getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                // Sets the close button's label to the string received.
                String text = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.closeButton.setText(text);
                return Unit.INSTANCE;
            }
            case 4: {
                ErrorMessage result = (ErrorMessage) obj;
                // Errors are surfaced only while the scanner is the source; in any other mode this
                // branch does nothing.
                if (this.fragment.getCheckoutViewModel().getScannerSourceView().getValue() == ScanMode.SCANNER) {
                    // Null results, null messages and blank messages such as "  " are not shown.
                    if ((result != null ? result.getMessage() : null) != null && !kotlin.text.StringsKt.isBlank(result.getMessage())) {
                        Snackbar currentSnackbar = this.fragment.snackbar;
                        // The fragment's own snackbar is reused, and only when it exists and is
                        // not already on screen, so a visible message is not replaced.
                        if (currentSnackbar != null && !currentSnackbar.isShown()) {
                            Snackbar mainSnackbar = this.fragment.snackbar;
                            if (mainSnackbar != null) {
                                AlertBars.setMessage(mainSnackbar, result.getMessage(), AlertLevel.CRITICAL);
                                mainSnackbar.show();
                            }
                        }
                    }

                    // A missing bib turns scanning back on; any other error code leaves the
                    // scanner state as it is.
                    if ((result != null ? result.getCode() : null) == ErrorCode.BIB_NOT_FOUND) {
                        this.fragment.getCheckoutViewModel().setScannerActive(true);
                    }
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Pair pair = (Pair) obj;
                // Only in scanner mode, and only for a non-null pair of bib data and availability,
                // is the action sheet opened.
                if (this.fragment.getCheckoutViewModel().getScannerSourceView().getValue() == ScanMode.SCANNER &&
                        pair != null) {
                    SearchBibData bibData = (SearchBibData) pair.getFirst();
                    BibAvailabilityFormat availability = (BibAvailabilityFormat) pair.getSecond();
                    AnalyticsTracker tracker = this.fragment.getAnalyticsTracker();
                    bibData.getClass();
                    availability.getClass();
                    BibActionSheetFragment sheet = new BibActionSheetFragment();
                    Bundle bundle = new Bundle();
                    // The sheet receives both objects through its argument bundle under the keys
                    // "bibData" and "availabilityData".
                    bundle.putParcelable("bibData", bibData);
                    bundle.putParcelable("availabilityData", availability);
                    sheet.setArguments(bundle);
                    sheet.setAvailableForPickup(false);
                    sheet.setComponentObserver(this.fragment);
                    sheet.setCheckoutEnabled(true);
                    // The sheet's state callback is branch 14, which reactivates the scanner once
                    // the sheet reports a value other than true.
                    sheet.setSheetState((Function1) new CheckoutHandler(this.fragment, 14));
                    sheet.show(this.fragment.getChildFragmentManager(), null);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Boolean enabled = (Boolean) obj;
                CameraController scanner = this.fragment.barcodeScanner;
                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                    throw null;
                }

                // A null flag throws here, before the scanner is touched.
                enabled.getClass();
                // The assignment stores the flag in scanner.bound and its value decides the if, so
                // the reset below runs only when scanning is switched on.
                if (scanner.bound = enabled) {
                    // Flash, error and state are cleared together under the scanner's own lock, so
                    // code synchronized on the same scanner never sees a partial reset.
                    synchronized (scanner) {
                        scanner.flashEnabled = false;
                        scanner.errorMessage = null;
                        scanner.state = 0;
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                // Only a true value clears the result source to false and then navigates back;
                // false leaves the screen as it is.
                if (true == bool) {
                    this.fragment.getCheckoutViewModel().getResultSource().setValue(Boolean.FALSE);
                    NavigationHelper.navigateBack(this.fragment);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The initials view is looked up in the toolbar and only updated when it is found.
                TextView titleView = CheckoutFragment.initialsView(binding.toolbar);
                if (titleView != null) {
                    titleView.setText(text);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Switches the toolbar from initials to a profile picture loaded with Glide from
                // the given address.
                String imageUrl = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Toolbar toolbar = binding.toolbar;
                View titleView = CheckoutFragment.initialsView(toolbar);
                if (titleView != null) {
                    // The avatar replaces the title.
                    titleView.setVisibility(View.GONE);
                }

                CircleImageView avatarView = CheckoutFragment.avatarView(toolbar);
                // The image is only loaded when the avatar view exists, and it is made visible
                // first.
                if (avatarView != null) {
                    avatarView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(avatarView.getContext()).load(imageUrl).into(avatarView);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                // Reverses branch 9: hides the avatar, shows the initials with the given text and
                // gives them and the switch menu item the view model's signed-in accessibility
                // text.
                String text = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Toolbar toolbar = binding.toolbar;
                View avatarView = CheckoutFragment.avatarView(toolbar);
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }

                TextView titleView = CheckoutFragment.initialsView(toolbar);
                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(text);
                    titleView.setContentDescription(this.fragment.getCheckoutViewModel().getSignedInAccessibilityText());
                }

                // The switch item is used without a null test, unlike the two views above.
                MenuItem item = CheckoutFragment.switchItem(toolbar);
                MenuItemCompat.setContentDescription(item, this.fragment.getCheckoutViewModel().getSignedInAccessibilityText());
                item.setTitle(this.fragment.getCheckoutViewModel().getSignedInAccessibilityText());
                return Unit.INSTANCE;
            }
            case 11: {
                ((View) obj).getClass();
                // With at least one item, the screen closes into a finish screen marked with the
                // BARCODE_CHECKOUT presenter; with none, it simply navigates back.
                if (this.fragment.getCheckoutViewModel().getItemCount() > 0) {
                    Presenter presenter = Presenter.BARCODE_CHECKOUT;
                    presenter.getClass();
                    CheckoutFinishFragment finishFragment = new CheckoutFinishFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("presenter", presenter);
                    finishFragment.setArguments(bundle);
                    this.fragment.closeWith(finishFragment);
                } else {
                    NavigationHelper.navigateBack(this.fragment);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                ((View) obj).getClass();
                // Same as branch 11 but opens the checked-out list, and does nothing at all when
                // the item count is zero.
                if (this.fragment.getCheckoutViewModel().getItemCount() > 0) {
                    Presenter presenter = Presenter.BARCODE_CHECKOUT;
                    presenter.getClass();
                    CheckedOutFragment checkedOutFragment = new CheckedOutFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("presenter", presenter);
                    checkedOutFragment.setArguments(bundle);
                    this.fragment.closeWith(checkedOutFragment);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Integer torchState = (Integer) obj;
                // Only TorchState.ON shows the flash-on icon; null or any other state shows
                // flash-off.
                int iconRes = torchState == null || torchState.intValue() != TorchState.ON ? DrawableIds.ic_flash_off : DrawableIds.ic_flash_on;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // getClass() makes a missing torch menu item throw at once rather than fail on
                // setIcon.
                MenuItem item = binding.toolbar.getMenu().findItem(ViewIds.action_toggle_torch);
                item.getClass();
                item.setIcon(this.fragment.requireContext().getDrawable(iconRes));
                return Unit.INSTANCE;
            }
            case 14: {
                // Unboxing means a null value throws; a false value, for example when the sheet
                // from branch 5 closes without a checkout, reactivates the scanner.
                boolean dismissed = (Boolean) obj;
                if (true != dismissed) {
                    this.fragment.getCheckoutViewModel().setScannerActive(true);
                }

                return Unit.INSTANCE;
            }
            case 15: {
                // Any non-null argument leads back; a null one throws first.
                obj.getClass();
                NavigationHelper.navigateBack(this.fragment);
                return Unit.INSTANCE;
            }
            case 16: {
                // Shows the given text, such as an item count label, on the items button.
                String text = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                MaterialButton button = binding.itemsCountButton;
                button.setText(text);
                return Unit.INSTANCE;
            }
            case 17: {
                // Applies one accessibility string to the avatar, the initials view and the switch
                // menu item, whose title also becomes this text.
                String text = (String) obj;
                FragmentCheckoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Toolbar toolbar = binding.toolbar;
                View avatarView = CheckoutFragment.avatarView(toolbar);
                if (avatarView != null) {
                    avatarView.setContentDescription(text);
                }

                View titleView = CheckoutFragment.initialsView(toolbar);
                if (titleView != null) {
                    titleView.setContentDescription(text);
                }

                MenuItem item = CheckoutFragment.switchItem(toolbar);
                item.setTitle(text);
                MenuItemCompat.setContentDescription(item, text);
                return Unit.INSTANCE;
            }
            default: {
                Boolean done = (Boolean) obj;
                // Unboxing means a null value throws; false does nothing.
                if (done) {
                    FragmentCheckoutBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout root = binding.root;
                    root.getClass();
                    Snackbar snackbar = AlertBars.make(root);
                    // The completion message is read before resetSession and reset run, so it
                    // reflects the session just finished.
                    AlertBars.setMessage(snackbar, this.fragment.getCheckoutViewModel().checkoutCompleteMessage(), AlertLevel.SUCCESS);
                    snackbar.show();
                    this.fragment.getCheckoutViewModel().resetSession();
                    this.fragment.getCheckoutViewModel().reset();
                    ((androidx.lifecycle.MutableLiveData) this.fragment.getAnalyticsTracker().getPageViewSignalMutable()).setValue(done);
                    // Calling onResume directly reruns the fragment's resume logic so the screen
                    // rebuilds from the reset view model.
                    this.fragment.onResume();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
