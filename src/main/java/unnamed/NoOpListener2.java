/*
 * A StateListener that ignores every event it is given.
 */
package unnamed;

public final class NoOpListener2 implements StateListener {
    @Override
    public final void onEvent(StateEvent event) {
    }
}
