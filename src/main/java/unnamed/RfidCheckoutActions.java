/*
 * One Consumer per caseIndex that runs one of seventeen UI actions for the RFID checkout fragment:
 * click handlers (leave dialog, checked-out sheet, navigation, begin and retry checkout, status
 * refresh), observers that bind strings and items into the fragment's binding, and handlers for
 * checkout failures and error types. accept casts its argument to the type that case expects and
 * returns UnitResult.INSTANCE, unless a required binding or dialog field is null, which goes to
 * ArgumentChecks.throwUninitialized followed by throw null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment;
import com.google.android.material.button.MaterialButton;

public final class RfidCheckoutActions implements Consumer {

	public final RFIDCheckoutFragment fragment;
	public final int caseIndex;

	public RfidCheckoutActions(RFIDCheckoutFragment fragment, int caseIndex) {
		this.caseIndex = caseIndex;

		this.fragment = fragment;
	}

	@Override
	public final Object accept(Object unit) {
		UnitResult singleton = UnitResult.INSTANCE;
		switch (this.caseIndex) {
			// Leave button: opens the leave dialog with a kind-0 DialogClickListener bound to the
			// fragment.
			case 0:
				((View) unit).getClass();
				RFIDCheckoutFragment fragment = this.fragment;
				DialogClickListener clickListener = new DialogClickListener(fragment, 0);
				fragment.showLeaveDialog(clickListener);
				break;
			// Opens the checked-out bottom sheet on the parent fragment manager with no tag,
			// passing RFID_CHECKOUT under the "presenter" argument key.
			case 1:
				((View) unit).getClass();
				Presenter presenter = Presenter.RFID_CHECKOUT;
				presenter.getClass();
				CheckedOutFragment sheet = new CheckedOutFragment();
				Bundle args = new Bundle();
				args.putSerializable("presenter", presenter);
				sheet.setArguments(args);
				sheet.show(this.fragment.getParentFragmentManager(), null);
				break;
			// Configures the toolbar with the received dismiss action and the fragment's view
			// model; the throw null after throwUninitialized keeps a null binding from falling
			// through.
			case 2:
				DismissAction action = (DismissAction) unit;
				RfidCheckoutBinding binding = this.fragment.binding;
				if (binding != null) {
					Toolbar toolbar = (Toolbar) binding.toolbar;
					ToolbarHelper.setup$default(toolbar, action, this.fragment.getViewModel(), null, 12);
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			// Starts checkout only when both the pair and its second element, the availability
			// format, are non-null; otherwise nothing happens.
			case 3:
				Pair pair = (Pair) unit;
				if (pair != null) {
					BibAvailabilityFormat format = (BibAvailabilityFormat) pair.second;
					if (format != null) {
						this.fragment.getViewModel().checkOut(format);
					}
				}
				break;
			// Logs the failure under BARCODE_NOT_FOUND via String.valueOf, so a null failure is
			// logged as "null", before any UI work.
			case 4:
				CheckoutFailure failure = (CheckoutFailure) unit;
				RFIDCheckoutFragment rfidCheckoutFragment = this.fragment;
				rfidCheckoutFragment.getViewModel().logFlowMessage(DeactivationReason.BARCODE_NOT_FOUND, String.valueOf(failure), true);
				RfidCheckoutBinding rfidCheckoutBinding = rfidCheckoutFragment.binding;
				if (rfidCheckoutBinding != null) {
					ConstraintLayout constraintLayout = (ConstraintLayout) rfidCheckoutBinding.root;
					constraintLayout.getClass();
					ErrorSnackbar errorSnackbar = SnackbarUtils.create(constraintLayout);
					// The snackbar and its analytics event appear only for a non-null message that
					// StringChecks.hasText accepts while no snackbar is showing; the dialog step
					// below runs either way.
					if ((failure != null ? failure.message : null) != null && StringChecks.hasText(failure.message) && !errorSnackbar.isShown()) {
						Analytics.logEvent(AnalyticsEvent.CHECKOUT_FAILURE, rfidCheckoutFragment.getAnalyticsContext());
						String message = failure.message;
						int duration = failure.duration;
						SnackbarUtils.show(errorSnackbar, message, duration);
						errorSnackbar.show();
					}
					// Whatever the message, the fragment's dialog is dismissed and checkout status
					// refreshed; a null dialog field ends in throwUninitialized instead.
					AlertDialog dialog2 = rfidCheckoutFragment.dialog;
					if (dialog2 != null) {
						dialog2.dismiss();
						rfidCheckoutFragment.getViewModel().refreshCheckoutStatus();
						break;
					} else
						ArgumentChecks.throwUninitialized("dialog");
					throw null;
				} else
					ArgumentChecks.throwUninitialized("binding");
				throw null;
			case 5:
				CheckoutErrorType checkoutErrorType = (CheckoutErrorType) unit;
				int mapped;
				if (checkoutErrorType == null) {
					mapped = -1;
				} else {
					// The enum-switch table turns the error type's ordinal into a case number: 1
					// shows the set-error dialog, 2 the already-checked-out dialog, and null input
					// (-1) or any other value shows nothing.
					mapped = RfidCheckoutWhenMappings.$EnumSwitchMapping$0[checkoutErrorType.ordinal()];
				}
				if (mapped != 1) {
					if (mapped == 2) {
						Context activity4 = this.fragment.getActivity();
						LocalizedViewModel viewModel4 = this.fragment.getViewModel();
						String title = viewModel4.getString(CommonKey.ERROR.value());
						String message1 = viewModel4.getString(MessageKey.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.value());
						String buttonMessage = viewModel4.getString(DialogButton.OKAY.value());
						// inlined default-argument masks; both tests are always false
						if ((1 & 0x18) != 0) {
							title = null;
						}
						if ((4 & 0x18) != 0) {
							buttonMessage = null;
						}
						message1.getClass();
						AlertDialog dialog3 = new AlertDialog(activity4);
						// The title is set only when StringChecks.hasText accepts it; message and
						// OKAY button text are always applied, and a CallbackAdapter dismiss
						// callback is attached before showing.
						if (StringChecks.hasText(title)) {
							AlertDialog.setTitleText(dialog3, title);
						}
						AlertDialog.setMessageText(dialog3, message1);
						AlertDialog.setButtons$default(dialog3, buttonMessage, null, 5);
						DialogUtils.setDismissCallback(dialog3, new CallbackAdapter(0, null));
						dialog3.show();
					}
				} else {
					Context activity3 = this.fragment.getActivity();
					LocalizedViewModel viewModel3 = this.fragment.getViewModel();
					String checkoutMessage = viewModel3.getString(CommonKey.ERROR.value());
					String checkoutMessage2 = viewModel3.getString(MessageKey.CHECKOUT_SET_ERROR.value());
					String checkoutMessage3 = viewModel3.getString(DialogButton.OKAY.value());
					// inlined default-argument masks; both tests are always false
					if ((1 & 0x18) != 0) {
						checkoutMessage = null;
					}
					if ((4 & 0x18) != 0) {
						checkoutMessage3 = null;
					}
					checkoutMessage2.getClass();
					AlertDialog alertDialog = new AlertDialog(activity3);
					if (StringChecks.hasText(checkoutMessage)) {
						AlertDialog.setTitleText(alertDialog, checkoutMessage);
					}
					AlertDialog.setMessageText(alertDialog, checkoutMessage2);
					AlertDialog.setButtons$default(alertDialog, checkoutMessage3, null, 5);
					DialogUtils.setDismissCallback(alertDialog, new CallbackAdapter(0, null));
					alertDialog.show();
				}
				break;
			// Observer for the header string, bound into headerText through ViewUtils2.bindText.
			case 6:
				String headerText = (String) unit;
				RfidCheckoutBinding headerBinding = this.fragment.binding;
				if (headerBinding != null) {
					TextView headerTextView = (TextView) headerBinding.headerText;
					ViewUtils2.bindText(headerTextView, headerText, null);
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			// Only true disables the scanner, with both flags false; false leaves it unchanged.
			case 7:
				if (((Boolean) unit).booleanValue()) {
					this.fragment.setScannerEnabled(false, false);
				}
				break;
			// Dialog button: opens the system NFC settings screen through its standard intent
			// action.
			case 8:
				((AlertDialog) unit).getClass();
				this.fragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
				break;
			// Cases 9 and 10 bind the received string into the subtitle text and the primary
			// button label the same way case 6 binds the header.
			case 9:
				String headerText2 = (String) unit;
				RfidCheckoutBinding binding2 = this.fragment.binding;
				if (binding2 != null) {
					TextView subtitleText = (TextView) binding2.subtitleText;
					ViewUtils2.bindText(subtitleText, headerText2, null);
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			case 10:
				String headerText3 = (String) unit;
				RfidCheckoutBinding binding3 = this.fragment.binding;
				if (binding3 != null) {
					MaterialButton materialButton = (MaterialButton) binding3.primaryButton;
					ViewUtils2.bindText(materialButton, headerText3, null);
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			// One description string goes to both the card view and the footer, with the binding
			// read again before the footer; a null at either read throws.
			case 11:
				String contentDescription = (String) unit;
				RfidCheckoutBinding rfidCheckoutBinding2 = this.fragment.binding;
				if (rfidCheckoutBinding2 != null) {
					((ConstraintLayout) rfidCheckoutBinding2.cardView).setContentDescription(contentDescription);
					RfidCheckoutBinding footerBinding = this.fragment.binding;
					if (footerBinding != null) {
						((ConstraintLayout) footerBinding.footerView).setContentDescription(contentDescription);
					} else {
						ArgumentChecks.throwUninitialized("binding");
						throw null;
					}
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			case 12:
				CheckedOutDisplayItem checkedOutItem = (CheckedOutDisplayItem) unit;
				RfidCheckoutBinding checkoutBinding = this.fragment.binding;
				if (checkoutBinding != null) {
					CheckedOutItemBinding checkedOutBinding = (CheckedOutItemBinding) checkoutBinding.checkedOutItem;
					checkedOutItem.getClass();
					DisplayUtils.bindCheckedOutItem(checkedOutBinding, checkedOutItem);
				} else {
					ArgumentChecks.throwUninitialized("binding");
					throw null;
				}
				break;
			// Navigates to the presenter destination for RFID_CHECKOUT.
			case 13:
				((View) unit).getClass();
				Presenter destination = Presenter.RFID_CHECKOUT;
				destination.getClass();
				NavigationHelper.navigate(this.fragment, new PresenterDestination(destination));
				break;
			// Begin button: logs BEGIN_TAG_READING, then asks the fragment to ensure NFC is
			// enabled, handing it a kind-1 DialogClickListener.
			case 14:
				((View) unit).getClass();
				CheckoutViewModel checkoutViewModel = this.fragment.getViewModel();
				CheckoutViewModel.logCheckoutEvent$default(checkoutViewModel, DeactivationReason.BEGIN_TAG_READING, "Press Begin Checkout button", 4);
				DialogClickListener dialogClickListener = new DialogClickListener(this.fragment, 1);
				this.fragment.ensureNfcEnabled(dialogClickListener);
				break;
			// The view model's step counter is zeroed before the NFC state check runs, so that
			// check sees step 0.
			case 15:
				((View) unit).getClass();
				CheckoutViewModel stepViewModel = this.fragment.getViewModel();
				stepViewModel.stepIndex = 0;
				this.fragment.checkNfcState(false);
				break;
			// Every other index, negative ones included, emits a Unit on checkoutStatusFlow.
			default:
				((View) unit).getClass();
				CheckoutViewModel checkoutViewModel2 = this.fragment.getViewModel();
				UnitValue unit2 = UnitValue.INSTANCE;
				checkoutViewModel2.checkoutStatusFlow.emit(unit2);
				break;
		}
		// Every case that finishes normally returns the same Unit singleton.
		return singleton;
	}
}
