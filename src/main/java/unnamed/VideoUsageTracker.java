/*
 * UsageTracker that ignores submitted frames and keeps a counter starting at zero. reset zeroes
 * the counter and logs at debug level when the CXCP tag is loggable.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements UsageTracker {
    public final IntHolder usageCounter = Counters.create(0);

    @Override // unnamed.UsageTracker
    public final void onFrameSubmitted(Frame frame) {
    }

    @Override // unnamed.UsageTracker
    public final void reset() {
        this.usageCounter.value = 0;
        if (LogUtils.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
