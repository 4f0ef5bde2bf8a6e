/*
 * Binds the user-switch layout: a cancel button and a list inside a LinearLayout root. inflate
 * builds the view and hands it to bind, which finds each required child by id and returns the
 * binding, or throws naming the first child it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/switch_user_layout: the views of that layout its callers use. */
public final class UserSwitchBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton cancelButton;
    public final RecyclerView recyclerView;

    public UserSwitchBinding(LinearLayout root, MaterialButton cancelButton, RecyclerView recyclerView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static UserSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout parameters, then adds the
     * view itself when asked; parent must be non-null in that case.
     */
    public static UserSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.switch_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UserSwitchBinding bind(View rootView) {
        int id;
        // id always holds the view currently sought, so the message names the first missing one;
        // for example, a layout with cancelButton but no recyclerView reports recyclerView's
        // resource name.
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new UserSwitchBinding((LinearLayout) rootView, cancelButton, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
