/*
 * Modifier node that hands every received event, unchanged, to the listener function given at
 * construction.
 */
package unnamed;

public final class ForwardingEventListener extends ModifierNode implements EventSink {
    public final UnaryFunction listener;

    public ForwardingEventListener(UnaryFunction listener) {
        this.listener = listener;
    }

    @Override // unnamed.EventSink
    public final void onEvent(SourceEvent event) {
        this.listener.apply(event);
    }
}
