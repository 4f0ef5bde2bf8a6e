/*
 * Declares callbacks for start, stop and pause lifecycle events.
 */
package unnamed;

public interface LifecycleListener2 {
    public void onStart();

    public void onStop();

    public void onPause();
}
