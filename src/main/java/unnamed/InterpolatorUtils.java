/*
 * Shared interpolator instances, each created once in the static initializer, together with
 * linear-interpolation helpers for ints and floats.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Collection of common interpolators that can be used. */
public abstract class InterpolatorUtils {
   public static final LinearInterpolator linearInterpolator;
   public static final CurveInterpolator fastOutSlowInInterpolator;
   public static final CurveInterpolator linearOutSlowInInterpolator;
   public static final CurveInterpolator fastOutLinearInInterpolator;
   public static final DecelerateInterpolator decelerateInterpolator;

   /**
    * The argument order is start, progress, end, and the difference is rounded. For example, 10 to
    * 20 at progress 0.25 gives 10 + round(2.5) = 13. Progress outside 0 to 1 extrapolates beyond
    * the end points.
    */
   public static int lerpInt(int startInt, float updateProgress, int endInt) {
      return startInt + Math.round(updateProgress * (float)(endInt - startInt));
   }

   public static float lerp(float startFloat, float endFloat, float updateProgress) {
      return FloatOps.blend(endFloat, startFloat, updateProgress, startFloat);
   }

   /**
    * Below or at the start threshold it returns startFloat, and at or above the end threshold it
    * returns endFloat. Otherwise the raw progress is remapped, for example thresholds 0.2 and 0.6
    * with raw 0.4 give progress 0.5. Equal thresholds never reach the division, because every raw
    * value then hits one of the two comparisons.
    */
   public static float lerpClamped(float startFloat, float endFloat, float startLerpThreshold, float endLerpThreshold, float rawProgress) {
      return rawProgress <= startLerpThreshold ? startFloat : (rawProgress >= endLerpThreshold ? endFloat : lerp(startFloat, endFloat, (rawProgress - startLerpThreshold) / (endLerpThreshold - startLerpThreshold)));
   }

   static {
      LinearInterpolator linear = new LinearInterpolator();
      linearInterpolator = linear;
      CurveInterpolator fastOutSlowIn = new CurveInterpolator(1);
      fastOutSlowInInterpolator = fastOutSlowIn;
      CurveInterpolator linearOutSlowIn = new CurveInterpolator(0);
      linearOutSlowInInterpolator = linearOutSlowIn;
      CurveInterpolator fastOutLinearIn = new CurveInterpolator(CurveInterpolator.FAST_OUT_LINEAR_IN);
      fastOutLinearInInterpolator = fastOutLinearIn;
      DecelerateInterpolator decelerate = new DecelerateInterpolator();
      decelerateInterpolator = decelerate;
   }
}
