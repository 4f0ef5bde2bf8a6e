/*
 * Fragment base that keeps registered change listeners in a LinkedHashSet, so duplicates are
 * ignored and insertion order is kept.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerBase extends BaseFragment {

    public final LinkedHashSet<ChangeListener> listeners = new LinkedHashSet<ChangeListener>();

    public void addListener(ChangeListener underlyingFlow) {
        listeners.add(underlyingFlow);
    }
}
