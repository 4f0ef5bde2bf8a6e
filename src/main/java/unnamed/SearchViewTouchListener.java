/*
 * Touch-mode listener for a Material SearchView. It acts when the device leaves touch mode, for
 * example through keyboard or D-pad use, while the window has focus and the view is SHOWN or
 * SHOWING. If the view held in q0 exists but is not focused, it then posts a ViewTask of kind 2 on
 * that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

import java.util.Objects;

public final class SearchViewTouchListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SearchView view;

    public SearchViewTouchListener(SearchView searchView) {
        this.view = searchView;
    }

    @Override
    public void onTouchModeChanged(boolean isInTouchMode) {
        View focusTarget = this.view.q0;
        if (!isInTouchMode && this.view.hasWindowFocus()
                && (this.view.J0.equals(SearchViewState.SHOWN) || this.view.J0.equals(SearchViewState.SHOWING))
                && focusTarget != null && !focusTarget.isFocused()) {
            Objects.requireNonNull(focusTarget);
            focusTarget.post(new ViewTask(2, focusTarget));
        }
    }
}
