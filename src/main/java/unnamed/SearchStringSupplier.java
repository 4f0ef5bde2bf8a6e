/*
 * Resolves search text and flags on demand, with each invoke reading owner again instead of
 * keeping a result. Some indexes go through searchViewModel.getString and others straight to
 * stringsDataSource.getString, both keyed by an enum's getKey(). Library-wide values come from
 * libraryInformationProvider cast to LibraryInformationRepository, and a null LibraryInformation
 * becomes null, false or empty strings depending on the index.
 */
package unnamed;

import com.selsanex.core.datamodels.LibraryInformation;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Yields one value per caseIndex, read from owner on each call to invoke(). Indexes 0 to 13 each return
 * one string, flag or dialog; any other index builds the promo disclaimer pair.
 */
public final class SearchStringSupplier implements Function0<Object> {
    public final int caseIndex;
    public final SearchViewModel owner;

    public SearchStringSupplier(SearchViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        // enabled doubles as the false fallback for indexes 9 and 10.
        boolean enabled = false;
        SearchViewModel searchViewModel = owner;
        switch (index) {
            case 0:
                return searchViewModel.getString(BarcodeKey.BARCODE_SCAN_TITLE.getKey());
            case 1:
                return searchViewModel.stringsDataSource.getString(CommonKey.NAVIGATE_CLOSE.getKey());
            case 2:
                {
                    LibraryInformation information = ((LibraryInformationRepository) searchViewModel.libraryInformationProvider).getLibraryInformation();
                    // Returns null when getLibraryInformation gives null; otherwise the branding
                    // is returned as it is.
                    return information != null ? information.getBranding() : null;
                }
            case 3:
                return searchViewModel.stringsDataSource.getString(SearchKey.SAVED_SEARCH_NAME_HINT.getKey());
            case 4:
                return searchViewModel.stringsDataSource.getString(SearchKey.SAVE_THIS_SEARCH.getKey());
            case 5:
                return searchViewModel.stringsDataSource.getString(SearchKey.SAVED_SEARCH_SUCCESSFUL.getKey());
            case 6:
                return searchViewModel.getString(SearchKey.SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL.getKey());
            case 7:
                return searchViewModel.stringsDataSource.getString(SearchKey.REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE.getKey());
            case 8:
                return searchViewModel.getString(CommonKey.VIEW_ALL.getKey());
            case 9:
                {
                    LibraryInformation information = ((LibraryInformationRepository) searchViewModel.libraryInformationProvider).getLibraryInformation();
                    if (information != null) {
                        // A missing LibraryInformation and a null isSearchAutoSuggestionEnabled()
                        // both give false, so this index never returns null.
                        Boolean searchAutoSuggestionEnabled = information.isSearchAutoSuggestionEnabled();
                        if (searchAutoSuggestionEnabled != null) {
                            enabled = searchAutoSuggestionEnabled;
                        }
                    }
                    return enabled;
                }
            case 10:
                {
                    LibraryInformation information = ((LibraryInformationRepository) searchViewModel.libraryInformationProvider).getLibraryInformation();
                    // With no library information the answer is false; otherwise isEventsEnabled()
                    // is returned unchanged.
                    return information != null ? information.isEventsEnabled() : enabled;
                }
            case 11:
                return searchViewModel.getString(SearchKey.SEARCH_TYPE_CATALOG.getKey());
            case 12:
                return searchViewModel.getString(SearchKey.SEARCH_TYPE_EVENTS.getKey());
            case 13:
                {
                    // The four dialog strings are read from stringsDataSource directly rather than
                    // through the view model's getString, and cancel comes from SettingsKey.
                    StringsDataSource stringsDataSource = searchViewModel.stringsDataSource;
                    String title = stringsDataSource.getString(SearchKey.REMOVE_SAVED_SEARCH_TITLE.getKey());
                    String message = stringsDataSource.getString(SearchKey.REMOVE_SAVED_SEARCH_MESSAGE.getKey());
                    String confirm = stringsDataSource.getString(SearchKey.REMOVE.getKey());
                    String cancel = stringsDataSource.getString(SettingsKey.CANCEL.getKey());
                    return new DialogModel(title, message, confirm, cancel, null);
                }
            default:
                {
                    LibraryInformationRepository libraryInformationRepository = (LibraryInformationRepository) searchViewModel.libraryInformationProvider;
                    // Library information is fetched once per value, three times in all, so each
                    // of label, title and message handles its own null separately.
                    LibraryInformation information = libraryInformationRepository.getLibraryInformation();
                    String message = "";
                    Map<String, String> localizedMessages;
                    String label;
                    // A null LibraryInformation, a null localized map or a missing key all give an
                    // empty label; the title below follows the same rule.
                    if (information == null || (localizedMessages = information.getLocalizedMessages()) == null
                            || (label = localizedMessages.get(SearchKey.PROMOS_DISCLAIMER_LABEL.getKey())) == null) {
                        label = "";
                    }
                    LibraryInformation titleInformation = libraryInformationRepository.getLibraryInformation();
                    Map<String, String> titleMessages;
                    String title;
                    if (titleInformation == null || (titleMessages = titleInformation.getLocalizedMessages()) == null
                            || (title = titleMessages.get(SearchKey.PROMOS_DISCLAIMER_TITLE.getKey())) == null) {
                        title = "";
                    }
                    LibraryInformation messageInformation = libraryInformationRepository.getLibraryInformation();
                    if (messageInformation != null) {
                        Map<String, String> disclaimerMessages = messageInformation.getLocalizedMessages();
                        if (disclaimerMessages != null) {
                            // Only the message is templated: the disclaimer goes to
                            // StringFormatter.format with a single {libraryName} pair holding
                            // getFullName(). If any lookup fails, message stays the empty string.
                            String disclaimer = disclaimerMessages.get(SearchKey.PROMOS_DISCLAIMER_MESSAGE.getKey());
                            if (disclaimer != null) {
                                Pair[] replacements = new Pair[1];
                                String libraryName = messageInformation.getFullName();
                                replacements[0] = new Pair("{libraryName}", libraryName);
                                message = StringFormatter.format(disclaimer, MapsKt.mapOf(replacements));
                            }
                        }
                    }
                    // The dialog has no confirm or cancel text, and the Pair holds the label first
                    // and the dialog second.
                    DialogModel dialogModel = new DialogModel(title, message, null, null, null);
                    return new Pair(label, dialogModel);
                }
        }
    }
}
