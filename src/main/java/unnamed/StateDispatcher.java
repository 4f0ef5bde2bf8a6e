/*
 * Tracks a lifecycle state and, on each event, notifies the registrar observer and then stores the
 * event's target state.
 */
package unnamed;

public final class StateDispatcher {
    public LifecycleState state;
    public BackCallbackRegistrar observer;

    public final void dispatchEvent(ScopeHost owner, StateEvent event) {
        LifecycleState targetState = event.getTargetState();
        LifecycleState previousState = this.state;
        // state must be non-null before the first call, since getClass dereferences it.
        previousState.getClass();
        // A target earlier than the current state is stored before the observer runs.
        if (targetState != null && targetState.compareTo(previousState) < 0) {
            this.state = targetState;
        }
        this.observer.registerCallback(owner, event);
        this.state = targetState;
    }
}
