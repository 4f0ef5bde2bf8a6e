package unnamed;

import android.app.ActivityOptions;

/**
 * Static wrapper around the API 36 ActivityOptions member that lets a launched page allow or block
 * touches on the app behind it. The build's platform jar is API 35, so the member is looked up at
 * run time; ContextUtilsKt.openCustomTab calls this only on API 36 and higher.
 */
public abstract class BackgroundInteractionCompat {
    public static void setAllowed(ActivityOptions options, boolean allowed) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, allowed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
