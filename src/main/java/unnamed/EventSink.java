/*
 * Sink for staged events in which close and finish both route to dispatch, so an implementer needs
 * to supply only onEvent and dispatch. Reset does nothing by default and the sink reports itself
 * as open.
 */
package unnamed;

public interface EventSink extends NodeCallbacks {

    default void reset() {
    }

    default boolean isClosed() {
        return false;
    }

    @Override
    default void close() {
        dispatch();
    }

    default void finish() {
        dispatch();
    }

    default long getTimeoutMillis() {
        return PackedSizeDefaults.DEFAULT;
    }

    void onEvent(EventPayload groupOutput,
                 EventStage groupBound,
                 long skipOffset);

    void dispatch();
}
