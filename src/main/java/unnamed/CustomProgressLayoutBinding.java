/*
 * Binds an already inflated layout, whose root must be a FrameLayout holding a child with id
 * progressBar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/custom_progress_layout: the views of that layout its callers use. */
public final class CustomProgressLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;

    public CustomProgressLayoutBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static CustomProgressLayoutBinding bind(View rootView) {
        int id;
        // The labelled block lets each lookup jump to one shared throw; id holds the id searched
        // last, so the message names the missing view.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root isn't a FrameLayout.
            return new CustomProgressLayoutBinding((FrameLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
