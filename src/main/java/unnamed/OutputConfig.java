/*
 * Describes one output stream: format, size, rotation, MIME type and optional settings, plus a
 * decoder that can be set later. isFlipped derives its answer from the use case and mode values.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig
{
    /**
     * This is the only non-final field, and the constructor never sets it, so it stays null until
     * assigned.
     */
    public OutputDecoder decoder;
    public final int format;
    public final Size size;
    public final int rotation;
    public final String mimeType;
    public final OutputStreamType streamType;
    public final OutputSurfaceType surfaceType;
    public final OutputUseCase useCase;
    public final OutputKind kind;
    public final OutputMode mode;

    public OutputConfig(int format, int rotation, OutputKind kind, OutputSurfaceType surfaceType, OutputStreamType streamType, OutputUseCase useCase, OutputMode mode, Size size, String mimeType) {
        super();
        // Size is checked before mimeType, so when both are null the message names size.
        if(size != null) {
            if(mimeType != null) {
                this.format = format;
                this.size = size;
                this.rotation = rotation;
                this.mimeType = mimeType;
                this.streamType = streamType;
                this.surfaceType = surfaceType;
                this.useCase = useCase;
                this.kind = kind;
                this.mode = mode;
                return;
            }
            throw new NullPointerException("mimeType == null");
        }
        throw new NullPointerException("size == null");
    }

    public final boolean isFlipped() {
        OutputUseCase useCase = this.useCase;
        // A null use case, or one whose value is 0, 1 or 3, returns true without looking at the
        // mode.
        if(useCase != null && !OutputUseCase.valueEquals(useCase.value, 0L) && !OutputUseCase.valueEquals(useCase.value, 1L) && !OutputUseCase.valueEquals(useCase.value, 3L)) {
            OutputMode mode = this.mode;
            // Otherwise the result is false only when the mode is set and its value is neither 0
            // nor 1. Example: use case 2 with mode 2 gives false, and use case 2 with no mode
            // gives true.
            if(mode != null && !OutputMode.valueEquals(mode.value, 0L) && !OutputMode.valueEquals(mode.value, 1L)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringHelpers.prefixed(this.format, "Output-");
    }
}
