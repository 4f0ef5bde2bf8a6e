/*
 * Value holder for motion timing: start and end times, delay, duration, interval, a weight array
 * and an easing mode. equals and hashCode use the same fields, comparing the weight array by
 * content, so two configs built from equal arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class MotionConfig {
    public final long startTime;
    public final long endTime;
    public final long delay;
    public final long duration;
    public final long interval;
    public final float[] weights;
    public final EasingMode easing;

    public MotionConfig(long startTime, long endTime, long delay, long duration, long interval, float[] weights, EasingMode easing) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
        this.duration = duration;
        this.interval = interval;
        // The array is stored by reference, so changing it later changes equals and hashCode
        // results.
        this.weights = weights;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionConfig.class != obj.getClass()) {
            return false;
        }
        MotionConfig config = (MotionConfig) obj;
        // delay and duration are compared through PackedLong.areEqual; the other three longs use
        // plain ==.
        if (this.startTime == config.startTime && this.endTime == config.endTime && this.interval == config.interval && PackedLong.areEqual(this.delay, config.delay) && PackedLong.areEqual(this.duration, config.duration)) {
            float[] ownWeights = this.weights;
            float[] otherWeights = config.weights;
            return Arrays.equals(ownWeights, otherWeights) && this.easing == config.easing;
        }
        return false;
    }

    public final int hashCode() {
        int hash = ErrorFactory.hashWithLong(ErrorFactory.hashWithLong(ErrorFactory.hashWithLong(ErrorFactory.hashWithLong(Long.hashCode(this.startTime) * 31, 31, this.endTime), 31, this.interval), 31, this.delay), 31, this.duration);
        float[] ownWeights = this.weights;
        // A null weights array adds 0, but easing must be non-null here, while equals accepts two
        // null easings.
        return this.easing.hashCode() + ((hash + (ownWeights != null ? Arrays.hashCode(ownWeights) : 0)) * 31);
    }
}
