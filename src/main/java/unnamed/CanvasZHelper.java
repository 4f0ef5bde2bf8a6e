/*
 * Toggles Z reordering on a Canvas and layout suppression on a ViewGroup across API levels. From
 * API 29, both use direct calls. Older levels either reach hidden methods once through reflection
 * and cache them in static fields, or fall back to a flag that stops retrying after a missing
 * method.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class CanvasZHelper {
    /**
     * Cached reflective handles, null until fetched or when the lookup fails.
     */
    public static Method inorderBarrierMethod;
    public static Method reorderBarrierMethod;
    public static boolean barrierMethodsFetched;
    public static final int DEFAULT_VALUE = 0;
    public static boolean suppressLayoutEnabled = true;
    public static Method suppressLayoutMethod;
    public static boolean suppressLayoutWarned;

    /**
     * Below API 29, a failed lookup leaves the methods null, so the call does nothing.
     */
    public static void setCanvasZ(Canvas canvas, boolean enabled) {
        int api = Build.VERSION.SDK_INT;
        if (api >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
            return;
        } else if (!barrierMethodsFetched) {
            try {
                // On API 28 the barrier methods are looked up through a reflective call to getDeclaredMethod itself
                if (api == 28) {
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                    reorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class<?>[]) null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class<?>[]) null);
                }
                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.setAccessible(true);
                }
                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            barrierMethodsFetched = true;
        }
        try {
            // Enabling inserts a reorder barrier and disabling inserts an inorder barrier;
            // invocation errors are swallowed.
            if (enabled) {
                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.invoke(canvas, (Object[]) null);
                }
            }
            if (!enabled && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas, (Object[]) null);
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    public static void setSuppressLayout(ViewGroup parent, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupUtils.suppressLayout(parent, suppress);
        } else if (suppressLayoutEnabled) {
            try {
                ViewGroupUtils.suppressLayout(parent, suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutEnabled = false;
            }
        }
    }
}
