/*
 * Lets a FloatProperty read and write one float field of a FocusRingDrawable.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String str) {
        super(str);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((FocusRingDrawable) obj).n0);
    }

    @Override // android.util.FloatProperty
    public final void setValue(Object obj, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.n0 = f;
        // Invalidating makes the drawable redraw with the new value; otherwise the change stays
        // invisible until some other redraw.
        focusRingDrawable.invalidateSelf();
    }
}
