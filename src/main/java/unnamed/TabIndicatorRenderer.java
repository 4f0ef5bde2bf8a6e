/*
 * Positions a tab indicator drawable during a swipe between two tabs. It keeps the indicator's
 * current top and bottom and sets left and right from the swipe fraction. Mode 0 moves each edge
 * between the two tabs with its own easing; any other mode places the indicator on whichever tab
 * is nearer and sets its alpha through aj.b.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorRenderer extends f67 {
    public final int mode;

    public TabIndicatorRenderer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void d(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        switch (mode) {
            case 0:
                RectF startRect = f67.c(tabLayout, startTitle);
                RectF endRect = f67.c(tabLayout, endTitle);
                float leftFraction;
                float rightFraction;
                // Moving rightward, the left edge follows 1-cos and the right edge follows sin, so
                // the right edge leads; moving leftward the roles swap. At fraction 0.5 the angle
                // is π/4, giving 0.293 and 0.707.
                if (startRect.left < endRect.left) {
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = fraction * 3.141592653589793 / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0 - Math.cos(angle));
                }
                indicator.setBounds(aj.c((int) startRect.left, leftFraction, (int) endRect.left), indicator.getBounds().top, aj.c((int) startRect.right, rightFraction, (int) endRect.right), indicator.getBounds().bottom);
                return;
            default:
                RectF tabRect = f67.c(tabLayout, fraction < 0.5f ? startTitle : endTitle);
                // Before the midpoint aj.b receives 1, 0 over the range 0 to 0.5, and after it 0,
                // 1 over 0.5 to 1; its result is scaled by 255 for setAlpha.
                float alpha = fraction < 0.5f ? aj.b(1.0f, 0.0f, 0.0f, 0.5f, fraction) : aj.b(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                indicator.setBounds((int) tabRect.left, indicator.getBounds().top, (int) tabRect.right, indicator.getBounds().bottom);
                indicator.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
