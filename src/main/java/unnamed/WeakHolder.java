/*
 * Holds a weak reference to an object, so the holder does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object object) {
        super(object);
    }
}
