/*
 * Click consumer for a CheckoutFinishFragment: kind 0 opens an info dialog, and any other kind
 * dismisses the dialog and marks the checkout finished.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements Consumer {
    public final int kind;
    public final CheckoutFinishFragment fragment;

    public ViewClickHandler(CheckoutFinishFragment checkoutFinishFragment, int i) {
        this.kind = i;
        this.fragment = checkoutFinishFragment;
    }

    @Override // unnamed.Consumer
    public final Object accept(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                // getClass fails with a NullPointerException for a null view.
                view.getClass();
                CheckoutFinishFragment checkoutFinishFragment = this.fragment;
                // The dialog is shown on the fragment's manager with a null tag.
                new InfoDialog().show(checkoutFinishFragment.fragmentManager(), null);
                break;
            default:
                view.getClass();
                CheckoutFinishFragment checkoutFinishFragment2 = this.fragment;
                // After dismissing, the checkout view model's finished and then the barcode view
                // model's resultSource are both set to true.
                checkoutFinishFragment2.dismissDialog(false, false);
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) checkoutFinishFragment2.itemCountViewModelLazy.getValue();
                Boolean bool = Boolean.TRUE;
                checkoutViewModel.finished.setValue(bool);
                ((BarcodeCheckoutViewModel) checkoutFinishFragment2.cartViewModelLazy.getValue()).resultSource.setValue(bool);
                break;
        }
        // Every kind returns the Unit value.
        return UnitValue.INSTANCE;
    }
}
