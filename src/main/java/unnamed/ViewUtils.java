/*
 * Static helpers for Android views covering screen geometry and dp conversion, inset-driven
 * padding, finding the content root, layout direction and mapping integer codes to blend modes.
 * They also keep a card's background drawable and shadow padding in step with the card's settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.util.WeakHashMap;

public abstract class ViewUtils {
    public static final int INITIAL_VALUE = 0;

    /**
     * Returns tempView's bounds relative to originalView's screen position: with original at (100,
     * 200) and a 50 by 40 temp at (130, 260), the result is Rect(30, 60, 80, 100).
     */
    public static Rect getRelativeBounds(View originalView, View tempView) {
        int[] position = new int[2];
        tempView.getLocationOnScreen(position);
        int tempX = position[0];
        int tempY = position[1];

        // Reuses the array, so tempView's coordinates must already be copied out before this call
        // overwrites them.
        originalView.getLocationOnScreen(position);
        int originalX = position[0];
        int originalY = position[1];

        int originalLeftMinusTempLeft = tempX - originalX;
        int originalTopMinusTempTop = tempY - originalY;
        int originalRightMinusTempRight = originalLeftMinusTempLeft + tempView.getWidth();
        int originalBottomMinusTempBottom = originalTopMinusTempTop + tempView.getHeight();

        return new Rect(
                originalLeftMinusTempLeft,
                originalTopMinusTempTop,
                originalRightMinusTempRight,
                originalBottomMinusTempBottom
        );
    }

    public static void applyPaddingListener(View view, PaddingInsetsCallback listener) {
        // Get the view's initial padding values
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        // Create an initial padding object with these values
        InitialPadding initialPadding = new InitialPadding();
        // The padding is captured once at call time and passed to the insets callback together
        // with the listener.
        initialPadding.start = paddingStart;
        initialPadding.top = paddingTop;
        initialPadding.end = paddingEnd;
        initialPadding.bottom = paddingBottom;

        WindowInsetsLambda windowListener = new WindowInsetsLambda(4, listener, initialPadding);
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        ViewInsetsCompat.setOnApplyWindowInsetsListener(view, windowListener);

        // Request window insets if view is attached, or add an attach listener
        if (view.isAttachedToWindow()) {
            // Attached views get insets requested immediately; detached ones get an attach-state
            // listener instead.
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new InsetsAttachListener());
        }
    }

    public static float dpToPx(Context context, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by display density: 16 dp
        // at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(
                1,
                i,
                context.getResources().getDisplayMetrics()
        );
    }

    public static ViewGroup findContentRoot(View view) {
        View viewRootView = view.getRootView();
        ViewGroup contentRoot = viewRootView.findViewById(android.R.id.content);

        if (contentRoot != null) {
            return contentRoot;
        }

        // Without a content view, the root is used if it is a ViewGroup other than view itself; a
        // view that is its own root, or a root that is not a ViewGroup, gives null.
        if (viewRootView != view && viewRootView instanceof ViewGroup) {
            return (ViewGroup) viewRootView;
        }

        return null;
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        // Codes not listed, including negative ones, return defaultMode unchanged.
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Copies radius and the card's compat-padding and corner-overlap flags into its background
     * drawable, then sets the shadow padding from the drawable's stored values.
     */
    public static void updateCardPadding(float radius, RowBinding binding) {
        CardBackgroundDrawable background = (CardBackgroundDrawable) binding.background;
        CardView materialCardView = (CardView) binding.cardView;

        boolean useCompatPadding = materialCardView.getUseCompatPadding();
        boolean preventCornerOverlap = materialCardView.getPreventCornerOverlap();

        // The drawable is changed only when one of the three values differs, so repeated calls
        // with the same settings skip the bounds update and redraw.
        if (radius != background.maxElevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.maxElevation = radius;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;

            // Bounds are recomputed before invalidateSelf, so the redraw uses the new values.
            background.updateBounds(null);
            background.invalidateSelf();
        }

        if (!materialCardView.getUseCompatPadding()) {
            // Without compat padding, the shadow padding is zero on all sides.
            binding.setShadowPadding(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE);
        } else {
            CardBackgroundDrawable currentBackground = (CardBackgroundDrawable) binding.background;
            float maxElevation = currentBackground.maxElevation;
            float elevation = currentBackground.elevation;

            // The radius stored in maxElevation above is used as the corner radius here.
            float cornerRadius = maxElevation;
            boolean preventOverlap = materialCardView.getPreventCornerOverlap();

            // ceil rounds fractional padding up, so 3.2 becomes 4 rather than 3; left and right
            // share the horizontal value, and top and bottom share the vertical one.
            int horizontalPadding = (int) Math.ceil(ShadowPaddingCalculator.horizontalPadding(cornerRadius, elevation, preventOverlap));
            int verticalPadding = (int) Math.ceil(ShadowPaddingCalculator.verticalPadding(cornerRadius, elevation, materialCardView.getPreventCornerOverlap()));

            binding.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }
}
