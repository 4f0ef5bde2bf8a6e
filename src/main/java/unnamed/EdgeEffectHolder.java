/*
 * Creates and caches edge-overscroll effects for each scroll edge, all tinted with one color. It
 * uses the stretch effect on API 31 and above, and a glow effect below that. Each getter creates
 * its effect on the first call and returns the same instance afterwards. The packed size is
 * applied only when an effect is created, so a size set later does not reach effects that already
 * exist. The static helpers report whether an effect is still animating or, on API 31 and above,
 * still pulled out.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int color;
    // Packed size: width in the high 32 bits, height in the low 32 bits
    public long size;
    public EdgeEffect verticalStartEffect;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect secondaryVerticalStartEffect;
    public EdgeEffect secondaryVerticalEndEffect;
    public EdgeEffect secondaryHorizontalStartEffect;
    public EdgeEffect secondaryHorizontalEndEffect;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        // A size of 0 means not yet measured, and createEdgeEffect then skips setSize.
        this.size = 0L;
    }

    public static final boolean isActive(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    /**
     * Reports whether the effect is still pulled out. Below API 31 the distance is taken as 0, so
     * the result there is always false, as it is for null.
     */
    public static final boolean hasPullDistance(EdgeEffect edgeEffect) {
        float f2;
        if (edgeEffect == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            f2 = StretchEdgeEffects.getDistance(edgeEffect);
        } else {
            f2 = 0.0f;
        }
        if (f2 == 0.0f) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new effect that is not cached here. A vertical scroller gets width and height in
     * stored order, and a horizontal one gets them swapped. For example, width 1080 and height
     * 2000 pack to (1080L << 32) | 2000, which gives setSize(1080, 2000) when vertical and
     * setSize(2000, 1080) when horizontal.
     */
    public final EdgeEffect createEdgeEffect(ScrollOrientation orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = StretchEdgeEffects.create(this.context);
        } else {
            edgeEffect = new GlowEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        if (!SizeMath.equal(this.size, 0L)) {
            if (orientation == ScrollOrientation.Vertical) {
                long j2 = this.size;
                edgeEffect.setSize((int) (j2 >> 32), (int) (j2 & 4294967295L));
            } else {
                long j3 = this.size;
                edgeEffect.setSize((int) (j3 & 4294967295L), (int) (j3 >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Lazy getter: creates the effect on first use and caches it in its field, so repeated calls
     * share one instance.
     */
    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(ScrollOrientation.Vertical);
        this.verticalEndEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(ScrollOrientation.Horizontal);
        this.horizontalStartEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(ScrollOrientation.Horizontal);
        this.horizontalEndEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(ScrollOrientation.Vertical);
        this.verticalStartEffect = createEdgeEffect;
        return createEdgeEffect;
    }
}
