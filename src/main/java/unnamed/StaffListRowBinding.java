/*
 * Binds the staff-list row layout to its views. bindStaffListRow inflates the layout, finds each
 * required child by id and builds the binding only when all four are present. StaffListViewHolder
 * then reads the fields to show a card's title, label and picture, and to set its tap action.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/**
 * The staff-list row's binding (custom_dashboard_staff_list_row_layout), moved out of
 * DependencyResolver's view-binding role under the field names its holders read: context is the
 * row, fallback the list's name, cache its designation, listeners the tap target, image the photo.
 */
public final class StaffListRowBinding implements ViewBinding {
    public final FrameLayoutButton context;
    public final TextView fallback;
    public final TextView cache;
    public final FrameLayoutButton listeners;
    public final ImageView image;
    public final LinearLayout contentLayout;

    public StaffListRowBinding(FrameLayoutButton root, TextView listLabel, LinearLayout staffListContentLayout,
            ImageView staffListImageView, TextView titleBook) {
        this.context = root;
        this.fallback = titleBook;
        this.cache = listLabel;
        // listeners is the same view as context, so a click action set on it covers the whole row.
        this.listeners = root;
        this.image = staffListImageView;
        this.contentLayout = staffListContentLayout;
    }

    @Override
    public View getRoot() {
        return context;
    }

    /**
     * The row is inflated with attachToRoot false, so parent only supplies layout parameters and
     * the list attaches the row itself.
     */
    public static StaffListRowBinding bindStaffListRow(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(LayoutResources.custom_dashboard_staff_list_row_layout, parent, false);
        // id is set before each lookup, so when a lookup fails it still holds that view's id and
        // the report names the view that was missing.
        int id = ViewIds.listLabel;
        TextView listLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (listLabel != null) {
            id = ViewIds.staffListContentLayout;
            LinearLayout staffListContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (staffListContentLayout != null) {
                id = ViewIds.staffListImageView;
                ImageView staffListImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (staffListImageView != null) {
                    // The layout's root must itself be a FrameLayoutButton; any other root type
                    // makes this cast throw.
                    FrameLayoutButton root = (FrameLayoutButton) view;
                    id = ViewIds.titleBook;
                    TextView titleBook = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleBook != null) {
                        return new StaffListRowBinding(root, listLabel, staffListContentLayout,
                                staffListImageView, titleBook);
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(
                id));
        // The result is null when any required view is absent, so a caller that reads fields from
        // it needs to check for null first.
        return null;
    }
}
