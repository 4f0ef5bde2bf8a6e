package unnamed;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/** The locations content (layout/fragment_locations' locationContentLayout): the frame and its pager. */
public final class LocationContentBinding {
    public final FrameLayout root;
    public final ViewPager2 locationViewPager;

    public LocationContentBinding(FrameLayout root, ViewPager2 locationViewPager) {
        this.root = root;
        this.locationViewPager = locationViewPager;
    }
}
