/*
 * RecyclerView holder that keeps a row's binding and item, plus a helper that tints a check box by
 * its checked state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder {

    public final ViewBindingHolder binding;
    public final ItemBinder item;

    public CheckboxViewHolder(ViewBindingHolder binding, ItemBinder item) {
        // The binding's primary view must be a RelativeLayout; any other type fails this cast with
        // ClassCastException.
        super((RelativeLayout) binding.primary);
        this.binding = binding;
        this.item = item;
    }

    public static void setCheckedTintColors(CompoundButton checkbox, Integer checkedTintColor, Integer uncheckedTintColor) {
        if (checkedTintColor == null && uncheckedTintColor == null) {
            return;
        }
        // State order matters because ColorStateList picks the first matching set, so checked is
        // tested before not-checked; e.g. checked C with unchecked null tints both states C.
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        // A missing color falls back to the other one
        int checkedColor = checkedTintColor != null ? checkedTintColor : uncheckedTintColor;
        int uncheckedColor = uncheckedTintColor != null ? uncheckedTintColor : checkedTintColor;
        int[] colors = {checkedColor, uncheckedColor};
        ColorStateList tintList = new ColorStateList(states, colors);

        checkbox.setButtonTintList(tintList);
    }
}
