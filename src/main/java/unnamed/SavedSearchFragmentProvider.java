/*
 * Supplies, by kind, the hosting activity's view model store, its default creation extras or its
 * default factory, or the fragment itself, so that view models can be scoped to the activity.
 */
package unnamed;

import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedSearchFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final SavedSearchFragment fragment;

    public SavedSearchFragmentProvider(SavedSearchFragment savedSearchFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = savedSearchFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SavedSearchFragment savedSearchFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is not attached
                // to an activity.
                return savedSearchFragment.requireActivity().getViewModelStore();
            case 1:
                return savedSearchFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return savedSearchFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Any other kind returns the fragment itself.
                return savedSearchFragment;
        }
    }
}
