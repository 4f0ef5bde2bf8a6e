/*
 * One callback type whose behavior is fixed by an index chosen at construction, each case acting
 * on a saved-search fragment: refreshing its list adapter, showing success or error banners,
 * paging the view model, opening a search, or prompting about a selected search. The argument's
 * type depends on the case, so callers must pair each index with a matching argument; every path
 * returns the shared unit value.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.SavedSearchModel;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;

import java.util.ArrayList;

public final class SavedSearchAction implements us2 {
    public final int index;
    public final SavedSearchFragment fragment;

    /**
     * i picks the branch in v; values 0 to 6 have their own cases and any other value, negative
     * included, reaches the default dialog branch.
     */
    public SavedSearchAction(SavedSearchFragment savedSearchFragment, int i) {
        this.index = i;
        this.fragment = savedSearchFragment;
    }

    @Override
    public final Object v(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        SavedSearchFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                SavedSearchModel savedSearchModel = (SavedSearchModel) obj;
                SingleLayoutAdapter listAdapter2 = fragment.adapter;
                // With no adapter set, wg3.q receives the field name and, should it return, throw
                // null raises NullPointerException, so this branch never returns normally.
                if (listAdapter2 != null) {
                    Iterable savedSearches = savedSearchModel.getSavedSearch();
                    // getClass() acts only as a null check before the items are copied into a new
                    // ArrayList for submitItems.
                    savedSearches.getClass();
                    ArrayList list = new ArrayList<>();
                    for (SavedSearch search : (Iterable<SavedSearch>) savedSearches)
                        list.add(search);
                    listAdapter2.submitItems(list);
                    return unit;
                }
                wg3.q("adapter");
                throw null;
            case 1:
                // Only true shows the banner, whose text is read from the view model's
                // successMessage at call time; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    TwoViewBinding itemBinding3 = fragment.binding;
                    if (itemBinding3 == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) itemBinding3.rootView;
                    constraintLayout.getClass();
                    ViewUtils2.showMessage(constraintLayout, (String) fragment.getSavedSearchViewModel().successMessage.getValue(), AlertType.SUCCESS, null, null, 60);
                }
                return unit;
            case 2:
                String str = (String) obj;
                str.getClass();
                // An empty string means there is no error to report, so no banner appears.
                if (str.length() > 0) {
                    TwoViewBinding errorBinding = fragment.binding;
                    if (errorBinding == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    ConstraintLayout errorLayout = (ConstraintLayout) errorBinding.rootView;
                    errorLayout.getClass();
                    ViewUtils2.showMessage(errorLayout, str, AlertType.CRITICAL, null, null, 60);
                }
                return unit;
            // Cases 3 to 5 treat the argument as the clicked View, checking it only for null, and
            // page first, back or forward.
            case 3:
                ((View) obj).getClass();
                fragment.getSavedSearchViewModel().navigatePage(NavigationDirection.FIRST_PAGE);
                return unit;
            case 4:
                ((View) obj).getClass();
                fragment.getSavedSearchViewModel().navigatePage(NavigationDirection.BACK);
                return unit;
            case 5:
                ((View) obj).getClass();
                fragment.getSavedSearchViewModel().navigatePage(NavigationDirection.FORWARD);
                return unit;
            case 6:
                SavedSearch savedSearch = (SavedSearch) obj;
                savedSearch.getClass();
                fragment.navigateToSearch(savedSearch);
                return unit;
            default:
                SavedSearch selectedSearch = (SavedSearch) obj;
                selectedSearch.getClass();
                // Other indices open an input dialog built from the view model's current
                // dialogModel, handing the selected search and fragment to ActionDispatcher4.
                ContextUtilsKt.showInputDialog(fragment.V(), (DialogModel) fragment.getSavedSearchViewModel().dialogModel.getValue(), null, new ActionDispatcher4(20, selectedSearch, fragment),
                        new IndexedCallback(18));
                return unit;
        }
    }
}
