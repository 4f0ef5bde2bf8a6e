/*
 * Defers one horizontal move of a bottom app bar's action menu. When run, it asks the bar's D
 * method for an X translation, passing the menu view, the offset and the animate flag, and applies
 * that value to the menu view.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarTranslateTask implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final boolean animate;
    public final ActionMenuView menuView;
    public final int offset;

    public BottomBarTranslateTask(final BottomAppBar bottomAppBar, final ActionMenuView actionMenuView, final int offset, final boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public final void run() {
        final ActionMenuView actionMenuView = this.menuView;
        actionMenuView.setTranslationX(this.bottomAppBar.D(actionMenuView, this.offset, this.animate));
    }
}
