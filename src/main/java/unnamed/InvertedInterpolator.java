/*
 * TimeInterpolator that mirrors another interpolator's output as one minus its value. wrap returns
 * the interpolator unchanged when forward is true and the inverted wrapper otherwise.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {
   public final TimeInterpolator delegate;

   public InvertedInterpolator(TimeInterpolator delegate) {
      this.delegate = delegate;
   }

   public static TimeInterpolator wrap(boolean forward, TimeInterpolator interpolator) {
      return (TimeInterpolator)(forward ? interpolator : new InvertedInterpolator(interpolator));
   }

   @Override
   public final float getInterpolation(float input) {
      // With a linear delegate, an input of 0.25 gives 0.75; the endpoints swap, so 0 maps to 1
      // and 1 maps to 0.
      return 1.0F - this.delegate.getInterpolation(input);
   }
}
