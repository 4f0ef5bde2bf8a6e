/*
 * Wraps a context in a ThemedContext when the attributes or default style name a
 * materialThemeOverlay. Styles are then applied to the new theme in order: the overlay resource,
 * the resources named by any extra attributes, and finally android:theme or the second theme
 * attribute. Because each is applied with force, later styles override earlier ones.
 * wrapWithThemeOverlay passes no extra attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, ThemeAttrs.theme};
    public static final int[] materialThemeOverlayAttrs = {MotionAttrs.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return wrapWithOverlays(defStyleAttr, defStyleRes, context, set, new int[0]);
    }

    public static Context wrapWithOverlays(int i, int i2, Context context, AttributeSet attributeSet, int[] iArr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, i, i2);
        int[] iArr2 = {obtainStyledAttributes.getResourceId(0, 0)};
        obtainStyledAttributes.recycle();
        int i3 = iArr2[0];
        // The context is returned unchanged when it already carries this overlay, so no second
        // wrapper is added.
        boolean z = (context instanceof ThemedContext) && ((ThemedContext) context).themeResId == i3;
        if (i3 == 0 || z) {
            return context;
        }
        ThemedContext themedContext = new ThemedContext(context, i3);
        int length = iArr.length;
        int[] iArr3 = new int[length];
        // An empty attribute array obtains no TypedArray, leaves every entry 0, and applies
        // nothing.
        if (iArr.length > 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
            for (int i4 = 0; i4 < iArr.length; i4++) {
                iArr3[i4] = obtainStyledAttributes2.getResourceId(i4, 0);
            }
            obtainStyledAttributes2.recycle();
        }
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = iArr3[i5];
            if (i6 != 0) {
                themedContext.getTheme().applyStyle(i6, true);
            }
        }
        TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = obtainStyledAttributes3.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes3.getResourceId(1, 0);
        obtainStyledAttributes3.recycle();
        // android:theme wins; the second attribute is used only when the first is 0.
        int i7 = resourceId != 0 ? resourceId : resourceId2;
        if (i7 != 0) {
            themedContext.getTheme().applyStyle(i7, true);
        }
        return themedContext;
    }
}
