/*
 * Forwards the camera's low-light boost state from each capture result to its
 * LowLightBoostController, as 1 when boosted and 0 otherwise.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostListener implements CaptureCallback {
    public final LowLightBoostController owner;

    public LowLightBoostListener(LowLightBoostController controller) {
        this.owner = controller;
    }

    @Override
    public final void onCaptureResult(CaptureSession session, long j, CaptureEvent event) {
        Integer state;
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API level 35, so older devices skip every
        // result.
        if (Build.VERSION.SDK_INT >= 35) {
            // Nothing is read while the controller has no callback or is disabled.
            if (this.owner.callback != null && this.owner.enabled) {
                CaptureResultHolder captureResult = (CaptureResultHolder) event.result;
                CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
                state = (Integer) captureResult.result.get(key);
                // A result without the key gives null, and then no notification is sent.
                if (state != null) {
                    // A state of 1 means the boost is active
                    this.owner.onBoostChanged(this.owner.target, state.intValue() != 1 ? 0 : 1);
                }
            }
        }
    }
}
