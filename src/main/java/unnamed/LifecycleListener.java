/*
 * Callback contract for started, stopped and reset notifications.
 */
package unnamed;

public interface LifecycleListener {
    void onStarted();
    void onStopped();
    void onReset();
}
