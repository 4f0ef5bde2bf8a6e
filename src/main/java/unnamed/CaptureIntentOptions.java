/*
 * Builds extra capture-request options from two device quirk checks made once at construction. The
 * constructor looks up quirks in the registry and stores two flags. getOptions then reads the
 * request's type and those flags to pick at most one CONTROL_CAPTURE_INTENT value.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CaptureIntentOptions implements CaptureRequestOptionsProvider {
    public final boolean capturePreviewSupported;
    public final boolean videoSnapshotQuirkFailed;

    /**
     * capturePreviewSupported is true as soon as one registered CaptureIntentPreviewQuirk returns
     * true from a(). It stays false when none is registered.
     */
    public CaptureIntentOptions(QuirkRegistry quirkRegistry) {
        Iterator iterator = quirkRegistry.find(CaptureIntentPreviewQuirk.class).iterator();
        boolean z;
        while (true) {
            if (!iterator.hasNext()) {
                z = false;
                break;
            }
            if (((CaptureIntentPreviewQuirk) iterator.next()).a()) {
                z = true;
                break;
            }
        }
        this.capturePreviewSupported = z;
        this.videoSnapshotQuirkFailed = quirkRegistry.has(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    @Override
    public Map getOptions(CaptureRequestInfo captureConfig) {
        // A null captureConfig, or any type other than 3 or 4, gives the empty map. So does type 3
        // while its flag is false, because the second test needs type 4.
        if (captureConfig != null && captureConfig.type == 3 && this.capturePreviewSupported) {
            Map options = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            return options;
        } else if (captureConfig != null && captureConfig.type == 4 && this.videoSnapshotQuirkFailed) {
            Map options = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
            return options;
        } else {
            return EmptyMaps.EMPTY;
        }
    }
}
