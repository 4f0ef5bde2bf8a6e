/*
 * Binds section header rows of two kinds, chosen by the constructor: expandable sections with a
 * chevron and a tap action (type 0), and plain section items (type 1). Both kinds show a title and
 * a count that is hidden unless it is positive. The optional highlight text is applied to the
 * count view. The list machinery inflates holders through createItemViewHolder, fills them in
 * bindItem, and diffs items first by id and then by full equality. A layout missing a required
 * child is reported through ErrorReporter and returns a null holder instead of throwing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public final class SectionHeaderAdapter extends BindingAdapter {
    /**
     * 0 is for expandable sections and 1 for plain items. Any non-zero value takes the plain
     * branch.
     */
    public final int type;
    /**
     * Applied to the count view through HighlightHelper when not null. Null skips highlighting.
     */
    public final String highlightText;

    /**
     * Expandable rows need a binder, which each created holder receives for handling taps.
     */
    public SectionHeaderAdapter(String highlightText, ViewHolderBinder viewHolderBinder) {
        super(ExpandableSection.class, viewHolderBinder);
        this.type = 0;
        this.highlightText = highlightText;
    }

    /**
     * Plain rows get no binder, and their holders are created without one.
     */
    public SectionHeaderAdapter(String highlightText) {
        super(SectionItem.class);
        this.type = 1;
        this.highlightText = highlightText;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object other) {
        // Decides whether a row with a matching id must be rebound, using the item class's own
        // equals.
        switch (this.type) {
            case 0:
                return ((ExpandableSection) obj).equals((ExpandableSection) other);
            default:
                return ((SectionItem) obj).equals((SectionItem) other);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object other) {
        // Two items are the same row when Equality.areEqual finds their ids equal, whatever their
        // titles or counts.
        switch (this.type) {
            case 0:
                ExpandableSection expandableSection = (ExpandableSection) obj;
                ExpandableSection otherSection = (ExpandableSection) other;
                return Equality.areEqual(expandableSection.id, otherSection.id);
            default:
                SectionItem sectionItem = (SectionItem) obj;
                SectionItem otherItem = (SectionItem) other;
                return Equality.areEqual(sectionItem.id, otherItem.id);
        }
    }

    @Override
    public final void bindItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        switch (this.type) {
            case 0:
                ExpandableSection expandableSection = (ExpandableSection) obj;
                ExpandableSectionViewHolder expandableSectionViewHolder = (ExpandableSectionViewHolder) viewHolder;
                WebContentRowBinding itemBinding4Web = expandableSectionViewHolder.binding;
                itemBinding4Web.root.setContentDescription(expandableSection.contentDescription);
                // The tap action is built again on every bind, so it refers to the section and
                // holder that are currently shown.
                ViewUtils2.setClickAction((View) itemBinding4Web.root, new CallbackDispatcher(17, expandableSectionViewHolder, expandableSection));
                itemBinding4Web.title.setText(expandableSection.title);
                TextView textView = itemBinding4Web.facetView;
                int i = expandableSection.count;
                textView.setText(String.valueOf(i));
                // 0 is VISIBLE and 8 is GONE, so a count of zero or below removes the view and
                // frees its space.
                textView.setVisibility(i > 0 ? 0 : 8);
                String str = this.highlightText;
                if (str != null) {
                    HighlightHelper.applyHighlight(textView, str);
                }
                // The chevron points up while the section is expanded and down while it is
                // collapsed.
                itemBinding4Web.expandIndicator.setImageResource(expandableSection.expanded ? DrawableIds.ic_chevron_up : DrawableIds.ic_chevron_down);
                return;
            default:
                SectionItem sectionItem = (SectionItem) obj;
                SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) viewHolder;
                TwoViewBinding itemBinding3 = sectionHeaderViewHolder.binding;
                TextView titleView = (TextView) itemBinding3.first;
                String title = sectionItem.title;
                titleView.setText(title);
                TextView countView = (TextView) itemBinding3.second;
                int count = sectionItem.count;
                countView.setText(String.valueOf(count));
                // As with expandable rows, a count of zero or below hides the view with GONE.
                countView.setVisibility(count > 0 ? 0 : 8);
                String highlight = this.highlightText;
                if (highlight != null) {
                    HighlightHelper.applyHighlight(countView, highlight);
                }
                ((ConstraintLayout) itemBinding3.root).setContentDescription(BibTitleText.formatTitle(count > 0 ? CollectionUtil.listOf(new String[]{title, String.valueOf(count)}) : CollectionUtil.singleList(title)));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Each branch inflates its layout without attaching it to the parent and looks up its
        // children in order. The id variable tracks the last lookup, so the report names the
        // missing view.
        int i = this.type;
        // Still null on the failure paths, so a reported missing child makes the method return
        // null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case 0:
                View expandableView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_expandable_section_header, viewGroup, false);
                int expandableId = R.id.expandIndicator;
                ImageView imageView = (ImageView) ViewUtils3.findChildViewById(expandableView, expandableId);
                if (imageView != null) {
                    expandableId = R.id.facetTextView;
                    TextView facetView = (TextView) ViewUtils3.findChildViewById(expandableView, expandableId);
                    if (facetView != null) {
                        expandableId = R.id.title;
                        TextView titleView = (TextView) ViewUtils3.findChildViewById(expandableView, expandableId);
                        if (titleView != null) {
                            WebContentRowBinding itemBinding4Web = new WebContentRowBinding((FrameLayoutButton) expandableView, imageView, facetView, titleView);
                            ViewHolderBinder viewHolderBinder = this.binder;
                            return new ExpandableSectionViewHolder(itemBinding4Web, viewHolderBinder);
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(expandableView.getResources().getResourceName(expandableId)));
                return viewHolder;
            default:
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_section_header, viewGroup, false);
                int headerId = R.id.facetTextView;
                TextView countView = (TextView) ViewUtils3.findChildViewById(headerView, headerId);
                if (countView != null) {
                    headerId = R.id.title;
                    TextView headerTitleView = (TextView) ViewUtils3.findChildViewById(headerView, headerId);
                    if (headerTitleView != null) {
                        return new SectionHeaderViewHolder(new TwoViewBinding((ConstraintLayout) headerView, countView, headerTitleView, 28));
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerId)));
                return viewHolder;
        }
    }

    @Override
    public final int getRowCount() {
        // Returns the layout resource for the row kind, the same one createItemViewHolder
        // inflates.
        switch (this.type) {
            case 0:
                return LayoutResources.item_expandable_section_header;
            default:
                return LayoutResources.item_section_header;
        }
    }
}
