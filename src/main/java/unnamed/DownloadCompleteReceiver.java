/*
 * Receives broadcasts for three kinds of target, chosen by kind: kind 0 forwards every broadcast
 * to a BroadcastTarget, while kinds 1 and 2 react only to a completed download by showing a
 * neutral snackbar on the dialog or the full-screen web view fragment. The field
 * onReceiveDownloadComplete must hold the object type its kind expects; a mismatch fails with a
 * ClassCastException on the first broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object onReceiveDownloadComplete;

    public DownloadCompleteReceiver(int i, Object obj) {
        this.kind = i;
        this.onReceiveDownloadComplete = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String message;
        int i = this.kind;
        Object obj = this.onReceiveDownloadComplete;
        switch (i) {
            case 0:
                ((BroadcastTarget) obj).onBroadcast();
                return;
            case 1:
                DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) obj;
                // Calling getClass throws a NullPointerException on a null intent before anything
                // is read from it.
                intent.getClass();
                // Both conditions must hold: the action must be DOWNLOAD_COMPLETE and the intent
                // must carry a download id, because a missing extra yields the -1 default and is
                // ignored.
                if (KotlinIntrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")
                        && intent.getLongExtra("extra_download_id", -1L) != -1L) {
                    message = dialogWebViewFragment.getViewModel().getMessage(DownloadMessage.DOWNLOAD_COMPLETED.getKey());
                    DialogWebViewBinding dialogBinding = dialogWebViewFragment.binding;
                    // When the binding or its root is null, the message is fetched but not shown,
                    // and no error is raised.
                    if (dialogBinding != null) {
                        LinearLayout linearLayout = dialogBinding.root;
                        if (linearLayout != null) {
                            ViewUtils2.makeSnackbar(linearLayout, message, MessageSeverity.NEUTRAL, null, null, 60);
                        }
                    }
                }
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                intent.getClass();
                if (KotlinIntrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")
                        && intent.getLongExtra("extra_download_id", -1L) != -1L) {
                    message = webViewFragment.getWebViewModel().getMessage(DownloadMessage.DOWNLOAD_COMPLETED.getKey());
                    WebViewLayoutBinding webBinding = webViewFragment.binding;
                    if (webBinding != null) {
                        LinearLayout linearLayout2 = webBinding.root;
                        if (linearLayout2 != null) {
                            ViewUtils2.makeSnackbar(linearLayout2, message, MessageSeverity.NEUTRAL, null, null, 60);
                        }
                    }
                }
                return;
        }
    }
}
