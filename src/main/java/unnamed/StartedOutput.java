/*
 * Holds the identifiers of one camera output with the listener that receives its result. complete
 * throws IllegalStateException, naming the sequence, frame and analysis frame, when tryAcquire on
 * the completed flag fails, before b is reached. equals and hashCode use the four long
 * identifiers, the order flag and the listener, but not completed.
 */
package unnamed;

/**
 * Tracks one started camera output so that it can be completed exactly once.
 */
public final class StartedOutput {
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final OutputListener outputListener;
    /**
     * Created unset by FlagFactory.create(false); it is the only state that changes after
     * construction.
     */
    public final AtomicFlag completed;

    public StartedOutput(final boolean isOutOfOrder, final long cameraFrameNumber, final long cameraTimestamp,
                         final long cameraOutputSequence, final long cameraOutputNumber, final OutputListener outputListener) {
        // Rejects a null listener with NullPointerException, since complete and hashCode call it
        // without checks.
        outputListener.getClass();
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        this.completed = FlagFactory.create(false);
    }

    public final void complete(final long analysisFrameNumber, final Object result) {
        if (!completed.tryAcquire()) {
            throw new IllegalStateException(("Output " + cameraOutputSequence + " at " + FrameTimeFormatter.format(cameraFrameNumber) + " for " + analysisFrameNumber + " was completed multiple times!").toString());
        }
        outputListener.b(result);
    }

    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof StartedOutput) {
                final StartedOutput that = (StartedOutput) other;
                // Outputs with equal fields are equal whatever their completion state, and
                // listeners compare through areEqual.
                if (this.isOutOfOrder == that.isOutOfOrder && this.cameraFrameNumber == that.cameraFrameNumber && this.cameraTimestamp == that.cameraTimestamp && this.cameraOutputSequence == that.cameraOutputSequence && this.cameraOutputNumber == that.cameraOutputNumber && ArgumentChecks.areEqual(this.outputListener, that.outputListener)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Folds the Boolean hash and the four longs with multiplier 31 through HashCodes.combine,
        // then adds the listener hash, covering the same fields as equals.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isOutOfOrder) * 31, 31, this.cameraFrameNumber), 31, this.cameraTimestamp), 31, this.cameraOutputSequence), 31, this.cameraOutputNumber);
        return this.outputListener.hashCode() + hash;
    }

    public final String toString() {
        // The frame number goes through FrameTimeFormatter, and the timestamp is wrapped as
        // CameraTimestamp(value=...).
        return "StartedOutput(isOutOfOrder=" + this.isOutOfOrder + ", cameraFrameNumber=" + FrameTimeFormatter.format(this.cameraFrameNumber) + ", cameraTimestamp=" + String.valueOf("CameraTimestamp(value=" + this.cameraTimestamp + ")") + ", cameraOutputSequence=" + this.cameraOutputSequence + ", cameraOutputNumber=" + this.cameraOutputNumber + ", outputListener=" + this.outputListener + ")";
    }
}
