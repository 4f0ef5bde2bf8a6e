package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers for filter buttons and for size posts (its two definition builders stand in
 * DefinitionBuilders.java).
 */
public abstract class FilterButtonStyler {
    /**
     * The visible label is always the common FILTER string; descriptionKey only feeds the content
     * description.
     */
    public static void applyFilterButton(MaterialButton materialButton, int count, String descriptionKey, StringsDataSource stringsDataSource, Integer activeColor, Function0<Unit> clickCallback) {
        applyFilterButtonState(materialButton, count, CommonKey.FILTER.getKey(), descriptionKey, stringsDataSource, activeColor, clickCallback);
    }

    /**
     * Button state follows count. Only a positive count activates the button and adds a count suffix;
     * zero or a negative count leaves it plain.
     */
    public static final void applyFilterButtonState(MaterialButton materialButton, int count, String labelKey, String descriptionKey, StringsDataSource stringsDataSource, Integer activeColor, Function0<Unit> clickCallback) {
        labelKey.getClass();
        descriptionKey.getClass();
        stringsDataSource.getClass();
        String label = stringsDataSource.getString(labelKey);
        String description = stringsDataSource.getString(descriptionKey);
        boolean active = count > 0;
        // For count = 3 the suffix is built from "(", 3 and ")". It is null when count is zero or less.
        String countSuffix = active ? StringFormatter.format("(", count, ")") : null;
        String[] strArr = new String[2];
        strArr[0] = description;
        // The spoken count uses the ZERO, ONE or OTHER plural label chosen by count.
        strArr[1] = stringsDataSource.getPluralString(MapsKt.mapOf(new Pair(PluralCategory.ZERO, FilterStrings.APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL.getText()), new Pair(PluralCategory.ONE, FilterStrings.APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL.getText()), new Pair(PluralCategory.OTHER, FilterStrings.APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL.getText())), count);
        materialButton.setText(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{label, countSuffix}), " ", "", "", -1, "...", null));
        materialButton.setContentDescription(BibTitleText.format(CollectionsKt.listOf(strArr)));
        materialButton.setActivated(active);
        // When active, the button uses activeColor if given and generic blue otherwise. When inactive it
        // is always generic white.
        int tint = materialButton.isActivated() ? activeColor != null ? activeColor.intValue() : materialButton.getContext().getColor(ColorResourceIds.colorGenericBlue) : materialButton.getContext().getColor(ColorResourceIds.colorGenericWhite);
        // The button's existing background is tinted and set back, so its shape and insets are
        // kept.
        Drawable background = materialButton.getBackground();
        background.setTintList(ColorStateList.valueOf(tint));
        materialButton.setBackground(background);
        int rippleColorResource;
        if (!materialButton.isActivated()) {
            TypedValue typedValue = new TypedValue();
            materialButton.getContext().getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            rippleColorResource = typedValue.resourceId;
        } else {
            rippleColorResource = ColorResourceIds.colorRipple;
        }
        materialButton.setRippleColorResource(rippleColorResource);
        // Only inactive buttons get a border; active ones rely on the fill colour.
        materialButton.setStrokeWidth(materialButton.isActivated() ? 0 : materialButton.getResources().getDimensionPixelOffset(R.dimen.button_border_width));
        // The parent size is adjusted after layout, because the change is posted.
        postMinSizeToParent(materialButton);
        ViewUtils.setClickAction(materialButton, clickCallback);
    }

    /**
     * Does nothing when the parent is null or is not a View.
     */
    public static void postMinSizeToParent(View view) {
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.button_min_side);
        ViewParent parent = view.getParent();
        View view2 = null;
        if (parent instanceof View) {
            view2 = (View) parent;
        }
        if (view2 != null) {
            view2.post(new MinSizeRunnable(dimensionPixelSize, 1, view2));
        }
    }

    public static void postMinSize(View view) {
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.button_min_side);
        view.post(new MinSizeRunnable(dimensionPixelSize, 1, view));
    }

}
