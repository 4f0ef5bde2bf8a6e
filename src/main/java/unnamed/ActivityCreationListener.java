/*
 * On each activity creation, reads the shared LifecycleState.current value and attaches
 * LifecycleAttacher to the new activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationListener extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int current = LifecycleState.current;
        LifecycleAttacher.attach(activity);
    }
}
