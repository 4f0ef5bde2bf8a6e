/*
 * Pointer-tracking helpers plus small Android text and system utilities. trackVelocity keeps up to
 * three recent samples in fling.samples, averages them, optionally locks the result to one axis
 * and passes it, shifted by contentSize, to ctx.sink. getOffsetFor and getWeightedOffset apply the
 * same axis projection to single positions. isReleased and isActiveDown classify samples by their
 * pressed flags. The rest style a text range, read the debug.layout property by reflection and
 * parse color strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
public abstract class TextSupport {
    /**
     * fling.cursor and fling.samples persist between calls for one gesture, so samples must arrive
     * in order; a sample that isReleased accepts restarts the ring.
     */
    public static final void trackVelocity(GestureContext ctx, PointerSample sample, t95 defaultOrientation, DragState drag, FlingState fling, long contentSize) {
        VelocityTracker2 velocityTracker = (VelocityTracker2) fling.samples;
        float x = Float.intBitsToFloat((int) (sample.position >> 32));
        float y = Float.intBitsToFloat((int) (sample.position & 4294967295L));
        boolean released = isReleased(sample);
        int i = 0;
        if (released) {
            fling.cursor = 0;
            velocityTracker.clear();
        }
        // Samples for which either press-change check holds skip averaging and pass their raw
        // position through.
        if (!isActiveDown(sample) && !isReleased(sample)) {
            // Keep the last three samples in a ring and average their positions
            if (velocityTracker.size == 3) {
                // After A, B, C fill the list with cursor still 0, D replaces A and cursor becomes
                // 1, E replaces B, F replaces C and cursor reaches 3, which wraps to 0 below.
                velocityTracker.set(fling.cursor++, sample);
            } else {
                velocityTracker.add(sample);
            }
            if (fling.cursor == 3) {
                fling.cursor = 0;
            }
            Object[] items = velocityTracker.content;
            int count = velocityTracker.size;
            float sumX = 0.0f;
            for (int j = 0; j < count; j++) {
                sumX += Float.intBitsToFloat((int) (((PointerSample) items[j]).position >> 32));
            }
            int countY = velocityTracker.size;
            // Divides by the current count, so the first move after a reset returns its own
            // position; x values 10, 12, 14 give 12.
            x = sumX / countY;
            Object[] itemsY = velocityTracker.content;
            float sumY = 0.0f;
            for (; i < countY; i++) {
                sumY += Float.intBitsToFloat((int) (((PointerSample) itemsY[i]).position & 4294967295L));
            }
            y = sumY / velocityTracker.size;
        }
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        // With an orientation and axis 1 or 2, only x (axis 1) or y (axis 2) is kept, placed in x
        // for Horizontal and in y otherwise, with the other component zeroed.
        if (defaultOrientation != null) {
            int axis = drag.axis;
            if (axis == 1 || axis == 2) {
                float value = axis == 1
                        ? Float.intBitsToFloat((int) (offset >> 32))
                        : Float.intBitsToFloat((int) (offset & 4294967295L));
                if (defaultOrientation == t95.Horizontal) {
                    offset = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                } else {
                    offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(value) & 4294967295L;
                }
            }
        }
        long id = sample.id;
        // The sink receives the smoothed point shifted by contentSize, keyed by the pointer id.
        long target = Offsets.plus(offset, contentSize);
        ((LayoutSink) ctx.sink).addPosition(id, target);
    }

    /**
     * True when the pointer was pressed on the previous sample and is not pressed now.
     */
    public static final boolean isActiveDown(PointerSample sample) {
        return sample.previousPressed && !sample.pressed;
    }

    public static final SpannableString styledSpan(String str, gf3 highlightRange, int i, Context context) {
        context.getClass();
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(i));
        int start = highlightRange.H;
        // H and L are both inclusive, so one is added for setSpan's exclusive end: H=2, L=5 styles
        // characters 2 through 5. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        int end = highlightRange.L + 1;
        spannableString.setSpan(colorSpan, start, end, 18);
        Typeface typeface = Typeface.create(FontLoader.getFont(context, Fonts.open_sans_semibold), 0);
        spannableString.setSpan(new TypefaceSpan(typeface), start, end, 18);
        return spannableString;
    }

    /**
     * The mirror of isActiveDown: true when the pointer was not pressed before and is pressed now.
     */
    public static final boolean isReleased(PointerSample sample) {
        return !sample.previousPressed && sample.pressed;
    }

    /**
     * The Class and Method lookups are cached in ReflectionCache after the first call; any
     * exception yields false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (ReflectionCache.getBooleanMethod == null) {
                Class cls = ReflectionCache.systemPropertiesClass;
                ReflectionCache.getBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = ReflectionCache.getBooleanMethod;
            Object result = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            // Only a Boolean equal to TRUE counts; null or a non-Boolean result gives false.
            return KotlinIntrinsics.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Computes movement since the previous sample after projecting both positions the same way, so
     * an axis-locked drag moves along one axis only. A consumed sample yields zero unless
     * offsetCoroutineRunning is true.
     */
    public static final long getWeightedOffset(PointerSample sample, t95 defaultOrientation, DragState drag, boolean offsetCoroutineRunning) {
        long previousPosition = sample.previousPosition;
        if (defaultOrientation != null) {
            int axis = drag.axis;
            if (axis == 1 || axis == 2) {
                float value = axis == 1
                        ? Float.intBitsToFloat((int) (previousPosition >> 32))
                        : Float.intBitsToFloat((int) (previousPosition & 4294967295L));
                if (defaultOrientation == t95.Horizontal) {
                    previousPosition = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                } else {
                    previousPosition = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(value) & 4294967295L;
                }
            }
        }
        long offset = Offsets.minus(getOffsetFor(sample, defaultOrientation, drag), previousPosition);
        return (offsetCoroutineRunning || !sample.consumed) ? offset : 0L;
    }

    /**
     * Position (3, 4) with axis 1 becomes (3, 0) for Horizontal and (0, 3) otherwise; axis 2 picks
     * 4 instead. A null orientation or another axis returns the position unchanged.
     */
    public static final long getOffsetFor(PointerSample sample, t95 defaultOrientation, DragState drag) {
        if (defaultOrientation == null) {
            return sample.position;
        }
        int axis = drag.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (sample.position >> 32));
        } else {
            if (axis != 2) {
                return sample.position;
            }
            value = Float.intBitsToFloat((int) (sample.position & 4294967295L));
        }
        if (defaultOrientation == t95.Horizontal) {
            return (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
        }
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(value) & 4294967295L;
    }

    /**
     * A null str throws on getClass, a blank one returns null, and a string Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    public static final Integer parseColorOrNull(String str) {
        str.getClass();
        return !StringUtils.isBlank(str) ? Integer.valueOf(Color.parseColor(str)) : null;
    }
}
