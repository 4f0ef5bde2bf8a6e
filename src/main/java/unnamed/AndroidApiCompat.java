/*
 * Static helpers that each forward one call to a platform object (accessibility node, event or
 * manager; context; velocity tracker; view configuration; text view; activity options) and return
 * its result unchanged. No state is kept between calls, so any helper can be called on its own in
 * any order. Callers must reach a helper only where the platform provides the wrapped method.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class AndroidApiCompat {

    /**
     * Returns the platform's shared scroll-in-direction action constant rather than building a new
     * action.
     */
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static Context deviceContextFor(Context base, int deviceId) {
        return base.createDeviceContext(deviceId);
    }

    /**
     * Reads the velocity the tracker holds for the given axis; the tracker must already have
     * computed velocity for the value to mean anything.
     */
    public static float axisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    /**
     * Fills the caller's Rect in place instead of returning one, so one Rect can be reused across
     * nodes.
     */
    public static void readBoundsInWindow(AccessibilityNodeInfo node, Rect dest) {
        node.getBoundsInWindow(dest);
    }

    public static CharSequence containerTitle(AccessibilityNodeInfo node) {
        return node.getContainerTitle();
    }

    public static int deviceIdOf(Context context) {
        return context.getDeviceId();
    }

    /**
     * Passes source, device id and axis in the same order the platform method takes them; the
     * minimum variant below follows the same order.
     */
    public static int maxFlingVelocity(ViewConfiguration config, int source, int deviceId, int axis) {
        return config.getScaledMaximumFlingVelocity(source, deviceId, axis);
    }

    public static int minFlingVelocity(ViewConfiguration config, int source, int deviceId, int axis) {
        return config.getScaledMinimumFlingVelocity(source, deviceId, axis);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo node) {
        return node.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }

    /**
     * Marks the event with the given sensitivity; the node variant below does the same for a node.
     */
    public static void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo node, boolean sensitive) {
        node.setAccessibilityDataSensitive(sensitive);
    }

    public static void setLineHeightCompat(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }

    /**
     * Always passes false, so this helper can only turn identity sharing off, never on.
     */
    public static void disableIdentityShare(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
