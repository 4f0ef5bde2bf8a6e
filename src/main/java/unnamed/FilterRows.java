/*
 * Creates, diffs and fills the view holders for the checkbox rows of a filter sheet. The
 * constructor fixes viewType at 1, and every method switches on it, so only case 1 does any work.
 * createItemViewHolder inflates the row and finds its four child views. bindItem then writes one
 * FilterCheckboxItem into those views and routes the row's tap to the holder's callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** ProviderEntry's filter-checkbox row type, 1 (its lines, moved here): a checkbox row of a filter sheet. */
public final class FilterRows extends TypedRowBinder {
    /**
     * The field is final and set only in the constructor, so each instance handles one row kind
     * for its whole life.
     */
    public final int viewType;

    /**
     * This shortcut fixes the filter-checkbox type, 1, with FilterCheckboxItem as its item class.
     */
    public FilterRows(ItemBinder binder) {
        // The superclass receives the item class and the binder; the binder is later passed to
        // each new CheckboxViewHolder.
        super(FilterCheckboxItem.class, binder);
        this.viewType = 1;
    }

    /**
     * parent supplies the context for the inflater and acts as the inflation parent, whose layout
     * params the row's root takes on.
     */
    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflating with attach set to false returns the row's own root; RecyclerView adds
                // the holder's view to the list itself.
                View root = inflater.inflate(LayoutResources.item_filter_checkbox, parent, false);
                // Each required view is looked up in turn, and the first one absent throws with
                // its resource name. A layout missing both checkBox and titleText therefore
                // reports checkBox.
                int i = ViewIds.checkBox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, i);
                if (checkBox == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.preferenceText;
                TextView preferenceText = (TextView) ViewBindings.findChildViewById(root, i);
                if (preferenceText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.radioButton;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(root, i);
                if (radioButton == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                return new CheckboxViewHolder(new ViewBindingHolder((RelativeLayout) root, checkBox, preferenceText, radioButton, titleText, 16), binder);
            }
            default:
                // This is reached only if viewType is not 1, which the only constructor never
                // sets.
                throw new IllegalStateException("No filter row type " + viewType);
        }
    }

    @Override
    public final int getRowCount() {
        return LayoutResources.item_filter_checkbox;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 1: {
                // Both arguments are cast without a check, so an item of another class throws
                // ClassCastException.
                FilterCheckboxItem old = (FilterCheckboxItem) oldItem;
                FilterCheckboxItem neu = (FilterCheckboxItem) newItem;
                return old.equals(neu);
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 1: {
                FilterCheckboxItem old = (FilterCheckboxItem) oldItem;
                FilterCheckboxItem neu = (FilterCheckboxItem) newItem;
                // Intrinsics.areEqual treats two null keys as equal, and a null key against a
                // non-null key as different.
                return Intrinsics.areEqual(old.key, neu.key);
            }
            default:
                return false;
        }
    }

    /**
     * Every view's state is set on each call, not only the states that changed, because a recycled
     * holder still shows the previous item.
     */
    @Override
    public final void bindItem(Object item, RecyclerView.ViewHolder viewHolder) {
        switch (viewType) {
            case 1: {
                FilterCheckboxItem data = (FilterCheckboxItem) item;
                CheckboxViewHolder holder = (CheckboxViewHolder) viewHolder;
                // The colours are boxed Integers and may be null; both are passed unchanged to
                // setCheckedTintColors for each control.
                Integer uncheckedColor = data.uncheckedColor;
                Integer checkedColor = data.checkedColor;
                boolean enabled = data.enabled;
                boolean checked = data.checked;
                boolean hideCheckbox = data.hideCheckbox;
                ViewBindingHolder binding = holder.binding;
                TextView quinary = (TextView) binding.quinary;
                quinary.setText(HtmlLinks.linkifyHtml(data.label));
                // This is set after setText, so the content description reads back the text the
                // view holds after HtmlLinks.linkifyHtml, not the raw label.
                quinary.setContentDescription(quinary.getText());
                TextView tertiary = (TextView) binding.tertiary;
                tertiary.setText(data.description);
                int descriptionVisibility;
                // A hidden description uses GONE rather than INVISIBLE, so it takes no space in
                // the row.
                if (data.showDescription) {
                    descriptionVisibility = View.VISIBLE;
                } else {
                    descriptionVisibility = View.GONE;
                }
                tertiary.setVisibility(descriptionVisibility);
                CheckBox checkBox = (CheckBox) binding.secondary;
                int checkBoxVisibility;
                // hideCheckbox swaps the checkbox for the radio button, so exactly one of the two
                // is visible. Both still receive the same checked state, enabled state and tint,
                // so whichever one shows matches the item.
                if (hideCheckbox) {
                    checkBoxVisibility = View.GONE;
                } else {
                    checkBoxVisibility = View.VISIBLE;
                }
                checkBox.setVisibility(checkBoxVisibility);
                checkBox.setChecked(checked);
                checkBox.setEnabled(enabled);
                CheckboxViewHolder.setCheckedTintColors(checkBox, checkedColor, uncheckedColor);
                RadioButton radioButton = (RadioButton) binding.quaternary;
                int radioVisibility;
                if (hideCheckbox) {
                    radioVisibility = View.VISIBLE;
                } else {
                    radioVisibility = View.GONE;
                }
                radioButton.setVisibility(radioVisibility);
                radioButton.setChecked(checked);
                radioButton.setEnabled(enabled);
                CheckboxViewHolder.setCheckedTintColors(radioButton, checkedColor, uncheckedColor);
                // The whole row takes the tap, not the checkbox or radio button alone.
                ((RelativeLayout) binding.primary).setOnClickListener(view -> {
                    // CallbackDispatcher's role 8: the row's binder gets the chosen item.
                    if (holder.item != null) {
                        // The lambda captures this bind's data, and the next bind replaces the
                        // listener, so a recycled row always reports the item bound to it last.
                        holder.item.accept(data);
                    }
                });
                return;
            }
            default:
        }
    }
}
