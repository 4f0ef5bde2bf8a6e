package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View bindings of eight views merged into one class: the web content screen (fragment_web_content)
 * and the dashboard's event rows and sections (custom_dashboard_my_event_row_layout,
 * custom_dashboard_section_layout) build it with their own views in the same slots. The web content
 * screen reads the slots by its views' names; the dashboard reads them as shorter, center2,
 * tractionControl, separator, center, pipe and primary.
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
    public final Object shorter;
    public final Object center2;
    public final Object tractionControl;
    public final Object separator;
    public final Object center;
    public final Object pipe;
    public final Object primary;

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
        this.shorter = contentContainer;
        this.center2 = loadingContainer;
        this.tractionControl = pagination;
        this.separator = errorBinding;
        this.center = tabLayout;
        this.pipe = toolbar;
        this.primary = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
