package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View bindings of eight views merged into one class: the web content screen (fragment_web_content)
 * and the dashboard's event rows and sections build it with their own views in the same slots.
 * The named fields are the web content screen's views.
 */
public final class ButtonBinding implements ViewBinding {
    public final View root;
    public final Object contentContainer;
    public final Object loadingContainer;
    public final Object pagination;
    public final Object errorBinding;
    public final Object tabLayout;
    public final Object toolbar;
    public final Object viewPager;

    public ButtonBinding(Object root, Object contentContainer, Object loadingContainer, Object pagination,
            Object errorBinding, Object tabLayout, Object toolbar, Object viewPager) {
        this.root = (View) root;
        this.contentContainer = contentContainer;
        this.loadingContainer = loadingContainer;
        this.pagination = pagination;
        this.errorBinding = errorBinding;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
