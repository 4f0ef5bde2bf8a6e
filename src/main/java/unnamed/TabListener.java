/*
 * Tab selection callback whose target, stored in value, depends on rootElement. 0 styles the dots
 * of a LibraryCardFragment, 1 and 2 move a ViewPager or ViewPager2 to the chosen tab, and any
 * other value switches the sort order of a WebContentFragment's web content. Only case 0 reacts to
 * a tab being unselected; every other case ignores it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

public final class TabListener implements TabCallbacks {
    public final int rootElement;
    /**
     * Its type must match rootElement, since each case casts it without a check.
     */
    public final Object value;

    public TabListener(int i, Object obj) {
        this.rootElement = i;
        this.value = obj;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        switch (this.rootElement) {
            case 0:
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.value;
                // Stored even when tab is null.
                libraryCardFragment.selectedTab = tab;
                if (tab != null) {
                    View view = tab.view;
                    if (view != null) {
                        // The selected-dot drawable is loaded from the fragment's context
                        // resources with no theme.
                        view.setBackground(libraryCardFragment.requireContext().getResources().getDrawable(DrawableIds.selected_tab_dot, null));
                    }
                }
                String primaryBrandColor = null;
                if (tab != null) {
                    TabItemView tabItemView = tab.view;
                    if (tabItemView != null) {
                        // A missing branding value leaves the color null, and that null is still
                        // passed to applyTint.
                        Branding branding = (Branding) libraryCardFragment.getViewModel().brandingLiveData.getValue();
                        if (branding != null) {
                            primaryBrandColor = branding.getPrimaryBrandColor();
                        }
                        ViewTinter.applyTint(tabItemView, primaryBrandColor);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((ViewPager) this.value).setCurrentItem(tab.position);
                return;
            case 2:
                ((ViewPager2) this.value).c(tab.position, true);
                return;
            default:
                WebContentFragment webContentFragment = (WebContentFragment) this.value;
                WebContentViewModel webContentViewModel = webContentFragment.getWebContentViewModel();
                // Position 0 selects RECENT; any other position, or a null tab, selects FEATURED.
                SortingOrder sortingOrder = (tab == null || tab.position != 0) ? SortingOrder.FEATURED : SortingOrder.RECENT;
                sortingOrder.getClass();
                webContentViewModel.sortingOrder.submit(sortingOrder);
                return;
        }
    }

    private final void onCustomTabA(Tab tab) {
    }

    private final void onCustomTabB(Tab tab) {
    }

    private final void onCustomTabC(Tab tab) {
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        switch (this.rootElement) {
            case 0:
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.value;
                if (tab != null) {
                    View view = tab.view;
                    if (view != null) {
                        // Undoes the selected styling: the default dot drawable and a generic grey
                        // tint replace the selected dot and the brand color.
                        view.setBackground(libraryCardFragment.requireContext().getResources().getDrawable(DrawableIds.default_dot, null));
                    }
                }
                if (tab != null) {
                    View view2 = tab.view;
                    if (view2 != null) {
                        view2.setBackgroundTintList(ColorStateList.valueOf(libraryCardFragment.requireContext().getColor(ColorResourceIds.colorGenericGrey)));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
