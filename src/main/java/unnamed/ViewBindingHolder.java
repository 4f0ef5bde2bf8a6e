package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View bindings of several layouts merged into one class: the views are kept in the order the
 * binding was built with (primary is the root), and kind says which layout they came from. The
 * named fields are the views of the layouts whose callers read them by name.
 */
public final class ViewBindingHolder implements ViewBinding {
    /** Borrowing list: fragment_borrowing. */
    public static final int BORROWING = 6;
    /** Library message list: fragment_library_message_list. */
    public static final int LIBRARY_MESSAGES = 7;
    /** Locations: fragment_locations. */
    public static final int LOCATIONS = 8;
    /** Typed barcode entry: fragment_manual_checkout. */
    public static final int MANUAL_CHECKOUT = 9;
    /** Consortium members: fragment_members. */
    public static final int MEMBERS = 10;
    /** Saved search name sheet: item_saved_search_sheet. */
    public static final int SAVED_SEARCH_SHEET = 11;
    /** Checkout error: fragment_checkout_error and fragment_rfid_checkout_error. */
    public static final int CHECKOUT_ERROR = 12;
    /** Borrowing status row: item_borrowing_status. */
    public static final int BORROWING_STATUS = 15;
    /** Preference row: item_option_row. */
    public static final int OPTION_ROW = 16;
    /** Barcode scanner: fragment_barcode_scanner. */
    public static final int BARCODE_SCANNER = 18;
    public static final int SUB_SECTION = 19;
    /** The web content cards' impression observer (no views). */
    public static final int IMPRESSIONS = 20;

    public final int kind;
    public final View root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    /** The views after the root, in the same order. */
    public final Object primaryView;
    public final Object secondaryView;
    public final Object tertiaryView;

    public Object emptyStateLayout;
    public Object progressBarLayout;
    public RecyclerView recyclerView;
    public Object searchView;
    public Toolbar toolbar;
    public ErrorContainerBinding errorContainer;
    public LoadingBinding loadingContainer;
    public Object emptyMessageLayout;
    public Object libraryMessageRecyclerView;
    public Object libraryMessageToolbar;
    public Object barcodeEditText;
    public Object closeButton;
    public Object hintTextView;
    public Object itemCountButton;
    public Object descriptionTextView;
    public Object errorButton;
    public Object messageTextView;
    public Object viewErrorButton;

    private ViewBindingHolder(int kind, Object... views) {
        this.kind = kind;
        this.root = (View) views[0];
        this.primary = views[0];
        this.secondary = views.length > 1 ? views[1] : null;
        this.tertiary = views.length > 2 ? views[2] : null;
        this.quaternary = views.length > 3 ? views[3] : null;
        this.quinary = views.length > 4 ? views[4] : null;
        this.senary = views.length > 5 ? views[5] : null;
        this.primaryView = secondary;
        this.secondaryView = tertiary;
        this.tertiaryView = quaternary;
        switch (kind) {
            case BORROWING:
                errorContainer = (ErrorContainerBinding) views[1];
                loadingContainer = (LoadingBinding) views[2];
                recyclerView = (RecyclerView) views[3];
                toolbar = (Toolbar) views[4];
                break;
            case LIBRARY_MESSAGES:
                emptyMessageLayout = views[1];
                libraryMessageRecyclerView = views[2];
                libraryMessageToolbar = views[3];
                loadingContainer = (LoadingBinding) views[4];
                break;
            case MANUAL_CHECKOUT:
                barcodeEditText = views[1];
                closeButton = views[2];
                hintTextView = views[3];
                itemCountButton = views[4];
                toolbar = (Toolbar) views[5];
                break;
            case MEMBERS:
                emptyStateLayout = views[1];
                progressBarLayout = views[2];
                recyclerView = (RecyclerView) views[3];
                searchView = views[4];
                toolbar = (Toolbar) views[5];
                break;
            case CHECKOUT_ERROR:
                descriptionTextView = views[1];
                errorButton = views[2];
                messageTextView = views[3];
                toolbar = (Toolbar) views[4];
                viewErrorButton = views[5];
                break;
            default:
                break;
        }
    }

    public ViewBindingHolder(Object root, Object a, Object b, Object c, int kind) {
        this(kind, root, a, b, c);
    }

    public ViewBindingHolder(Object root, Object a, Object b, Object c, Object d, int kind) {
        // An explicit array: six plain arguments would pick the checkout error constructor.
        this(kind, new Object[] {root, a, b, c, d});
    }

    public ViewBindingHolder(Object root, Object a, Object b, Object c, Object d, Object e, int kind) {
        this(kind, root, a, b, c, d, e);
    }

    /** The checkout error screens: root, description, error button, message, toolbar, view-error button. */
    public ViewBindingHolder(Object root, Object descriptionTextView, Object errorButton, Object messageTextView,
            Object toolbar, Object viewErrorButton) {
        this(CHECKOUT_ERROR, root, descriptionTextView, errorButton, messageTextView, toolbar, viewErrorButton);
    }

    /**
     * The web content cards' impression observer: [rule] tells which rows show enough, [itemAt]
     * gives the item of a row's position; each item enters the viewport once until it leaves it.
     */
    public ViewBindingHolder(VisibilityRule rule, kotlin.jvm.functions.Function1 itemAt) {
        this(IMPRESSIONS, (Object) null);
        this.rule = rule;
        this.itemAt = itemAt;
    }

    public VisibilityRule rule;
    public kotlin.jvm.functions.Function1 itemAt;
    /** The list watched and the scroll listener that watches it. */
    public Object attachedView;
    public Object scrollListener;
    /** The items in the viewport at the last check. */
    public final java.util.Set<Object> seen = new java.util.HashSet<>();

    /** Hands each item that now shows, and did not at the last check, to onEnterViewport. */
    public void checkViewport(RecyclerView list, kotlin.jvm.functions.Function1 onEnterViewport) {
        java.util.Set<Object> showing = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && rule.shows(child, list)) {
                Object item = itemAt.invoke(position);
                showing.add(item);
                if (!seen.contains(item)) {
                    onEnterViewport.invoke(item);
                }
            }
        }
        seen.clear();
        seen.addAll(showing);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Home's sub-section row (custom_dashboard_sub_section_layout): the row, its list of titles,
     * the view-all label and button, the sub-section's title.
     */
    public static ViewBindingHolder bindSubSection(View view) {
        return new ViewBindingHolder(SUB_SECTION, new Object[]{view, view.findViewById(R.id.bibRowRecyclerView),
                view.findViewById(R.id.moreButtonLabel), view.findViewById(R.id.moreButtonLayout),
                view.findViewById(R.id.subTitleTextView)});
    }

    /** Inflates item_saved_search_sheet: root, cancel button, save button, name field, its input layout. */
    public static ViewBindingHolder inflateSavedSearchSheet(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_saved_search_sheet, parent, false);
        int id;
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.nameEditText;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(view, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, id);
            if (nameInputLayout == null) {
                break missingId;
            }
            return new ViewBindingHolder((ConstraintLayout) view, cancelButton, saveButton, nameEditText, nameInputLayout,
                    SAVED_SEARCH_SHEET);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
