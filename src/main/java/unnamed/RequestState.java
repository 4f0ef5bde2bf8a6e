/*
 * Field initializers run in order, so queueRef always aliases queue's one dispatcher.
 */
package unnamed;

public final class RequestState {
    public boolean ready;
    public Listener listener = null;
    public final TypeDispatcher queue = new TypeDispatcher(23);
    public final TypeDispatcher queueRef = this.queue;
}
