package unnamed;

/**
 * Stop reason signalling that the graph is stopping.
 */
public final class GraphStopReason extends StopReason {
    /**
     * A shared instance, so callers can reuse it instead of creating new ones.
     */
    public static final GraphStopReason graphStopping = new GraphStopReason("GRAPH_STOPPING");

    public GraphStopReason(String str) {
        super(str);
    }
}
