/*
 * Pairs a CameraStreamConfig with an int sequence, both fixed at construction.
 */
package unnamed;

public final class RequestSequencePair {
    public final CameraStreamConfig request;
    public final int sequence;

    public RequestSequencePair(CameraStreamConfig request, int sequence) {
        this.request = request;
        this.sequence = sequence;
    }
}
