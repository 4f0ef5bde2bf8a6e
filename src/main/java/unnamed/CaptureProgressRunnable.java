/*
 * Carries a capture session, request and partial result to a callback on a later run, so that a
 * capture-progress event can be delivered as a Runnable. The constructor stores all five values
 * once, and run reads them back and forwards them to the onCaptureProgressed method of the
 * callback held by the CaptureCallbackWrapper. The wrapper's callback field is read only when run
 * executes, not when the runnable is built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    /**
     * Chooses a branch in run; every value, 0 or any other, makes the same onCaptureProgressed
     * call.
     */
    public final int mode;
    public final CaptureCallbackWrapper $callbackHolder;
    public final CameraCaptureSession $session;
    public final CaptureRequest $request;
    public final CaptureResult $partialResult;

    public CaptureProgressRunnable(CaptureCallbackWrapper callbackHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, int i) {
        this.mode = i;
        this.$callbackHolder = callbackHolder;
        this.$session = cameraCaptureSession;
        this.$request = captureRequest;
        this.$partialResult = captureResult;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CaptureResult captureResult = this.$partialResult;
        CaptureRequest captureRequest = this.$request;
        CameraCaptureSession cameraCaptureSession = this.$session;
        CaptureCallbackWrapper callbackHolder = this.$callbackHolder;
        // Both branches pass the session, request and partial result in the same order, so the
        // mode never changes what the callback receives.
        switch (i) {
            case 0:
                callbackHolder.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                callbackHolder.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
        }
    }
}
