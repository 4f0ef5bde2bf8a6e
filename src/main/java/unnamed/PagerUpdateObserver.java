/*
 * The kind field picks what refresh does, and each range callback ignores its positions and calls
 * refresh. Kind 0 sets two flags on a ViewPager2 target; any other kind calls refresh on a
 * MenuItemListener target.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Adapter observer that reacts to every kind of data change the same way, by refreshing its target.
 */
 public final class PagerUpdateObserver extends AdapterObserver {
   public final int kind;
   public final Object target;

   public PagerUpdateObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onItemRangeInserted(int start, int count) {
      this.refresh();
   }

   @Override
   public final void onItemRangeRemoved(int start, int count) {
      this.refresh();
   }

   @Override
   public final void onItemRangeMoved(int start, int count) {
      this.refresh();
   }

   @Override
   public final void onItemRangeChanged(int start, int count, Object payload) {
      this.refresh();
   }

   @Override
   public final void refresh() {
      switch (this.kind) {
         case 0:
            // The target's type must match kind, or the cast fails when the first change arrives.
            ViewPager2 pager = (ViewPager2)this.target;
            pager.k0 = true;
            pager.r0.l = true;
            break;
         default:
            ((MenuItemListener)this.target).refresh();
      }
   }
}
