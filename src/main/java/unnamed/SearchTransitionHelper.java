package unnamed;

import com.selsanex.core.datamodels.SavedSearch;

/**
 * What a saved-search row does when tapped: mode 0 is its action button, mode 1 the row; and what
 * the saved-searches heading's view-all button does.
 */
public interface SearchTransitionHelper {
    void onSavedSearchClick(SavedSearch savedSearch, int mode);

    void onSavedSearchAction(SavedSearchHeaderItem item);
}
