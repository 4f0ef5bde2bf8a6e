/*
 * A single listener class gives a dialog web view fragment two click behaviors, chosen by index.
 * Index 0 calls the fragment's o0. Any other index shows a DialogController in landscape, or
 * otherwise a UserSwitchFragment sheet. In both cases the new dialog or sheet is stored on the
 * fragment, wired back to it, and shown with h0 using n().
 */
package unnamed;

import android.view.View;

import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

public final class WebViewClickListener implements View.OnClickListener {
    public final int index;
    public final DialogWebViewFragment fragment;

    public WebViewClickListener(DialogWebViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int $index = this.index;
        switch ($index) {
            case 0: {
                DialogWebViewFragment fragment = this.fragment;
                fragment.o0();
                return;
            }
            default: {
                DialogWebViewFragment fragment = this.fragment;
                // Orientation is checked on every click, so rotating between clicks changes which
                // UI opens.
                if (ContextUtilsKt.isLandscape(fragment.V())) {
                    DialogController dialog = new DialogController();
                    dialog.callback = new FragmentCallback(7, fragment);
                    fragment.dialog = dialog;
                    dialog.h0(fragment.n(), null);
                    return;
                }
                UserSwitchFragment sheet = new UserSwitchFragment();
                sheet.userSwitchListener = new MultiHandler(4, fragment);
                fragment.sheet = sheet;
                sheet.h0(fragment.n(), null);
                return;
            }
        }
    }
}
