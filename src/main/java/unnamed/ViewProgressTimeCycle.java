/*
 * Applies a time-cycle value as progress to a view, calling MotionLayout.setProgress directly and
 * otherwise looking up a public setProgress(float) method by reflection. It returns the inherited
 * continuous flag, or false once this instance has found that the method does not exist.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressTimeCycle
extends TimeCycleBase {
    public boolean setProgressUnavailable;

    @Override
    public final boolean applyToView(float f, long l, CycleCache cache, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(this.computeValue(f, l, cache, view));
        } else {
            // After a failed lookup the flag stays set, so later calls return false at once
            // without using reflection; the flag is kept per instance, not per view class.
            if (this.setProgressUnavailable) {
                return false;
            }
            Method method;
            try {
                // getMethod finds only public methods, including inherited ones, that take exactly
                // one float.
                method = view.getClass().getMethod("setProgress", float.class);
            }
            catch (NoSuchMethodException noSuchMethodException) {
                this.setProgressUnavailable = true;
                method = null;
            }
            if (method != null) {
                try {
                    method.invoke(view, this.computeValue(f, l, cache, view));
                }
                catch (IllegalAccessException illegalAccessException) {
                    // Access and invocation failures are logged rather than rethrown, and the
                    // method still returns the continuous flag.
                    Log.e("ViewTimeCycle", "unable to setProgress", illegalAccessException);
                }
                catch (InvocationTargetException invocationTargetException) {
                    Log.e("ViewTimeCycle", "unable to setProgress", invocationTargetException);
                }
            }
        }
        return this.continuous;
    }
}
