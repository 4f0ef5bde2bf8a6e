/*
 * Reacts to events from a manual checkout screen, with the action code given at construction
 * choosing the branch and the type the event is cast to. Actions 0 and default take a clicked
 * View, 1 and 2 take a String label, 3 takes ScanData, 4 takes a ValuePair of bib data and
 * availability, and 5 takes a Boolean. Each branch reads and changes state on the shared host
 * fragment, including its binding, its view model and its layout listener. Every call returns the
 * same UnitValue.INSTANCE, whatever the action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.helpers.Presenter;
import com.google.android.material.button.MaterialButton;

public final class ActionHandler implements UnaryFunction {
   /**
    * Chooses the switch branch in handleEvent: 0 to 5 have their own cases, and any other value
    * runs the default branch.
    */
   public final int action;
   public final ManualCheckoutFragment host;

   public ActionHandler(ManualCheckoutFragment host, int flag) {
      this.action = flag;
      this.host = host;
   }

   @Override
   public final Object handleEvent(Object event) {
      int action = this.action;
      UnitValue unit = UnitValue.INSTANCE;
      ManualCheckoutFragment fragment = this.host;
      switch (action) {
         // A click only opens the checkout prompt when the view model holds at least one item.
         // With zero items nothing happens, unlike the default branch, which closes the dialog.
         case 0: {
            ((View)event).getClass();
            if (fragment.getManualViewModel().getItemCount() > 0) {
               Presenter presenter = Presenter.MANUAL_CHECKOUT;
               presenter.getClass();
               CheckoutPromptFragment prompt = new CheckoutPromptFragment();
               Bundle args = new Bundle();
               args.putSerializable("presenter", presenter);
               prompt.putArguments(args);
               fragment.resetSession(prompt);
            }
            break;
         }
         // The binding is read again before its second use, and a null binding throws through
         // throwUninitialized. The same string goes to both the button text and its content
         // description, so what is shown matches what accessibility services announce.
         case 1: {
            String text = (String)event;
            ViewBindingHolder binding = fragment.binding;
            if (binding == null) {
               ArgumentChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((MaterialButton)binding.quinary).setText(text);
               ViewBindingHolder currentBinding = fragment.binding;
               if (currentBinding == null) {
                  ArgumentChecks.throwUninitialized("binding");
                  throw null;
               }

               ((MaterialButton)currentBinding.quinary).setContentDescription(text);
               break;
            }
         }
         // Same steps as action 1, but for the tertiary button.
         case 2: {
            String text = (String)event;
            ViewBindingHolder binding = fragment.binding;
            if (binding == null) {
               ArgumentChecks.throwUninitialized("binding");
               throw null;
            } else {
               ((MaterialButton)binding.tertiary).setText(text);
               ViewBindingHolder currentBinding = fragment.binding;
               if (currentBinding == null) {
                  ArgumentChecks.throwUninitialized("binding");
                  throw null;
               }

               ((MaterialButton)currentBinding.tertiary).setContentDescription(text);
               break;
            }
         }
         // A scan is used only in MANUAL mode, with a non-null value that passes
         // StringChecks.isValid, and only when a layout listener exists that is not already
         // active. The listener is configured with the scan value and extra before start is
         // called.
         case 3: {
            ScanData data = (ScanData)event;
            if (fragment.getManualViewModel().checkoutMode.current() == CheckoutMode.MANUAL) {
               if ((data != null ? data.value : null) != null && StringChecks.isValid(data.value)) {
                  LayoutListener current = fragment.layoutListener;
                  if (current != null && !current.isActive()) {
                        LayoutListener listener = fragment.layoutListener;
                        if (listener != null) {
                           ListenerSetup.configure(listener, data.value, data.extra);
                           listener.start();
                        }
                  }
               }
            }
            break;
         }
         case 4: {
            ValuePair pair = (ValuePair)event;
            // Runs only in MANUAL mode with a non-null pair. The sheet gets the bib data under
            // "bibData" and the availability under "availabilityData", has pickup off and checkout
            // on, uses the host fragment as its component observer, and is shown in the child
            // manager with a null tag.
            if (fragment.getManualViewModel().checkoutMode.current() == CheckoutMode.MANUAL && pair != null) {
               SearchBibData bibData = (SearchBibData)pair.first;
               BibAvailabilityFormat fmt = (BibAvailabilityFormat)pair.second;
               AnalyticsTracker bibContext = (AnalyticsTracker)fragment.analyticsTracker.getValue();
               bibData.getClass();
               fmt.getClass();
               BibActionSheetFragment sheet = new BibActionSheetFragment();
               Bundle args = new Bundle();
               args.putParcelable("bibData", bibData);
               args.putParcelable("availabilityData", fmt);
               sheet.putArguments(args);
               sheet.viewModelStore = bibContext;
               sheet.isAvailableForPickup = false;
               sheet.componentObserver = fragment;
               sheet.isCheckoutEnabled = true;
               sheet.dismissListener = new DismissAction(11);
               sheet.showIn(fragment.childManager(), (String)null);
            }
            break;
         }
         case 5:
            // The event is unboxed directly, so a null Boolean throws. The view model's dismiss
            // request is reset to false before the dialog is closed.
            if ((Boolean)event) {
                  fragment.getManualViewModel().dismissRequest.update(false);
                  fragment.dismissDialog(false, false);
               }
            break;
         // With items present the finish fragment replaces the session. With zero items the dialog
         // is closed directly.
         default: {
            ((View)event).getClass();
            if (fragment.getManualViewModel().getItemCount() > 0) {
               Presenter presenter = Presenter.MANUAL_CHECKOUT;
               presenter.getClass();
               CheckoutFinishFragment finish = new CheckoutFinishFragment();
               Bundle args = new Bundle();
               args.putSerializable("presenter", presenter);
               finish.putArguments(args);
               fragment.resetSession(finish);
            } else {
               fragment.dismissDialog(false, false);
            }
         }
      }

      return unit;
   }
}
