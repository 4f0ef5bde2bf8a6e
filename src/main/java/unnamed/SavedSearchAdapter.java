/*
 * Multi-type adapter for a saved-search list. One constructor takes a renderer map as given; the
 * other builds a single-entry map that renders LibraryCard rows with a MultiViewAdapter.
 * buildSavedSearchRows turns saved searches into a header row followed by one labeled row each,
 * and submits them together.
 */
package unnamed;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.database.entities.LibraryCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SavedSearchAdapter extends MultiTypeAdapter {
    private static Map buildRenderers(CardsViewModel cardsViewModel, CardsActions cardsView) {
        cardsViewModel.getClass();
        Map renderers = Collections.singletonMap(LibraryCard.class, new MultiViewAdapter(cardsViewModel, cardsView));
        renderers.getClass();
        return renderers;
    }

    /**
     * The header row is added first even when savedSearchList is empty, so the list then holds
     * only the header. The title and the first heading part read the same SAVED_SEARCHES string,
     * and the heading description combines it with the heading-role string.
     */
    public void buildSavedSearchRows(List savedSearchList, StringsDataSource strings) {
        strings.getClass();
        ArrayList rows = new ArrayList();
        String[] headingParts = new String[2];
        SearchKey savedSearchesKey = SearchKey.SAVED_SEARCHES;
        String title = strings.getString(savedSearchesKey.getKey());
        headingParts[0] = strings.getString(savedSearchesKey.getKey());
        headingParts[1] = strings.getString(CommonKey.HEADING_ROLE.getKey());
        String headingDescription = AccessibilityTextKt.toAccessibilityText(java.util.Arrays.asList(headingParts));
        String viewAll = strings.getString(CommonKey.VIEW_ALL.getKey());
        String viewAllDescription = strings.getString(SearchKey.VIEW_ALL_SAVED_SEARCHES.getKey());
        rows.add(new SavedSearchHeaderItem(title, headingDescription, viewAll, viewAllDescription));

        for (SavedSearch savedSearch : (List<SavedSearch>) savedSearchList) {
            String nameKey = SearchKey.KEYWORD_SEARCH_NAME.getKey();
            String name = savedSearch.getName();
            // Each saved search's name fills the searchName placeholder of the keyword-search-name
            // template to make that row's label.
            kotlin.Pair[] params = new kotlin.Pair[]{new kotlin.Pair("searchName", name)};
            String label = StringsDataSourceKt.format(strings, nameKey, kotlin.collections.MapsKt.mapOf(params));
            rows.add(new SavedSearchItem(savedSearch, label));
        }

        this.submitItems(rows);
    }

    public SavedSearchAdapter(Map rendersMap) {
        super(rendersMap);
    }

    public SavedSearchAdapter(CardsViewModel cardsViewModel, CardsActions cardsView) {
        super(buildRenderers(cardsViewModel, cardsView));
    }
}
