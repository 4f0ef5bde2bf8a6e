/*
 * Lifecycle-aware contract that adds a single refresh operation for implementers to define.
 */
package unnamed;

public interface Refreshable
extends LifecycleAware {
    public void refresh();
}
