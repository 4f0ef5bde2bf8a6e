/*
 * Creates three shared animation specs once at class load: ENTER_ANIM uses 120 with linear easing,
 * while EXIT_ANIM (150) and FADE_ANIM (120) share one cubic-bezier easing.
 */
package unnamed;

public abstract class MotionSpecs {
	public static final ScopedRequestKey ENTER_ANIM;
	public static final ScopedRequestKey EXIT_ANIM;
	public static final ScopedRequestKey FADE_ANIM;

	static {
		CubicBezierEasing biasEvaluator = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
		ENTER_ANIM = new ScopedRequestKey(120, LinearEasing.INSTANCE);
		EXIT_ANIM = new ScopedRequestKey(150, biasEvaluator);
		FADE_ANIM = new ScopedRequestKey(120, biasEvaluator);
	}
}
