/*
 * Binds eight location detail row types, each chosen by viewType. getRowCount maps a viewType to
 * its layout resource, and createItemViewHolder inflates that layout into a Holder. bindItem casts
 * the item to that type's model and fills the row's views through Holder.text, which throws when a
 * required view is absent. Contact rows and link rows forward taps to the holder's binder. Diffing
 * compares whole items by equality.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ProviderEntry's location detail row types (its lines, moved here): 2 closures, 3 contact,
 * 7 hours, 9 plan-visit header, 10 note, 11 facility or feature, 17 section heading, 25 today's
 * hours. The layout of each type is the one ProviderEntry inflates for it.
 */
public final class LocationRows extends TypedRowBinder {
    /**
     * Selects both the layout and the bindItem branch. Any value outside the eight listed makes
     * getRowCount throw when a holder is created. bindItem leaves such a row untouched.
     */
    public final int viewType;

    public LocationRows(int viewType, Class cls) {
        super(cls);
        this.viewType = viewType;
    }

    public LocationRows(Class cls, ItemBinder itemBinder, int viewType) {
        super(cls, itemBinder);
        this.viewType = viewType;
    }

    /** A row's views; binder is what a tap on the row hands its item to. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemBinder binder;

        /**
         * The binder is fixed when the holder is created, and every item later bound into this
         * holder uses it.
         */
        public Holder(View root, ItemBinder binder) {
            super(root);
            this.binder = binder;
        }

        /**
         * Looks the view up again on every bind, with nothing cached. A missing id throws, with
         * the message giving the id's resource name.
         */
        TextView text(int id) {
            TextView view = itemView.findViewById(id);
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
            }
            return view;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // getRowCount returns a layout resource id here, not a count. attachToRoot is false
        // because RecyclerView attaches holder views itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(getRowCount(), parent, false);
        return new Holder(root, binder);
    }

    @Override
    public final int getRowCount() {
        // For example, viewType 7 inflates item_location_hours and binds as a HoursItems row.
        switch (viewType) {
            case 2: return LayoutResources.item_location_closures;
            case 3: return LayoutResources.item_location_contact;
            case 7: return LayoutResources.item_location_hours;
            case 9: return LayoutResources.item_location_plan_visit_header;
            case 10: return LayoutResources.item_location_note;
            case 11: return LayoutResources.item_location_other_layout;
            case 17: return LayoutResources.item_location_detail_heading;
            case 25: return LayoutResources.item_location_today_hours;
            default: throw new IllegalStateException("No location row type " + viewType);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity is full equality, so an item with any changed field counts as a new item.
        // DiffUtil then treats it as a removal plus an insertion, not an in-place change.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Only items that are already equal reach this check, so it always returns true and such
        // items are never rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final void bindItem(Object item, RecyclerView.ViewHolder viewHolder) {
        // The holder always comes from createItemViewHolder, so this cast holds.
        Holder holder = (Holder) viewHolder;
        switch (viewType) {
            case 2: {
                // The item's class must match the viewType's model, or this cast throws
                // ClassCastException.
                LocationClosuresItem data = (LocationClosuresItem) item;
                holder.text(ViewIds.dateTextView).setText(data.getDate());
                holder.text(ViewIds.nameTextView).setText(data.getName());
                holder.text(ViewIds.statusTextView).setText(data.getStatus());
                return;
            }
            case 3: {
                LocationContactItem data = (LocationContactItem) item;
                holder.text(ViewIds.labelTextView).setText(data.getLabel());
                holder.text(ViewIds.valueTextView).setText(data.getValue());
                // setOnClickListener replaces any listener left from the item this holder showed
                // before.
                holder.itemView.setOnClickListener(view -> {
                    // With no binder, a tap does nothing.
                    if (holder.binder != null) {
                        holder.binder.accept(data);
                    }
                });
                return;
            }
            case 7: {
                HoursItems data = (HoursItems) item;
                holder.text(ViewIds.dayTextView).setText(data.name);
                holder.text(ViewIds.timeTextView).setText(data.time);
                // The margins are dimension resource ids, resolved through the row's resources.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                // data.topMargin and data.bottomMargin are dimension resource ids, which
                // getDimensionPixelSize turns into whole pixels. Both margins are set on every
                // bind, so a recycled holder does not keep the previous row's spacing.
                params.topMargin = holder.itemView.getResources().getDimensionPixelSize(data.topMargin);
                params.bottomMargin = holder.itemView.getResources().getDimensionPixelSize(data.bottomMargin);
                // Setting the params again requests a new layout, so the changed margins take
                // effect.
                holder.itemView.setLayoutParams(params);
                return;
            }
            case 9: {
                LocationPlanVisitHeaderItem data = (LocationPlanVisitHeaderItem) item;
                holder.itemView.setContentDescription(data.getContentDescription());
                holder.text(ViewIds.distanceTextView).setText(data.getDistance());
                holder.text(ViewIds.libraryNameTextView).setText(data.getLibraryName());
                TextView preference = holder.text(ViewIds.preferenceText);
                // The preference text shows for a preferred branch only.
                String subtitle = data.isPreferred() ? data.getPreferenceText() : null;
                preference.setText(subtitle);
                // Text and visibility are both set on every bind, because a recycled holder may
                // still show another row's preference. GONE removes the line's space as well.
                preference.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
                holder.text(ViewIds.libraryStatusTextView).setText(data.getLibraryStatus());
                holder.text(ViewIds.planVisit).setText(data.getPlanVisit());
                return;
            }
            case 10: {
                LocationNoteItem data = (LocationNoteItem) item;
                holder.text(ViewIds.locationAlertText).setText(data.getLabel());
                TextView note = holder.text(ViewIds.noteTextView);
                // Without LinkMovementMethod, link spans in the note would render but not respond
                // to taps.
                note.setMovementMethod(LinkMovementMethod.getInstance());
                note.setText(HtmlLinks.linkifyHtml(data.getNote()));
                // The description repeats the linkified text, so a screen reader reads what is
                // shown.
                note.setContentDescription(note.getText());
                return;
            }
            case 11: {
                LocationOtherItem data = (LocationOtherItem) item;
                TextView text = holder.text(ViewIds.linkTextView);
                text.setText(data.getText());
                // The style is set on every bind in both cases, so a recycled holder does not keep
                // a link style on plain text.
                text.setTextAppearance(data.isLink() ? StyleIds.TextAppearance_App_Body1_Semibold_Link : StyleIds.TextAppearance_App_Body1_Regular);
                holder.itemView.setOnClickListener(view -> {
                    // The listener is always replaced, but taps on a row that is not a link do
                    // nothing.
                    if (holder.binder != null && data.isLink()) {
                        holder.binder.accept(data);
                    }
                });
                return;
            }
            case 17: {
                LocationDetailHeadingItem data = (LocationDetailHeadingItem) item;
                holder.text(ViewIds.sectionName).setText(data.getTitle());
                // The content description goes on the root, so the heading is announced as a
                // single unit.
                holder.itemView.setContentDescription(data.getTitle());
                return;
            }
            case 25: {
                LocationTodayHoursItem data = (LocationTodayHoursItem) item;
                holder.text(ViewIds.dayTextView).setText(data.getTitle());
                holder.text(ViewIds.specialDayNameTextView).setText(data.getSpecialHoursName());
                // The special-hours layout is shown only when a description exists, and it is
                // hidden again otherwise on every bind.
                holder.itemView.findViewById(ViewIds.specialHourDataLayout).setVisibility(data.getSpecialHoursDescription() != null ? View.VISIBLE : View.GONE);
                holder.text(ViewIds.specialDateTextView).setText(data.getSpecialHoursDescription());
                holder.text(ViewIds.timeTextView).setText(data.getValue());
                return;
            }
            // Unknown types bind nothing. In practice createItemViewHolder has already thrown for
            // them.
            default:
        }
    }
}
