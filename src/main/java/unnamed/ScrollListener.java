/*
 * Callback that receives the NestedScrollView whose scroll position changed.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
    public void onScrollChanged(NestedScrollView scrollView);
}
