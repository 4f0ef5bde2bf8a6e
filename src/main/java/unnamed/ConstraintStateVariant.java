/*
 * Describes one size-bounded variant of a constraint layout state, read from the XML parser's
 * current tag, and tests whether a width and height fall inside its bounds. The constructor starts
 * all four bounds as NaN, meaning unset, then fills in only the attributes present, along with the
 * referenced constraint set id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintStateVariant {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    /**
     * -1 means no constraint set was given; it is also the fallback passed when reading the
     * constraints attribute.
     */
    public int constraintSetId = -1;

    public ConstraintStateVariant(Context context, XmlResourceParser parser) {
        minWidth = Float.NaN;
        minHeight = Float.NaN;
        maxWidth = Float.NaN;
        maxHeight = Float.NaN;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.Variant);
        // getIndexCount counts only attributes actually set in the tag, so absent bounds keep
        // their NaN value.
        int cursor = array.getIndexCount();
        int i = 0;
        while (i < cursor) {
            int index = array.getIndex(i);
            if (index == Styleables.Variant_constraints) {
                int resourceId = array.getResourceId(index, constraintSetId);
                this.constraintSetId = resourceId;
                String string = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                "layout".equals(string);
            } else if (index == Styleables.Variant_region_heightLessThan) {
                // LessThan attributes set upper bounds and MoreThan attributes set lower bounds,
                // for both height and width.
                this.maxHeight = array.getDimension(index, this.maxHeight);
            } else if (index == Styleables.Variant_region_heightMoreThan) {
                this.minHeight = array.getDimension(index, this.minHeight);
            } else if (index == Styleables.Variant_region_widthLessThan) {
                this.maxWidth = array.getDimension(index, this.maxWidth);
            } else if (index == Styleables.Variant_region_widthMoreThan) {
                this.minWidth = array.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
            ++i;
        }
        // The TypedArray must be recycled once reading is done and is not touched after this.
        array.recycle();
    }

    // Unset (NaN) bounds are ignored.
    public final boolean matches(float f, float f2) {
        // f is the width and f2 the height, and bounds are inclusive. For example, minWidth 300
        // with every other bound NaN accepts widths 300 and 1000 but rejects 299.
        float minWidth = this.minWidth;
        if (!Float.isNaN(minWidth) && f < minWidth) {
            return false;
        }
        float minHeight = this.minHeight;
        if (!Float.isNaN(minHeight) && f2 < minHeight) {
            return false;
        }
        float maxWidth = this.maxWidth;
        if (!Float.isNaN(maxWidth) && f > maxWidth) {
            return false;
        }
        float maxHeight = this.maxHeight;
        return Float.isNaN(maxHeight) || !(f2 > maxHeight);
    }
}
