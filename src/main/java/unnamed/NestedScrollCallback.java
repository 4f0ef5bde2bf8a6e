/*
 * Callbacks for a nested-scrolling parent: it accepts or refuses a scroll start, then receives
 * pre-scroll, scroll and stop events, each tagged with an input type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback {
    void onNestedPreScroll(View target, int dy, int dx, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onStopNestedScroll(View target, int type);
}
