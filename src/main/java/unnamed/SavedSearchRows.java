/*
 * Serves three row kinds from one class by switching on viewType in every override.
 * createItemViewHolder inflates a kind's layout and checks its views. bindItem fills them and
 * wires taps to the holder's listener. The two comparison methods tell a list differ whether a row
 * kept its identity and whether its shown content changed. Any viewType other than 12 or 13 takes
 * the divider branch everywhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search landing's saved-search rows: ProviderEntry's view types 12 (the heading with its
 * view-all button), 13 (one saved search) and 14 (the plain divider), moved out of ProviderEntry,
 * which stays out of the build (see build-excluded.txt). A tapped row's item goes to the binder
 * given here.
 */
public final class SavedSearchRows extends TypedRowBinder {
    /**
     * Set once, and every switch below branches on it, so one instance only ever handles one row
     * kind.
     */
    public final int viewType;

    /**
     * viewType has to agree with cls, 12 with SavedSearchHeaderItem and 13 with SavedSearchItem.
     * The switches cast items to those classes, and any other class would throw ClassCastException
     * there.
     */
    public SavedSearchRows(Class cls, ItemBinder itemBinder, int viewType) {
        super(cls, itemBinder);
        this.viewType = viewType;
    }

    /**
     * The section-divider type, 14, with SectionDividerItem as its item class.
     */
    public SavedSearchRows() {
        // Divider rows take no taps, so no binder is passed.
        super(SectionDividerItem.class);
        this.viewType = 14;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 12: {
                // Inflating with attachToRoot false returns the layout's own root, unattached; the
                // list attaches it itself.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_saved_search_header_layout, parent, false);
                int i = ViewIds.titleTextView;
                // A missing child throws with the id's resource name, so a layout edit that drops
                // titleTextView or viewAllButton fails here at creation rather than later at bind
                // time.
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.viewAllButton;
                MaterialButton viewAllButton = (MaterialButton) ViewBindings.findChildViewById(root, i);
                if (viewAllButton == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The root must be a ConstraintLayout for this cast. bindItem reads the title back
                // as secondary and the button as tertiary.
                return new SavedSearchHeaderHolder(new TwoViewBinding((ConstraintLayout) root, titleTextView, viewAllButton, 27), binder);
            }
            case 13: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_saved_search_layout, parent, false);
                int i = ViewIds.savedSearchNameTextView;
                TextView savedSearchNameTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (savedSearchNameTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The row root must be a LinearLayoutButton. SavedSearchHolder uses it as the item
                // view, and bindItem reads it as primary and the name as secondary.
                return new SavedSearchHolder(new ErrorBinding(25, (LinearLayoutButton) root, savedSearchNameTextView), binder);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_section_divider, parent, false);
                // This layout's root is itself the only view, so no child lookup is made. Only the
                // inflate result is checked.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                // The divider layout's root must be an ImageView for this cast.
                return new SectionDividerHolder((ImageView) root);
            }
        }
    }

    @Override
    public final int getRowCount() {
        // The layout resource id for the current viewType, also the adapter's view type.
        switch (viewType) {
            case 12: return LayoutResources.item_saved_search_header_layout;
            case 13: return LayoutResources.item_saved_search_layout;
            default: return LayoutResources.item_section_divider;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 12: {
                SavedSearchHeaderItem old = (SavedSearchHeaderItem) oldItem;
                SavedSearchHeaderItem neu = (SavedSearchHeaderItem) newItem;
                // A heading's identity is its title alone. Take two headings both titled "Saved
                // searches", one with button text "View all" and one with "See all". They count as
                // the same row, and areContentsTheSame then reports the change, so the row is
                // rebound in place.
                return Intrinsics.areEqual(old.title, neu.title);
            }
            case 13: {
                SavedSearchItem old = (SavedSearchItem) oldItem;
                SavedSearchItem neu = (SavedSearchItem) newItem;
                // A saved search's identity is its name, so two saved searches with the same name
                // are treated as one row moving or changing.
                return Intrinsics.areEqual(old.savedSearch.getName(), neu.savedSearch.getName());
            }
            default: {
                SectionDividerItem old = (SectionDividerItem) oldItem;
                SectionDividerItem neu = (SectionDividerItem) newItem;
                // Dividers carry nothing to compare, so any two of them count as the same item.
                return true;
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 12: {
                SavedSearchHeaderItem old = (SavedSearchHeaderItem) oldItem;
                SavedSearchHeaderItem neu = (SavedSearchHeaderItem) newItem;
                // Data-class equality compares all four strings, so a change to any text or
                // content description counts as new content.
                return old.equals(neu);
            }
            case 13: {
                SavedSearchItem old = (SavedSearchItem) oldItem;
                SavedSearchItem neu = (SavedSearchItem) newItem;
                // Compares savedSearch with its own equals and also the content description, so a
                // changed description alone triggers a rebind.
                return old.equals(neu);
            }
            default: {
                SectionDividerItem old = (SectionDividerItem) oldItem;
                SectionDividerItem neu = (SectionDividerItem) newItem;
                return true;
            }
        }
    }

    @Override
    public final void bindItem(Object item, RecyclerView.ViewHolder viewHolder) {
        // Each bind sets a fresh click listener that captures this call's item. A recycled holder
        // therefore reports the item last bound to it, not one it showed before.
        switch (viewType) {
            case 12: {
                SavedSearchHeaderItem data = (SavedSearchHeaderItem) item;
                SavedSearchHeaderHolder holder = (SavedSearchHeaderHolder) viewHolder;
                TwoViewBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.title);
                ((TextView) binding.secondary).setContentDescription(data.titleContentDescription);
                MaterialButton button = (MaterialButton) binding.tertiary;
                button.setText(data.buttonText);
                button.setContentDescription(data.buttonContentDescription);
                // Only the view-all button takes the tap. The title does not.
                button.setOnClickListener(v -> {
                    // The listener is read from the holder at tap time. A holder built with a null
                    // binder ignores taps instead of failing.
                    ItemBinder listener = holder.listener;
                    if (listener != null) {
                        listener.accept(data);
                    }
                });
                return;
            }
            case 13: {
                SavedSearchItem data = (SavedSearchItem) item;
                SavedSearchHolder holder = (SavedSearchHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                ((LinearLayoutButton) binding.primary).setContentDescription(data.contentDescription);
                ((TextView) binding.secondary).setText(data.savedSearch.getName());
                ((LinearLayoutButton) binding.primary).setOnClickListener(v -> {
                    // The tap lands on the whole row view, not only on the name text.
                    ItemBinder listener = holder.listener;
                    if (listener != null) {
                        listener.accept(data);
                    }
                });
                return;
            }
            default: {
                // Divider layouts are static, so there is nothing to bind.
                return;
            }
        }
    }
}
