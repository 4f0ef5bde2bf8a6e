/*
 * Holds views of a screen with a list, a toolbar and a nested button-container binding. The caller
 * finds them all and passes them in, so nothing is looked up here.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_customize_home_screen (merged with other bindings of the same shape; kind tells them apart). */
public final class FragmentBinding implements ViewBinding {
    /**
     * This field is named rootView, unlike the root field of the other bindings; getRoot returns
     * it typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ButtonContainerBinding containerBinding;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final int kind;

    public FragmentBinding(ConstraintLayout root, ButtonContainerBinding containerBinding, RecyclerView recyclerView, Toolbar toolbar, int kind) {
        this.rootView = root;
        this.containerBinding = containerBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
