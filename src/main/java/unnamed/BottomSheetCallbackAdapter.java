/*
 * Routes bottom-sheet callbacks to one of two receivers chosen by mode. In mode 0 the target is
 * cancelled as a Cancelable once the sheet reaches state 5, and in any other mode every state
 * change is passed to the target as a BottomSheetDragHandleView.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetCallbackAdapter extends BottomSheetCallbackBase {
    public final int mode;
    public final KeyEvent.Callback target;

    public BottomSheetCallbackAdapter(KeyEvent.Callback target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    private final void dragStarted(View unused) {
        return;
    }

    private final void dragEnded(View unused) {
        return;
    }

    @Override
    public final void onAnimationStart(View bottomSheet) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        return;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        int state = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (state) {
            case 0:
                // 5 is the hidden state of the sheet
                if (newState != 5) {
                    break;
                } else {
                    Cancelable dialog = (Cancelable) callback;
                    dialog.cancel();
                    break;
                }
            default:
                // The target passed in with a nonzero mode must be a BottomSheetDragHandleView, or
                // this cast throws ClassCastException on the first state change.
                BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) callback;
                handleView.d(newState);
                break;
        }
    }
}
