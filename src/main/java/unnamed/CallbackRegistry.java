/*
 * Fans start, pause and stop events out to each observer in a weakly keyed set, so observers held
 * nowhere else drop out once collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CallbackRegistry implements LifecycleListener2 {
    public final Set observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        // Elements are cast to LifecycleTarget as they are read, so any other object put into the
        // raw public set throws ClassCastException here.
        for (LifecycleTarget observer : (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(observers))
            observer.onStart();
    }

    @Override
    public final void onPause() {
        for (LifecycleTarget observer : (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(observers))
            observer.onPause();
    }

    @Override
    public final void onStop() {
        for (LifecycleTarget observer : (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(observers))
            observer.onStop();
    }
}
