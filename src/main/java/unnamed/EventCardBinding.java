/*
 * Binds layout custom_dashboard_event_row_layout, whose root is a FrameLayoutButton. The two
 * inflate overloads differ only in whether the new view is added to parent, and both end in bind,
 * which finds each view by id or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/** View binding of layout/custom_dashboard_event_row_layout: the views of that layout its callers use. */
public final class EventCardBinding implements ViewBinding {
    public final FrameLayoutButton root;
    /** The card itself, the click target. */
    public final FrameLayoutButton button;
    public final TextView badge;
    public final TextView branch;
    public final ConstraintLayout container;
    public final TextView day;
    public final TextView duration;
    public final TextView month;
    public final TextView title;

    public EventCardBinding(FrameLayoutButton root, TextView badge, TextView branch, ConstraintLayout container, TextView day, TextView duration, TextView month, TextView title) {
        this.root = root;
        // button and root are the same view, so a click listener set through either acts on the
        // whole card.
        this.button = root;
        this.badge = badge;
        this.branch = branch;
        this.container = container;
        this.day = day;
        this.duration = duration;
        this.month = month;
        this.title = title;
    }

    @Override
    public FrameLayoutButton getRoot() {
        return root;
    }

    /**
     * Never attaches, so parent can be null here; otherwise it only supplies layout parameters.
     */
    public static EventCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EventCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout's root rather than parent;
        // addView then attaches the root when asked.
        View view = inflater.inflate(R.layout.custom_dashboard_event_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EventCardBinding bind(View rootView) {
        int id;
        // Views are checked in this order and the first one absent ends the block, so the thrown
        // message names that id. Field names differ from ids: for example, badge is eventTag and
        // duration is eventFullDateTextView.
        missingId: {
            id = R.id.eventTag;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.eventLocationTextView;
            TextView branch = ViewBindings.findChildViewById(rootView, id);
            if (branch == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.eventDayTextView;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }
            id = R.id.eventFullDateTextView;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.eventMonthTextView;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }
            id = R.id.eventTitleTextView;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // dateLayout must exist for binding to succeed, though no field keeps it.
            id = R.id.dateLayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // A root that isn't a FrameLayoutButton fails here with ClassCastException.
            return new EventCardBinding((FrameLayoutButton) rootView, badge, branch, container, day, duration, month, title);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
