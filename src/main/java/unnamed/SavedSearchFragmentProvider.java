package unnamed;

import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;

public final class SavedSearchFragmentProvider extends FunctionBase implements ClickCallback {
    public final int kind;
    public final SavedSearchFragment fragment;

    public SavedSearchFragmentProvider(SavedSearchFragment savedSearchFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = savedSearchFragment;
    }

    @Override // unnamed.ClickCallback
    public final Object get() {
        int i = this.kind;
        SavedSearchFragment savedSearchFragment = this.fragment;
        switch (i) {
            case 0:
                return savedSearchFragment.requireActivity().getViewModelStore();
            case 1:
                return savedSearchFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return savedSearchFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return savedSearchFragment;
        }
    }
}
