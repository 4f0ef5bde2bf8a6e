/*
 * Pipeline step bound to a StreamingPipeline: applyStreaming sets the owner's state to STREAMING
 * and returns null, while apply opens the owner's session and returns its PendingResult.
 */
package unnamed;

public final class StreamingTransform implements AsyncTransform, Transform {
    public final StreamingPipeline owner;

    public StreamingTransform(StreamingPipeline owner) {
        this.owner = owner;
    }

    @Override
    public final Object applyStreaming(Object object) {
        owner.setState(PipelineState.STREAMING);
        return null;
    }

    @Override
    public final PendingResult apply(Object object) {
        return owner.session.open();
    }
}
