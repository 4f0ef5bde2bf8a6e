/*
 * Holds the library-card screen's views under a ConstraintLayout root: a tab layout and a
 * ViewPager2, a progress bar, a toolbar, and a button row with add-card and logout buttons. With
 * no inflate or bind here, the constructor takes every view from its caller and stores it
 * unchecked.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/fragment_library_card: the views of that layout its callers use. */
public final class FragmentLibraryCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addCardButton;
    /**
     * buttonLayout is held alongside the two buttons, so callers can act on the row as a whole as
     * well as on each button.
     */
    public final LinearLayout buttonLayout;
    public final MaterialButton logoutButton;
    public final ProgressBar switchingProgressBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public FragmentLibraryCardBinding(ConstraintLayout root, MaterialButton addCardButton, LinearLayout buttonLayout, MaterialButton logoutButton, ProgressBar switchingProgressBar, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.addCardButton = addCardButton;
        this.buttonLayout = buttonLayout;
        this.logoutButton = logoutButton;
        this.switchingProgressBar = switchingProgressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
