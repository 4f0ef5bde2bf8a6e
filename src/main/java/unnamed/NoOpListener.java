/*
 * Implements LifecycleListener with onStart, onStop and onDestroy, each of which does nothing.
 */
package unnamed;

public final class NoOpListener implements LifecycleListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
