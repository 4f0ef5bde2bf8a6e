package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements AdapterChangeListener, PageChangeListener
{
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(final PagerTitleStrip strip) {
        super();
        this.strip = strip;
    }

    @Override
    public final void onAdapterChanged(final ViewPager viewPager) {
        this.strip.a();
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(int n, final float n2) {
        // Past halfway the next page is passed on, so position 2 at offset 0.6 passes 3.
        if (n2 > 0.5f) {
            ++n;
        }
        this.strip.c(n2, n, false);
    }

    @Override
    public final void onChanged() {
        final PagerTitleStrip strip = this.strip;
        final int currentItem = strip.H.getCurrentItem();
        strip.H.getAdapter();
        strip.b(currentItem);
        final float i0 = strip.l0;
        float n;
        // A negative l0 is clamped to 0 before the forced relayout with the current item.
        if (i0 >= 0.0f) {
            n = i0;
        }
        else {
            n = 0.0f;
        }
        strip.c(n, strip.H.getCurrentItem(), true);
    }
}
