package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** A tab listener that gives the selected tab's text the semibold style and the others the regular one. */
public interface TextStyler extends TabLayout.OnTabSelectedListener {
    void applyRegular(TextView view);

    void applySemibold(TextView view);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        applySemibold(textOf(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        applyRegular(textOf(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }

    /** The tab's text view, or null when the tab has no view yet. */
    static TextView textOf(TabLayout.Tab tab) {
        ViewGroup view = tab.view;
        for (int i = 0; view != null && i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }
}
