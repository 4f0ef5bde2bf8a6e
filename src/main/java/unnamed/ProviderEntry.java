/*
 * Builds, binds and compares RecyclerView rows for 22 numbered row kinds plus a default, with
 * every choice driven by the viewType fixed when the instance is made. createItemViewHolder
 * inflates the row layout and looks up each required child view by id. If a child is absent it
 * throws a NullPointerException naming that resource; otherwise it wraps the views in a binding
 * object held by a holder. bindItem later casts the item and holder back to the same kind and sets
 * text, visibility, margins, images and click actions. areItemsTheSame and areContentsTheSame
 * compare old and new items of that kind, and getRowCount returns the layout id used for
 * inflation. An item or holder of another kind makes the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves a single view type, fixed at construction. viewType picks the branch in all
 * five switches: the holder built, the layout id returned, both diff checks and the binding.
 * Adding or renumbering a type means changing every switch together. Any value other than 0 to 25
 * falls to the web-content branch. Types 12 to 14, the saved-search rows, stand in SavedSearchRows.
 */
public final class ProviderEntry extends TypedRowBinder {
    /**
     * Read by every switch below and never changed after construction. Values 1, 12, 13 and 14
     * have no case in this class, so here they take the web-content default in all five switches,
     * the same as any value outside 0 to 25.
     */
    public final int viewType;

    /**
     * Hands cls and itemBinder to the superclass and fixes the row kind. The holders built below
     * read the inherited binder field, not this parameter.
     */
    public ProviderEntry(Class cls, ItemBinder itemBinder, int viewType) {
        super(cls, itemBinder);
        this.viewType = viewType;
    }

    /**
     * Same as the other constructor, but the superclass receives only cls.
     */
    public ProviderEntry(int viewType, Class cls) {
        super(cls);
        this.viewType = viewType;
    }

    /**
     * Inflates the layout for viewType and checks that every child the row needs is present. It
     * then returns a holder around a binding. Views are looked up once here so bindItem can reuse
     * them on each recycle. Each branch builds a fresh view tree, so two calls never share views.
     */
    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // Each case must build the holder class and binding shape that the matching case in
        // bindItem casts to. A mismatch shows up as a ClassCastException at bind time, not here.
        switch (viewType) {
            case 0: {
                // The inflater comes from the parent's context so the row picks up the theme of
                // the list it will live in.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView attaches the row itself, and passing
                // parent still lets the root's layout params be resolved against it.
                View root = inflater.inflate(LayoutResources.item_filter_capsule, parent, false);
                // The id is kept in i so the failure message names exactly the lookup that failed,
                // via getResourceName.
                int i = ViewIds.removeButton;
                ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(root, i);
                if (removeButton == null) {
                    // Fails at creation rather than at bind, so a layout missing this child shows
                    // up on first inflation.
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The remove button goes second and the title third; bindItem reads them back as
                // secondary and tertiary.
                return new FilterCapsuleHolder(new TwoViewBinding((ConstraintLayout) root, removeButton, titleText, 22), binder);
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Closures rows need three text views, checked in this order: date, name, status.
                View root = inflater.inflate(LayoutResources.item_location_closures, parent, false);
                int i = ViewIds.dateTextView;
                TextView dateText = (TextView) ViewBindings.findChildViewById(root, i);
                if (dateText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.nameTextView;
                TextView nameText = (TextView) ViewBindings.findChildViewById(root, i);
                if (nameText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.statusTextView;
                TextView statusText = (TextView) ViewBindings.findChildViewById(root, i);
                if (statusText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Date, name and status are stored in that order and read back in bindItem as
                // secondary, tertiary and quaternary. No binder is passed to this holder.
                return new LocationClosuresHolder(new ThreeViewBinding((LinearLayout) root, dateText, nameText, statusText, 26));
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_location_contact, parent, false);
                // Contact rows hold a label and a value. The value also decides identity in
                // areItemsTheSame.
                int i = ViewIds.labelTextView;
                TextView labelText = (TextView) ViewBindings.findChildViewById(root, i);
                if (labelText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.valueTextView;
                TextView valueText = (TextView) ViewBindings.findChildViewById(root, i);
                if (valueText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Label becomes primary and value secondary in the two-text binding.
                return new LocationContactHolder(new TwoTextRowBinding((LinearLayout) root, labelText, valueText), binder);
            }
            case 4: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The feedback header reuses the two-text binding, but with subtitle first.
                View root = inflater.inflate(LayoutResources.item_feedback_header, parent, false);
                int i = ViewIds.subtitleTextView;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (subtitleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Subtitle is stored as primary and title as secondary, so bindItem sets secondary
                // to the title and hides primary when the subtitle is blank.
                return new FeedbackHeaderHolder(new TwoTextRowBinding((LinearLayout) root, subtitleText, titleText));
            }
            case 5: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_link_row, parent, false);
                // The disclosure indicator must exist, but it is not kept in the binding because
                // nothing in bindItem changes it.
                int i = ViewIds.disclosureIndicator;
                ImageView disclosureIndicator = (ImageView) ViewBindings.findChildViewById(root, i);
                if (disclosureIndicator == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The root is passed twice, so the binding's secondary is the whole row. bindItem
                // attaches the click and content description to the row, not to a child.
                return new ButtonViewHolder(new TwoViewBinding((FrameLayoutButton) root, (FrameLayoutButton) root, titleText, 24), binder);
            }
            case 6: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_borrowing_header, parent, false);
                // Borrowing header rows require the indicator, title and value. Only title and
                // value are kept.
                int i = ViewIds.disclosureIndicator;
                ImageView disclosureIndicator = (ImageView) ViewBindings.findChildViewById(root, i);
                if (disclosureIndicator == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.valueTextView;
                TextView valueText = (TextView) ViewBindings.findChildViewById(root, i);
                if (valueText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Title becomes primary and value secondary; bindItem also changes margins and
                // padding on the RelativeLayout root.
                return new BorrowingHeaderHolder(new TitleValueRowBinding((RelativeLayout) root, titleText, valueText), binder);
            }
            case 7: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Hours rows require a day and a time text view.
                View root = inflater.inflate(LayoutResources.item_location_hours, parent, false);
                int i = ViewIds.dayTextView;
                TextView dayText = (TextView) ViewBindings.findChildViewById(root, i);
                if (dayText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.timeTextView;
                TextView timeText = (TextView) ViewBindings.findChildViewById(root, i);
                if (timeText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The root appears as both primary and tertiary. bindItem sets the bottom margin
                // on tertiary and reads resources from primary, which here are the same view.
                return new LocationHoursHolder(new ThreeViewBinding((LinearLayout) root, dayText, (LinearLayout) root, timeText, 27));
            }
            case 8: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_filter_link, parent, false);
                // Looked up by titleText, a different id from the titleTextView used by most other
                // rows.
                int i = ViewIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The RelativeLayout root is primary, and bindItem sets the click on it; the title
                // is secondary.
                return new FilterLinkHolder(new ErrorBinding(22, (RelativeLayout) root, titleText), binder);
            }
            case 9: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_location_plan_visit_header, parent, false);
                // The plan-visit header requires five text views. All are checked before any
                // binding is built.
                int i = ViewIds.distanceTextView;
                TextView distanceTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (distanceTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.libraryNameTextView;
                TextView libraryNameTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (libraryNameTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.libraryStatusTextView;
                TextView libraryStatusTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (libraryStatusTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.planVisit;
                TextView planVisit = (TextView) ViewBindings.findChildViewById(root, i);
                if (planVisit == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.preferenceText;
                TextView preferenceText = (TextView) ViewBindings.findChildViewById(root, i);
                if (preferenceText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The LinearLayout root is passed twice among the eight arguments. bindItem reads
                // the fields by name, so check there which view shows which item field before
                // reordering these arguments.
                return new LocationPlanVisitHeaderHolder(new PlanVisitHeaderBinding((LinearLayout) root, distanceTextView, libraryNameTextView, libraryStatusTextView, (LinearLayout) root, planVisit, preferenceText, 6));
            }
            case 10: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Note rows pair an alert label with the note text, which bindItem turns into
                // tappable links.
                View root = inflater.inflate(LayoutResources.item_location_note, parent, false);
                int i = ViewIds.locationAlertText;
                TextView locationAlertText = (TextView) ViewBindings.findChildViewById(root, i);
                if (locationAlertText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.noteTextView;
                TextView noteText = (TextView) ViewBindings.findChildViewById(root, i);
                if (noteText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // A generic BindingViewHolder is used and no binder is passed, so this row's
                // holder has no binder to route clicks through.
                return new BindingViewHolder(new TwoTextRowBinding((LinearLayout) root, locationAlertText, noteText));
            }
            case 11: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_location_other_layout, parent, false);
                // The other-info row has one text view that can be styled as a link or as plain
                // text.
                int i = ViewIds.linkTextView;
                TextView linkTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (linkTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The FrameLayout root is primary and receives the click listener in bindItem; the
                // link text is secondary.
                return new LocationOtherHolder(new ErrorBinding(23, (FrameLayout) root, linkTextView), binder);
            }
            case 15: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The divider layout's root is itself the ImageView, so there are no children to
                // look up.
                View root = inflater.inflate(LayoutResources.item_section_divider_margins, parent, false);
                // Only the inflated root can be checked here, so the message names the root rather
                // than a resource id.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                // The holder wraps the view directly, and bindItem sets nothing on it.
                return new ElementViewHolder((ImageView) root);
            }
            case 16: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Shelf section headers hold a single title.
                View root = inflater.inflate(LayoutResources.item_shelves_section_header_layout, parent, false);
                int i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The ConstraintLayout root and the title form a TitleRowBinding, with the title
                // as primary.
                return new ShelvesSectionHeaderHolder(new TitleRowBinding((ConstraintLayout) root, titleText));
            }
            case 17: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Location detail headings look up sectionName rather than a title id.
                View root = inflater.inflate(LayoutResources.item_location_detail_heading, parent, false);
                int i = ViewIds.sectionName;
                TextView sectionName = (TextView) ViewBindings.findChildViewById(root, i);
                if (sectionName == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // bindItem sets the section name as both the title text and the root's content
                // description.
                return new LocationDetailHeadingHolder(new TitleRowBinding((ConstraintLayout) root, sectionName));
            }
            case 18: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_settings_header_layout, parent, false);
                // The divider must be present, but it is never cast or stored.
                int i = ViewIds.dividerView;
                if (ViewBindings.findChildViewById(root, i) == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.headerTextView;
                TextView headerTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (headerTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // bindItem hides the header text when the title is blank, and adjusts the root's
                // margin and accessibility.
                return new SettingsHeaderHolder(new TitleRowBinding((ConstraintLayout) root, headerTextView));
            }
            case 19: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Settings rows require the disclosure indicator and the title. Only the title is
                // kept.
                View root = inflater.inflate(LayoutResources.item_settings_row_layout, parent, false);
                int i = ViewIds.disclosureIndicator;
                ImageView disclosureIndicator = (ImageView) ViewBindings.findChildViewById(root, i);
                if (disclosureIndicator == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The root is a FrameLayoutButton stored as primary. bindItem gives it the click
                // action and content description.
                return new SettingsRowHolder(new ErrorBinding(27, (FrameLayoutButton) root, titleTextView), binder);
            }
            case 20: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The logout layout has a single MaterialButton child.
                View root = inflater.inflate(LayoutResources.item_settings_logout_button, parent, false);
                int i = ViewIds.logoutButton;
                MaterialButton logoutButton = (MaterialButton) ViewBindings.findChildViewById(root, i);
                if (logoutButton == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // The button, not the ConstraintLayout root, is secondary, and it receives the
                // click action in bindItem.
                return new SettingsLogoutHolder(new ErrorBinding(26, (ConstraintLayout) root, logoutButton), binder);
            }
            case 21: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_settings_user_card_layout, parent, false);
                // Child lookups for the user card happen inside ViewBindingHolder.bind, not inline
                // like the other cases.
                ViewBindingHolder binding = ViewBindingHolder.bind(root);
                return new SettingsUserCardHolder(binding, binder);
            }
            case 22: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The borrowing status row requires five children. The disclosure indicator is
                // checked but not kept.
                View root = inflater.inflate(LayoutResources.item_borrowing_status, parent, false);
                int i = ViewIds.disclosureIndicator;
                ImageView disclosureIndicator = (ImageView) ViewBindings.findChildViewById(root, i);
                if (disclosureIndicator == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.iconImageView;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(root, i);
                if (iconImageView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.subTitleTextView;
                TextView subTitleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (subTitleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleTextView;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.valueTextView;
                TextView valueText = (TextView) ViewBindings.findChildViewById(root, i);
                if (valueText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Root, icon, subtitle, title and value are passed in that order. bindItem reads
                // them by field name, so keep both sides in step.
                return new BorrowingStatusHolder(new ViewBindingHolder((ConstraintLayout) root, iconImageView, subTitleText, titleText, valueText, 15), binder);
            }
            case 23: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The subsection header layout is a lone TextView.
                View root = inflater.inflate(LayoutResources.item_subsection_header, parent, false);
                // Only the root can be null-checked because the layout has no children.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                // The same TextView is both primary and secondary. bindItem sets text on one and a
                // start icon on the other, which is the same view.
                return new SubsectionHeaderHolder(new ErrorBinding(28, (TextView) root, (TextView) root));
            }
            case 24: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Filter switch rows look up titleText, like filter link rows.
                View root = inflater.inflate(LayoutResources.item_filter_switch, parent, false);
                int i = ViewIds.filterSwitch;
                SwitchCompat filterSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, i);
                if (filterSwitch == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Switch second, title third, read back in bindItem as secondary and tertiary.
                return new FilterSwitchHolder(new TwoViewBinding((ConstraintLayout) root, filterSwitch, titleText, 23), binder);
            }
            case 25: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Today-hours rows require six children, checked in this order.
                View root = inflater.inflate(LayoutResources.item_location_today_hours, parent, false);
                int i = ViewIds.dayTextView;
                TextView dayText = (TextView) ViewBindings.findChildViewById(root, i);
                if (dayText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // hoursDataLayout must exist but is not passed to the binding.
                i = ViewIds.hoursDataLayout;
                LinearLayout hoursDataLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                if (hoursDataLayout == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.specialDateTextView;
                TextView specialDateTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (specialDateTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.specialDayNameTextView;
                TextView specialDayNameTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (specialDayNameTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.specialHourDataLayout;
                LinearLayout specialHourDataLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                if (specialHourDataLayout == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.timeTextView;
                TextView timeTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (timeTextView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Six arguments after the root; bindItem reaches the special-hours layout as
                // tertiary and hides it when there is no special date.
                return new LocationTodayHoursHolder(new DependencyResolver((ConstraintLayout) root, dayText, specialDateTextView, specialDayNameTextView, specialHourDataLayout, timeTextView, 17));
            }
            // Reached by every viewType without a case above, including 1 and 12 to 14.
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(LayoutResources.item_web_content, parent, false);
                // Both guidelines and the inner contentLayout must exist, though none of them is
                // stored.
                int i = ViewIds.content_guideline_end;
                Guideline contentGuidelineEnd = (Guideline) ViewBindings.findChildViewById(root, i);
                if (contentGuidelineEnd == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.content_guideline_start;
                Guideline contentGuidelineStart = (Guideline) ViewBindings.findChildViewById(root, i);
                if (contentGuidelineStart == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                if (contentLayout == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.description;
                TextView description = (TextView) ViewBindings.findChildViewById(root, i);
                if (description == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, i);
                if (image == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                i = ViewIds.title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, i);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
                }
                // Only the root, description, image and title are kept; bindItem uses all four.
                return new WebContentHolder(new WebContentRowBinding((FrameLayoutButton) root, description, image, title), binder);
            }
        }
    }

    /**
     * Despite its name, returns the layout resource id for viewType, the same id inflated in
     * createItemViewHolder. For example, viewType 7 gives item_location_hours, and viewType 1 or
     * 13 falls to item_web_content. Each case must name the same layout as its branch in
     * createItemViewHolder.
     */
    @Override
    public final int getRowCount() {
        switch (viewType) {
            case 0: return LayoutResources.item_filter_capsule;
            case 2: return LayoutResources.item_location_closures;
            case 3: return LayoutResources.item_location_contact;
            case 4: return LayoutResources.item_feedback_header;
            case 5: return LayoutResources.item_link_row;
            case 6: return LayoutResources.item_borrowing_header;
            case 7: return LayoutResources.item_location_hours;
            case 8: return LayoutResources.item_filter_link;
            case 9: return LayoutResources.item_location_plan_visit_header;
            case 10: return LayoutResources.item_location_note;
            case 11: return LayoutResources.item_location_other_layout;
            case 15: return LayoutResources.item_section_divider_margins;
            case 16: return LayoutResources.item_shelves_section_header_layout;
            case 17: return LayoutResources.item_location_detail_heading;
            case 18: return LayoutResources.item_settings_header_layout;
            case 19: return LayoutResources.item_settings_row_layout;
            case 20: return LayoutResources.item_settings_logout_button;
            case 21: return LayoutResources.item_settings_user_card_layout;
            case 22: return LayoutResources.item_borrowing_status;
            case 23: return LayoutResources.item_subsection_header;
            case 24: return LayoutResources.item_filter_switch;
            case 25: return LayoutResources.item_location_today_hours;
            default: return LayoutResources.item_web_content;
        }
    }

    /**
     * Decides whether two items stand for the same row. Depending on the kind it uses either the
     * item's own equals or one identifying field. Both arguments are cast to the kind's item
     * class, so items of another kind throw ClassCastException.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            // Whole-object equality here, while areContentsTheSame compares only key. If any field
            // differs, the items are not the same; if they are equal, the key check also passes.
            case 0: {
                FilterCapsuleItem old = (FilterCapsuleItem) oldItem;
                FilterCapsuleItem neu = (FilterCapsuleItem) newItem;
                return old.equals(neu);
            }
            case 2: {
                LocationClosuresItem old = (LocationClosuresItem) oldItem;
                LocationClosuresItem neu = (LocationClosuresItem) newItem;
                // Identity is the closure date. Two closures on the same date with different
                // status count as the same row, and areContentsTheSame then compares them fully.
                // date.equals throws NullPointerException if the old date is null.
                return old.date.equals(neu.date);
            }
            case 3: {
                LocationContactItem old = (LocationContactItem) oldItem;
                LocationContactItem neu = (LocationContactItem) newItem;
                // Intrinsics.areEqual is null-safe: two null values count as equal, and one null
                // never throws.
                return Intrinsics.areEqual(old.value, neu.value);
            }
            case 4: {
                FeedbackHeaderItem old = (FeedbackHeaderItem) oldItem;
                FeedbackHeaderItem neu = (FeedbackHeaderItem) newItem;
                return old.equals(neu);
            }
            case 5: {
                FeedbackCategory old = (FeedbackCategory) oldItem;
                FeedbackCategory neu = (FeedbackCategory) newItem;
                return old.equals(neu);
            }
            case 6: {
                BorrowingHeaderItem old = (BorrowingHeaderItem) oldItem;
                BorrowingHeaderItem neu = (BorrowingHeaderItem) newItem;
                return old.equals(neu);
            }
            case 7: {
                HoursItems old = (HoursItems) oldItem;
                HoursItems neu = (HoursItems) newItem;
                // Identity is the day name. The time can change without the row counting as a new
                // one. A null old name throws NullPointerException.
                return old.name.equals(neu.name);
            }
            case 8: {
                FilterLinkItem old = (FilterLinkItem) oldItem;
                FilterLinkItem neu = (FilterLinkItem) newItem;
                return old.equals(neu);
            }
            case 9: {
                LocationPlanVisitHeaderItem old = (LocationPlanVisitHeaderItem) oldItem;
                LocationPlanVisitHeaderItem neu = (LocationPlanVisitHeaderItem) newItem;
                // Identity is the distance text, compared null-safely. For example, two headers
                // both showing the same distance match here even if the library name differs.
                return Intrinsics.areEqual(old.distance, neu.distance);
            }
            case 10: {
                LocationNoteItem old = (LocationNoteItem) oldItem;
                LocationNoteItem neu = (LocationNoteItem) newItem;
                // Identity is the note text. A null old note throws NullPointerException.
                return old.note.equals(neu.note);
            }
            case 11: {
                LocationOtherItem old = (LocationOtherItem) oldItem;
                LocationOtherItem neu = (LocationOtherItem) newItem;
                return Intrinsics.areEqual(old.text, neu.text);
            }
            // Divider items carry nothing to compare, so any two match. The casts still reject
            // items of another kind.
            case 15: {
                SectionDividerMarginsItem old = (SectionDividerMarginsItem) oldItem;
                SectionDividerMarginsItem neu = (SectionDividerMarginsItem) newItem;
                // Always true for dividers.
                return true;
            }
            case 16: {
                ShelvesSectionHeaderItem old = (ShelvesSectionHeaderItem) oldItem;
                ShelvesSectionHeaderItem neu = (ShelvesSectionHeaderItem) newItem;
                return old.equals(neu);
            }
            case 17: {
                LocationDetailHeadingItem old = (LocationDetailHeadingItem) oldItem;
                LocationDetailHeadingItem neu = (LocationDetailHeadingItem) newItem;
                // Identity is the section name, compared null-safely.
                return Intrinsics.areEqual(old.sectionName, neu.sectionName);
            }
            case 18: {
                SettingsHeaderItem old = (SettingsHeaderItem) oldItem;
                SettingsHeaderItem neu = (SettingsHeaderItem) newItem;
                return old.equals(neu);
            }
            case 19: {
                SettingsRowItem old = (SettingsRowItem) oldItem;
                SettingsRowItem neu = (SettingsRowItem) newItem;
                return old.equals(neu);
            }
            case 20: {
                SettingsLogoutItem old = (SettingsLogoutItem) oldItem;
                SettingsLogoutItem neu = (SettingsLogoutItem) newItem;
                return old.equals(neu);
            }
            case 21: {
                SettingsUserCardItem old = (SettingsUserCardItem) oldItem;
                SettingsUserCardItem neu = (SettingsUserCardItem) newItem;
                return old.equals(neu);
            }
            case 22: {
                BorrowingStatusItem old = (BorrowingStatusItem) oldItem;
                BorrowingStatusItem neu = (BorrowingStatusItem) newItem;
                return old.equals(neu);
            }
            case 23: {
                SubsectionHeaderItem old = (SubsectionHeaderItem) oldItem;
                SubsectionHeaderItem neu = (SubsectionHeaderItem) newItem;
                return old.equals(neu);
            }
            case 24: {
                FilterSwitchItem old = (FilterSwitchItem) oldItem;
                FilterSwitchItem neu = (FilterSwitchItem) newItem;
                return old.equals(neu);
            }
            case 25: {
                LocationTodayHoursItem old = (LocationTodayHoursItem) oldItem;
                LocationTodayHoursItem neu = (LocationTodayHoursItem) newItem;
                // Identity is the day. A null old day throws NullPointerException.
                return old.day.equals(neu.day);
            }
            // Cards use full equals for identity and only the title in areContentsTheSame.
            default: {
                CardData old = (CardData) oldItem;
                CardData neu = (CardData) newItem;
                return old.equals(neu);
            }
        }
    }

    /**
     * Decides whether a row already showing oldItem still looks right for newItem. Each kind uses
     * either full equals or a single field, often the opposite choice from areItemsTheSame. For
     * kinds with full equals there, this check only runs on equal items and compares one field of
     * them.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 0: {
                FilterCapsuleItem old = (FilterCapsuleItem) oldItem;
                FilterCapsuleItem neu = (FilterCapsuleItem) newItem;
                // Only the key decides; the label and contentDescription fields are not compared
                // here.
                return Intrinsics.areEqual(old.key, neu.key);
            }
            case 2: {
                LocationClosuresItem old = (LocationClosuresItem) oldItem;
                LocationClosuresItem neu = (LocationClosuresItem) newItem;
                return old.equals(neu);
            }
            case 3: {
                LocationContactItem old = (LocationContactItem) oldItem;
                LocationContactItem neu = (LocationContactItem) newItem;
                return old.equals(neu);
            }
            case 4: {
                FeedbackHeaderItem old = (FeedbackHeaderItem) oldItem;
                FeedbackHeaderItem neu = (FeedbackHeaderItem) newItem;
                // Compared by id with String-style equals, so a null old id throws
                // NullPointerException.
                return old.id.equals(neu.id);
            }
            case 5: {
                FeedbackCategory old = (FeedbackCategory) oldItem;
                FeedbackCategory neu = (FeedbackCategory) newItem;
                // getKey is compared null-safely. The title shown in the row is not part of this
                // check.
                return Intrinsics.areEqual(old.getKey(), neu.getKey());
            }
            case 6: {
                BorrowingHeaderItem old = (BorrowingHeaderItem) oldItem;
                BorrowingHeaderItem neu = (BorrowingHeaderItem) newItem;
                // Only the title is compared. The value and spacing fields that bindItem also
                // applies are not checked.
                return Intrinsics.areEqual(old.title, neu.title);
            }
            case 7: {
                HoursItems old = (HoursItems) oldItem;
                HoursItems neu = (HoursItems) newItem;
                return old.equals(neu);
            }
            case 8: {
                FilterLinkItem old = (FilterLinkItem) oldItem;
                FilterLinkItem neu = (FilterLinkItem) newItem;
                return Intrinsics.areEqual(old.key, neu.key);
            }
            case 9: {
                LocationPlanVisitHeaderItem old = (LocationPlanVisitHeaderItem) oldItem;
                LocationPlanVisitHeaderItem neu = (LocationPlanVisitHeaderItem) newItem;
                return old.equals(neu);
            }
            case 10: {
                LocationNoteItem old = (LocationNoteItem) oldItem;
                LocationNoteItem neu = (LocationNoteItem) newItem;
                return old.equals(neu);
            }
            case 11: {
                LocationOtherItem old = (LocationOtherItem) oldItem;
                LocationOtherItem neu = (LocationOtherItem) newItem;
                return old.equals(neu);
            }
            case 15: {
                SectionDividerMarginsItem old = (SectionDividerMarginsItem) oldItem;
                SectionDividerMarginsItem neu = (SectionDividerMarginsItem) newItem;
                // Dividers always have the same contents, which matches a bindItem that sets
                // nothing.
                return true;
            }
            case 16: {
                ShelvesSectionHeaderItem old = (ShelvesSectionHeaderItem) oldItem;
                ShelvesSectionHeaderItem neu = (ShelvesSectionHeaderItem) newItem;
                // A null old title throws NullPointerException.
                return old.title.equals(neu.title);
            }
            case 17: {
                LocationDetailHeadingItem old = (LocationDetailHeadingItem) oldItem;
                LocationDetailHeadingItem neu = (LocationDetailHeadingItem) newItem;
                return old.equals(neu);
            }
            case 18: {
                SettingsHeaderItem old = (SettingsHeaderItem) oldItem;
                SettingsHeaderItem neu = (SettingsHeaderItem) newItem;
                return Intrinsics.areEqual(old.title, neu.title);
            }
            case 19: {
                SettingsRowItem old = (SettingsRowItem) oldItem;
                SettingsRowItem neu = (SettingsRowItem) newItem;
                return Intrinsics.areEqual(old.title, neu.title);
            }
            case 20: {
                SettingsLogoutItem old = (SettingsLogoutItem) oldItem;
                SettingsLogoutItem neu = (SettingsLogoutItem) newItem;
                return Intrinsics.areEqual(old.text, neu.text);
            }
            case 21: {
                SettingsUserCardItem old = (SettingsUserCardItem) oldItem;
                SettingsUserCardItem neu = (SettingsUserCardItem) newItem;
                // The whole user card object is compared null-safely with its own equals.
                return Intrinsics.areEqual(old.userCard, neu.userCard);
            }
            case 22: {
                BorrowingStatusItem old = (BorrowingStatusItem) oldItem;
                BorrowingStatusItem neu = (BorrowingStatusItem) newItem;
                // Only the subtitle is compared. Icon, value and title changes are not seen by
                // this check, and a null old subtitle throws NullPointerException.
                return old.subTitle.equals(neu.subTitle);
            }
            case 23: {
                SubsectionHeaderItem old = (SubsectionHeaderItem) oldItem;
                SubsectionHeaderItem neu = (SubsectionHeaderItem) newItem;
                return Intrinsics.areEqual(old.key, neu.key);
            }
            case 24: {
                FilterSwitchItem old = (FilterSwitchItem) oldItem;
                FilterSwitchItem neu = (FilterSwitchItem) newItem;
                return Intrinsics.areEqual(old.key, neu.key);
            }
            case 25: {
                LocationTodayHoursItem old = (LocationTodayHoursItem) oldItem;
                LocationTodayHoursItem neu = (LocationTodayHoursItem) newItem;
                return old.equals(neu);
            }
            default: {
                CardData old = (CardData) oldItem;
                CardData neu = (CardData) newItem;
                // Only the card title is compared null-safely; description and image URL are not.
                return Intrinsics.areEqual(old.title, neu.title);
            }
        }
    }

    /**
     * Fills a recycled or new holder with the item of this instance's kind. Every property that
     * can vary is set on every bind, so nothing left from the item the holder showed before leaks
     * into the new row. Click actions are rebuilt around the current holder and item, so each
     * click reports the item bound most recently.
     */
    @Override
    public final void bindItem(Object item, RecyclerView.ViewHolder viewHolder) {
        switch (viewType) {
            case 0: {
                FilterCapsuleItem data = (FilterCapsuleItem) item;
                FilterCapsuleHolder holder = (FilterCapsuleHolder) viewHolder;
                // Per createItemViewHolder, tertiary is the title and secondary the remove button.
                TwoViewBinding binding = holder.binding;
                ((TextView) binding.tertiary).setText(data.label);
                View removeButton = (ImageButton) binding.secondary;
                // The button has no text, so the item's content description gives it a spoken
                // label.
                removeButton.setContentDescription(data.contentDescription);
                // A new dispatcher holding this holder and item replaces the click action on each
                // bind.
                ViewUtils2.setClickAction(removeButton, new CallbackDispatcher(7, holder, data));
                return;
            }
            case 2: {
                LocationClosuresItem data = (LocationClosuresItem) item;
                LocationClosuresHolder holder = (LocationClosuresHolder) viewHolder;
                // secondary, tertiary and quaternary are the date, name and status views, in the
                // order createItemViewHolder stored them.
                ThreeViewBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.date);
                ((TextView) binding.tertiary).setText(data.name);
                ((TextView) binding.quaternary).setText(data.status);
                return;
            }
            case 3: {
                LocationContactItem data = (LocationContactItem) item;
                LocationContactHolder holder = (LocationContactHolder) viewHolder;
                TwoTextRowBinding binding = holder.binding;
                binding.primary.setText(data.label);
                binding.secondary.setText(data.value);
                // The whole row, not a child view, takes the click for a contact entry.
                binding.root.setOnClickListener(new ClickDispatcher(0, holder, data));
                return;
            }
            case 4: {
                FeedbackHeaderItem data = (FeedbackHeaderItem) item;
                FeedbackHeaderHolder holder = (FeedbackHeaderHolder) viewHolder;
                TwoTextRowBinding binding = holder.binding;
                binding.secondary.setText(data.title);
                binding.primary.setText(data.subtitle);
                // The subtitle view collapses to GONE unless StringChecks.hasText accepts the
                // subtitle. This keeps an empty line from taking space under the title.
                binding.primary.setVisibility(StringChecks.hasText(data.subtitle) ? View.VISIBLE : View.GONE);
                return;
            }
            case 5: {
                FeedbackCategory data = (FeedbackCategory) item;
                ButtonViewHolder holder = (ButtonViewHolder) viewHolder;
                TwoViewBinding binding = holder.binding;
                ((TextView) binding.tertiary).setText(data.getTitle());
                // secondary is the row root itself, so the whole row takes the description and
                // click.
                View rowButton = (FrameLayoutButton) binding.secondary;
                rowButton.setContentDescription(data.getTitle());
                ViewUtils2.setClickAction(rowButton, new CallbackDispatcher(18, holder, data));
                return;
            }
            case 6: {
                BorrowingHeaderItem data = (BorrowingHeaderItem) item;
                BorrowingHeaderHolder holder = (BorrowingHeaderHolder) viewHolder;
                TitleValueRowBinding binding = holder.binding;
                binding.primary.setText(data.title);
                binding.secondary.setText(data.value);
                RelativeLayout root = binding.root;
                // Spacing carries two enum choices: a top margin and a vertical padding. Each is
                // mapped to a dimension resource and then converted to pixels.
                BorrowingSpacing spacing = data.spacing;
                int marginTop;
                Resources resources = root.getResources();
                MarginSize mediumMargin = spacing.margin;
                // A null margin makes the enum switch throw NullPointerException. A value with no
                // case goes to ThrowHelper.fail, and the return stops the bind before padding and
                // click are set.
                switch (mediumMargin) {
                    case NONE: {
                        marginTop = DimenIds.borrowing_header_margin_none;
                        break;
                    }
                    case SMALL: {
                        marginTop = DimenIds.borrowing_header_margin_small;
                        break;
                    }
                    case REGULAR: {
                        marginTop = DimenIds.borrowing_header_margin_regular;
                        break;
                    }
                    case LARGE: {
                        marginTop = DimenIds.borrowing_header_margin_large;
                        break;
                    }
                    default: {
                        ThrowHelper.fail();
                        return;
                    }
                }
                // For example, SMALL maps to borrowing_header_margin_small, which is resolved to
                // pixels for the current density and applied as the root's top margin.
                int pixelSize = resources.getDimensionPixelSize(marginTop);
                ViewUtils2.setTopMargin(root, pixelSize);
                // The horizontal padding is fixed, and the same value is used on both sides.
                int horizontalPadding = root.getResources().getDimensionPixelSize(DimenIds.borrowing_header_horizontal_padding);
                Resources resources2 = root.getResources();
                int verticalPadding;
                PaddingSize mediumPadding = spacing.padding;
                // Only SMALL and REGULAR padding have a dimension. Any other value goes to
                // ThrowHelper.fail and stops the bind.
                switch (mediumPadding) {
                    case SMALL: {
                        verticalPadding = DimenIds.borrowing_header_vertical_padding_small;
                        break;
                    }
                    case REGULAR: {
                        verticalPadding = DimenIds.borrowing_header_vertical_padding_regular;
                        break;
                    }
                    default: {
                        ThrowHelper.fail();
                        return;
                    }
                }
                int verticalPaddingPx = resources2.getDimensionPixelSize(verticalPadding);
                // The vertical padding goes on top and bottom alike. For example, REGULAR pads
                // both with borrowing_header_vertical_padding_regular, with the horizontal padding
                // left and right.
                root.setPadding(horizontalPadding, verticalPaddingPx, horizontalPadding, verticalPaddingPx);
                // The click action is set last, so it is skipped whenever either switch hits its
                // fallback.
                ViewUtils2.setClickAction(root, new CallbackDispatcher(22, holder, data));
                return;
            }
            case 7: {
                HoursItems data = (HoursItems) item;
                LocationHoursHolder holder = (LocationHoursHolder) viewHolder;
                // Name and time go to the day and time views, stored as secondary and quaternary.
                ThreeViewBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.name);
                ((TextView) binding.quaternary).setText(data.time);
                // bottomMargin holds a dimension resource id. intValue throws NullPointerException
                // when it is null, and an unknown id makes getDimensionPixelSize throw
                // Resources.NotFoundException.
                int bottomMargin = data.bottomMargin.intValue();
                LinearLayout tertiary = (LinearLayout) binding.tertiary;
                int bottomMargin2 = ((LinearLayout) binding.primary).getResources().getDimensionPixelSize(bottomMargin);
                // tertiary and primary are the same root here, so the margin goes on the row that
                // also supplied the resources.
                ViewUtils2.setBottomMargin(tertiary, bottomMargin2);
                return;
            }
            case 8: {
                FilterLinkItem data = (FilterLinkItem) item;
                FilterLinkHolder holder = (FilterLinkHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.label);
                RelativeLayout root = (RelativeLayout) binding.primary;
                // The RelativeLayout root takes the click, so the whole row is tappable.
                ViewUtils2.setClickAction(root, new ActionDispatcher4(4, holder, data));
                return;
            }
            case 9: {
                LocationPlanVisitHeaderItem data = (LocationPlanVisitHeaderItem) item;
                LocationPlanVisitHeaderHolder holder = (LocationPlanVisitHeaderHolder) viewHolder;
                PlanVisitHeaderBinding binding = holder.binding;
                ((LinearLayout) binding.primary).setContentDescription(data.contentDescription);
                ((TextView) binding.secondary).setText(data.distance);
                ((TextView) binding.tertiary).setText(data.libraryName);
                TextView quaternary = (TextView) binding.quaternary;
                quaternary.setText(data.subtitle);
                // Hidden only when subtitle is null. An empty string keeps the view VISIBLE with
                // no text.
                quaternary.setVisibility(data.subtitle != null ? View.VISIBLE : View.GONE);
                ((TextView) binding.senary).setText(data.libraryStatus);
                TextView quinary = (TextView) binding.quinary;
                quinary.setText(data.planVisit);
                // The plan-visit text is always set, but its view shows only when showPlanVisit is
                // true.
                quinary.setVisibility(data.showPlanVisit ? View.VISIBLE : View.GONE);
                return;
            }
            case 10: {
                LocationNoteItem data = (LocationNoteItem) item;
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                TwoTextRowBinding binding = holder.binding;
                binding.primary.setText(data.label);
                TextView secondary = binding.secondary;
                // The movement method lets taps on link spans open them. Without it the links
                // would draw but not respond.
                secondary.setMovementMethod(LinkMovementMethod.getInstance());
                // HtmlLinks.linkifyHtml turns the note into styled text with link spans before it
                // is shown.
                secondary.setText(HtmlLinks.linkifyHtml(data.note));
                // Read back after setText, so the description matches the text as shown, not the
                // raw note.
                secondary.setContentDescription(secondary.getText());
                return;
            }
            case 11: {
                LocationOtherItem data = (LocationOtherItem) item;
                LocationOtherHolder holder = (LocationOtherHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.text);
                TextView secondary = (TextView) binding.secondary;
                int textAppearance;
                // Link entries use the semibold link appearance and others use regular body text.
                // It is set on every bind so a recycled row does not keep the previous item's
                // style.
                if (data.isLink) {
                    textAppearance = StyleIds.TextAppearance_App_Body1_Semibold_Link;
                } else {
                    textAppearance = StyleIds.TextAppearance_App_Body1_Regular;
                }
                // setTextAppearance(int) applies the style's text attributes onto the existing
                // view.
                secondary.setTextAppearance(textAppearance);
                ((FrameLayout) binding.primary).setOnClickListener(new ClickDispatcher(2, holder, data));
                return;
            }
            case 15: {
                SectionDividerMarginsItem data = (SectionDividerMarginsItem) item;
                ElementViewHolder holder = (ElementViewHolder) viewHolder;
                // Nothing to bind; the divider's look comes entirely from its layout.
                return;
            }
            case 16: {
                ShelvesSectionHeaderItem data = (ShelvesSectionHeaderItem) item;
                ShelvesSectionHeaderHolder holder = (ShelvesSectionHeaderHolder) viewHolder;
                holder.binding.primary.setText(data.title);
                return;
            }
            case 17: {
                LocationDetailHeadingItem data = (LocationDetailHeadingItem) item;
                LocationDetailHeadingHolder holder = (LocationDetailHeadingHolder) viewHolder;
                TitleRowBinding binding = holder.binding;
                binding.primary.setText(data.sectionName);
                // The root reads the section name too, so the whole heading is announced as one
                // element.
                binding.root.setContentDescription(data.sectionName);
                return;
            }
            case 18: {
                SettingsHeaderItem data = (SettingsHeaderItem) item;
                SettingsHeaderHolder holder = (SettingsHeaderHolder) viewHolder;
                TitleRowBinding binding = holder.binding;
                binding.primary.setText(data.title);
                binding.primary.setContentDescription(data.contentDescription);
                // The title collapses when StringChecks.hasText rejects it, leaving only the
                // divider and margin.
                binding.primary.setVisibility(StringChecks.hasText(data.title) ? View.VISIBLE : View.GONE);
                ConstraintLayout root = binding.root;
                int topMargin = data.topMarginRes;
                Resources resources = root.getResources();
                // topMarginRes is a dimension resource id, converted to pixels before it is
                // applied as the root's top margin.
                int topMargin2 = resources.getDimensionPixelSize(topMargin);
                ViewUtils2.setTopMargin(root, topMargin2);
                // The header is dropped from accessibility when its content description has no
                // text, so screen readers skip headers with nothing to say.
                root.setImportantForAccessibility(!StringChecks.hasText(data.contentDescription) ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                return;
            }
            case 19: {
                SettingsRowItem data = (SettingsRowItem) item;
                SettingsRowHolder holder = (SettingsRowHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.title);
                // primary is the FrameLayoutButton root, so the whole settings row takes the
                // description and click.
                FrameLayoutButton root = (FrameLayoutButton) binding.primary;
                root.setContentDescription(data.contentDescription);
                ViewUtils2.setClickAction(root, new ActionDispatcher4(28, holder, data));
                return;
            }
            case 20: {
                SettingsLogoutItem data = (SettingsLogoutItem) item;
                SettingsLogoutHolder holder = (SettingsLogoutHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                MaterialButton logoutButton = (MaterialButton) binding.secondary;
                logoutButton.setText(data.text);
                logoutButton.setContentDescription(data.contentDescription);
                // The click goes on the button, not the row root, so only the button itself is
                // tappable.
                ViewUtils2.setClickAction(logoutButton, new ActionDispatcher4(29, holder, data));
                return;
            }
            case 21: {
                SettingsUserCardItem data = (SettingsUserCardItem) item;
                SettingsUserCardHolder holder = (SettingsUserCardHolder) viewHolder;
                // The local names do not match the binding fields. Local quinary is
                // binding.primary, the clickable card, and local quaternary is binding.secondary,
                // the circle image.
                ViewBindingHolder binding = holder.binding;
                LinearLayoutButton quinary = (LinearLayoutButton) binding.primary;
                CircleImageView quaternary = (CircleImageView) binding.secondary;
                UserCardInfo userCardInfo = data.userCard;
                quinary.setContentDescription(userCardInfo.contentDescription);
                TextView tertiary = (TextView) binding.tertiary;
                // nullToEmpty keeps a null title from reaching setText here, and ViewStyler then
                // applies the card's title style to that view.
                tertiary.setText(StringChecks.nullToEmpty(userCardInfo.title));
                ViewStyler.apply(tertiary, userCardInfo.titleStyle);
                ((TextView) binding.quinary).setText(userCardInfo.title);
                ((TextView) binding.quaternary).setText(userCardInfo.description);
                String imageUrl = userCardInfo.imageUrl;
                // With an image URL the circle image shows and the styled title view is hidden;
                // without one the reverse. Both visibilities are set on every path, so a recycled
                // card never shows both.
                if (StringChecks.hasText(imageUrl)) {
                    quaternary.setVisibility(View.VISIBLE);
                    tertiary.setVisibility(View.GONE);
                    // Loads imageUrl through Glide into the circle image. The ImageFailureListener
                    // is given the whole binding, so a failed load can reach the other views.
                    com.bumptech.glide.a.c(quinary.getContext()).c().B(imageUrl).u(new ImageFailureListener(2, binding)).z(quaternary);
                } else {
                    quaternary.setVisibility(View.GONE);
                    tertiary.setVisibility(View.VISIBLE);
                }
                // The card's click action holds this holder and the item.
                ViewUtils2.setClickAction(quinary, new SubscriberCallback(0, holder, data));
                return;
            }
            case 22: {
                BorrowingStatusItem data = (BorrowingStatusItem) item;
                BorrowingStatusHolder holder = (BorrowingStatusHolder) viewHolder;
                ViewBindingHolder binding = holder.binding;
                View root = (ConstraintLayout) binding.primary;
                ((ImageView) binding.secondary).setImageDrawable(root.getContext().getDrawable(data.iconRes));
                ((TextView) binding.quaternary).setText(data.subTitle);
                TextView tertiary = (TextView) binding.tertiary;
                tertiary.setText(data.value);
                int visibility;
                // The null test runs first, so StringChecks.hasText only sees a non-null value.
                // Example: a null value or one that hasText rejects hides the view; any other
                // value shows it.
                if (data.value != null && StringChecks.hasText(data.value)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                tertiary.setVisibility(visibility);
                ((TextView) binding.quinary).setText(data.title);
                // The whole ConstraintLayout row takes the click.
                ViewUtils2.setClickAction(root, new SubscriberCallback(3, holder, data));
                return;
            }
            case 23: {
                SubsectionHeaderItem data = (SubsectionHeaderItem) item;
                SubsectionHeaderHolder holder = (SubsectionHeaderHolder) viewHolder;
                ErrorBinding binding = holder.binding;
                ((TextView) binding.secondary).setText(data.title);
                ((TextView) binding.secondary).setContentDescription(data.title);
                ((TextView) binding.primary).setCompoundDrawablesWithIntrinsicBounds(data.iconRes, 0, 0, 0);
                return;
            }
            case 24: {
                FilterSwitchItem data = (FilterSwitchItem) item;
                FilterSwitchHolder holder = (FilterSwitchHolder) viewHolder;
                TwoViewBinding binding = holder.binding;
                ((TextView) binding.tertiary).setText(data.label);
                SwitchCompat secondary = (SwitchCompat) binding.secondary;
                // Clearing the listener first keeps setChecked from reporting a change to a
                // listener left by the previous item.
                secondary.setOnCheckedChangeListener(null);
                secondary.setChecked(data.checked);
                // A fresh listener with this item and holder is set only after the state is
                // restored, so only user toggles reach it.
                secondary.setOnCheckedChangeListener(new CheckedChangeDispatcher(data, holder));
                return;
            }
            case 25: {
                LocationTodayHoursItem data = (LocationTodayHoursItem) item;
                LocationTodayHoursHolder holder = (LocationTodayHoursHolder) viewHolder;
                DependencyResolver binding = holder.binding;
                ((TextView) binding.primary).setText(data.day);
                ((TextView) binding.secondary).setText(data.dayName);
                ((LinearLayout) binding.tertiary).setVisibility(data.specialDate != null ? View.VISIBLE : View.GONE);
                ((TextView) binding.quaternary).setText(data.specialDate);
                ((TextView) binding.quinary).setText(data.time);
                return;
            }
            default: {
                CardData data = (CardData) item;
                WebContentHolder holder = (WebContentHolder) viewHolder;
                WebContentRowBinding binding = holder.binding;
                // The root is the clickable FrameLayoutButton, so its description covers the card
                // as a whole.
                binding.root.setContentDescription(data.contentDescription);
                binding.title.setText(data.title);
                binding.description.setText(data.cardDescription);
                ImageView image = binding.image;
                String imageUrl = data.imageUrl;
                // Only null skips the image load; an empty URL string is still passed to Glide.
                if (imageUrl != null) {
                    // The success and failure listeners are given the image view, so they can act
                    // on it when the load ends.
                    ImageSuccessListener successListener = new ImageSuccessListener(0, image);
                    ImageFailureListener failureListener = new ImageFailureListener(0, image);
                    Context context = image.getContext();
                    // The request takes the URL, PlaceholderDrawable.placeholder, the failure
                    // listener and an ImageCacheStrategy built with 0L, in that order of calls.
                    GlideRequest requestBuilder = (GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).c().B(imageUrl)
                            .d(PlaceholderDrawable.placeholder)).A(failureListener).p(new ImageCacheStrategy(0L));
                    // The success listener and ImageLoadDefaults.options go in with the built
                    // request itself, starting the load into the image view.
                    requestBuilder.y(successListener, null, requestBuilder, ImageLoadDefaults.options);
                } else {
                    Context context2 = image.getContext();
                    // Without a URL a fixed empty-resources drawable is set. This also replaces
                    // any image left from a card the holder showed before.
                    image.setImageDrawable(context2.getDrawable(DrawableIds.ic_empty_web_resources));
                }
                FrameLayoutButton root = binding.root;
                // The whole card takes the click, with an action holding the holder and this card.
                ViewUtils2.setClickAction(root, new SubscriberCallback(16, holder, data));
                return;
            }
        }
    }
}
