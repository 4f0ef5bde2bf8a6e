package unnamed;

import android.graphics.Rect;
import android.view.View;

/** When a list row counts as seen: at least [percent] per cent of its height shows inside the list. */
public final class VisibilityRule {
    public final int percent;

    public VisibilityRule(int percent) {
        this.percent = percent;
    }

    public boolean shows(View row, View list) {
        Rect shown = new Rect();
        if (row.getHeight() == 0 || !row.getGlobalVisibleRect(shown)) {
            return row.getHeight() == 0 && row.getVisibility() == View.VISIBLE && list.getVisibility() == View.VISIBLE;
        }
        return shown.height() * 100 >= row.getHeight() * percent;
    }
}
