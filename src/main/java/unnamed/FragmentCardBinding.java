/*
 * Inflates or wraps the card layout, whose one required child is an included library-card view
 * that gets its own binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_card: the views of that layout its callers use. */
public final class FragmentCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ContentLibraryCardBinding libraryCardView;

    public FragmentCardBinding(ConstraintLayout root, ContentLibraryCardBinding libraryCardView) {
        this.root = root;
        this.libraryCardView = libraryCardView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's root for bind. A true flag then
        // adds that root to parent, which must not be null.
        View view = inflater.inflate(R.layout.fragment_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCardBinding bind(View rootView) {
        int id;
        // Only one id is checked here, so the message can only ever name libraryCardView. Views
        // missing inside the card throw from ContentLibraryCardBinding.bind instead.
        missingId: {
            id = R.id.libraryCardView;
            View libraryCardViewView = ViewBindings.findChildViewById(rootView, id);
            if (libraryCardViewView == null) {
                break missingId;
            }
            ContentLibraryCardBinding libraryCardView = ContentLibraryCardBinding.bind(libraryCardViewView);
            // The cast throws unless rootView is a ConstraintLayout.
            return new FragmentCardBinding((ConstraintLayout) rootView, libraryCardView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
