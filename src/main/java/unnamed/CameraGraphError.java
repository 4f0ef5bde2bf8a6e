/*
 * A stop reason named GRAPH_ERROR that carries a camera error code and whether a retry will
 * follow; toString shows the code through CameraErrorCodes.describe and then the retry flag.
 */
package unnamed;

public final class CameraGraphError extends StopReason {
    public final int cameraError;

    public final boolean willAttemptRetry;

    public CameraGraphError(int error, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = error;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder().append(this.name).append("(cameraError=")
                .append(CameraErrorCodes.describe(this.cameraError)).append(", willAttemptRetry="), this.willAttemptRetry, ')');
    }
}
