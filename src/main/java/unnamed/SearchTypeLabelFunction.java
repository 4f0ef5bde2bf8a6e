/*
 * One-argument function whose kind chooses what it computes from the search view model. It yields
 * accessibility labels for the search-type switch and its two tabs, the page-count title, the
 * label for a given mode or the search field placeholder, or it handles a loaded result. Labels
 * use the title text for SEARCH mode and the subtitle text for other modes. Most branches read the
 * view model's current mode rather than the argument.
 */
package unnamed;

import com.selsanex.core.datamodels.SearchResults;

import java.util.Locale;

public final class SearchTypeLabelFunction implements UnaryFunction {
    public final int kind;
    public final SearchViewModel viewModel;

    public SearchTypeLabelFunction(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // unnamed.UnaryFunction
    public final Object apply(Object obj) {
        String substitutedStringResId;
        String substitutedStringResId2;
        boolean z = false;
        SearchViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                SearchMode selectedMode = (SearchMode) obj;
                // Describes the switch with the label of the mode currently selected in the view
                // model.
                String titleText = viewModel.searchMode.getValue() == SearchMode.SEARCH ? viewModel.getTitleText() : viewModel.getSubtitleText();
                substitutedStringResId = SearchKey.CHANGE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey();
                KeyValuePair[] pairArr = new KeyValuePair[1];
                pairArr[0] = new KeyValuePair("searchType", titleText);
                return StringResolver.resolve(viewModel, substitutedStringResId, MapUtils.mapOf(pairArr));
            case 1:
                SearchMode selectedMode2 = (SearchMode) obj;
                // The SEARCH tab is always labelled with the title text; only the choice of active
                // or inactive template depends on whether SEARCH is the current mode.
                if (viewModel.searchMode.getValue() == SearchMode.SEARCH) {
                    substitutedStringResId = SearchKey.ACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey();
                    KeyValuePair[] pairArr2 = new KeyValuePair[1];
                    String titleText2 = viewModel.getTitleText();
                    pairArr2[0] = new KeyValuePair("searchType", titleText2);
                    return StringResolver.resolve(viewModel, substitutedStringResId, MapUtils.mapOf(pairArr2));
                }
                substitutedStringResId = SearchKey.INACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey();
                KeyValuePair[] pairArr3 = new KeyValuePair[1];
                String titleText3 = viewModel.getTitleText();
                pairArr3[0] = new KeyValuePair("searchType", titleText3);
                return StringResolver.resolve(viewModel, substitutedStringResId, MapUtils.mapOf(pairArr3));
            case 2:
                SearchMode selectedMode3 = (SearchMode) obj;
                // Mirrors the SEARCH case for the EVENTS tab, labelled with the subtitle text.
                if (viewModel.searchMode.getValue() == SearchMode.EVENTS) {
                    substitutedStringResId2 = SearchKey.ACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey();
                    KeyValuePair[] pairArr4 = new KeyValuePair[1];
                    String subtitleText = viewModel.getSubtitleText();
                    pairArr4[0] = new KeyValuePair("searchType", subtitleText);
                    return StringResolver.resolve(viewModel, substitutedStringResId2, MapUtils.mapOf(pairArr4));
                }
                substitutedStringResId2 = SearchKey.INACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT.getKey();
                KeyValuePair[] pairArr5 = new KeyValuePair[1];
                String subtitleText2 = viewModel.getSubtitleText();
                pairArr5[0] = new KeyValuePair("searchType", subtitleText2);
                return StringResolver.resolve(viewModel, substitutedStringResId2, MapUtils.mapOf(pairArr5));
            case 3:
                String tabTitleText = (String) obj;
                StringsDataSource stringsDataSource = viewModel.stringsDataSource;
                String substitutedStringResId3 = SearchKey.PAGE_COUNT.getKey();
                KeyValuePair[] pairArr6 = new KeyValuePair[1];
                MessageFormatter messageFormatter = viewModel.searchMessageFormatter;
                // The current page number is formatted with the locale provider of the search
                // message formatter. The page-count text then comes before the tab title in the
                // joined result.
                pairArr6[0] = new KeyValuePair("count", NumberFormatting.format(viewModel.getCurrentPage(), (LocaleProvider) messageFormatter.localeProvider));
                return BibTitleText.join(ListUtils.asList(new String[]{StringResolver.resolve(stringsDataSource, substitutedStringResId3, MapUtils.mapOf(pairArr6)), tabTitleText}));
            case 4:
                LoadState loadState = (LoadState) obj;
                // Only a loaded state is acted on; any other state leaves the stored results and
                // first-page flag unchanged and still returns unit.
                if (loadState instanceof LoadedState) {
                    ItemWrapper itemWrapper = viewModel.searchResultsState;
                    Object value = ((LoadedState) loadState).value;
                    itemWrapper.set(value);
                    // The loaded value is cast to SearchResults, so a loaded value of another type
                    // throws here.
                    Boolean isSearchScopeCurrent = ((SearchResults) value).isSearchScopeCurrent();
                    // isFirstPageLoad copies isSearchScopeCurrent, and a null value counts as
                    // false.
                    viewModel.isFirstPageLoad = isSearchScopeCurrent != null ? isSearchScopeCurrent.booleanValue() : z;
                }
                return UnitValue.INSTANCE;
            case 5:
                // Unlike the other label branches, this one uses the mode passed in.
                return (SearchMode) obj == SearchMode.SEARCH ? viewModel.getTitleText() : viewModel.getSubtitleText();
            default:
                SearchMode searchMode = (SearchMode) obj;
                // The search type is empty unless firstPageLabel is true, and it is lower-cased
                // with Locale.ROOT before it fills the placeholder template.
                String titleText4 = ((Boolean) viewModel.firstPageLabel.getValue()).booleanValue() ? viewModel.searchMode.getValue() == SearchMode.SEARCH ? viewModel.getTitleText() : viewModel.getSubtitleText() : "";
                String placeholderKey = SearchKey.SEARCH_PLACEHOLDER.getKey();
                KeyValuePair[] pairArr7 = new KeyValuePair[1];
                String lowerCase = titleText4.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                pairArr7[0] = new KeyValuePair("searchType", lowerCase);
                String resolve = StringResolver.resolve(viewModel, placeholderKey, MapUtils.mapOf(pairArr7));
                // Collapses the double space left when the search type is empty.
                return StringUtils2.replace(resolve, "  ", " ", false);
        }
    }
}
