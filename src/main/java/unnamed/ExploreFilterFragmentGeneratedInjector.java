package unnamed;

import com.selsanex.ui.fragments.mainfragments.home.filters.explore.ExploreFilterFragment;

/**
 * The fragment component injects ExploreFilterFragment through this.
 */
public interface ExploreFilterFragmentGeneratedInjector {
    void injectExploreFilterFragment(ExploreFilterFragment fragment);
}
