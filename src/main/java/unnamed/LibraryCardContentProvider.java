package unnamed;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryCardBarcodeFormat;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Supplies one card-screen value per kind. Each call reads the view model again, so results follow
 * the current card and state.
 */
public final class LibraryCardContentProvider implements ClickCallback {
    public final int kind;
    public final LibraryCardViewModel owner;

    public LibraryCardContentProvider(LibraryCardViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ClickCallback
    public final Object get() {
        Object obj = null;
        LibraryCardViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0:
                return viewModel.featureFlags.isEnabled(LibraryFeature.KIOSK_MODE);
            case 1:
                // Null when no library information is cached yet.
                LibraryInformation cached = ((LibraryInformationRepository) viewModel.libraryInformationProvider).getLibraryInformation();
                if (cached != null) {
                    return cached.getBranding();
                }
                return obj;
            case 2:
                return viewModel.strings.getOptions();
            case 3:
                return viewModel.getString(CardKey.MORE_OPTION.getKey());
            case 4:
                String stateText;
                if (viewModel.getCurrentCard().active) {
                    stateText = viewModel.getString(CardKey.LIBRARY_CARD_ACTIVE_STATE.getKey());
                } else {
                    stateText = viewModel.getString(CardKey.LIBRARY_CARD_INACTIVE_STATE.getKey());
                }
                String stateKey = CardKey.LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT.getKey();
                KeyValuePair[] pairArr = new KeyValuePair[4];
                pairArr[0] = new KeyValuePair("name", viewModel.getCurrentCard().name);
                // Count and position go in as plain decimal strings.
                pairArr[1] = new KeyValuePair("count", String.valueOf(viewModel.count));
                pairArr[2] = new KeyValuePair("position", String.valueOf(viewModel.position));
                pairArr[3] = new KeyValuePair("state", stateText);
                return StringResolver.resolve(viewModel, stateKey, MapUtils.mapOf(pairArr));
            case 5:
                return viewModel.getString(CardKey.BARCODE_SCAN.getKey());
            case 6:
                return viewModel.getString(CardKey.SCAN_VIEW_BARCODE_TAP_ACTION.getKey());
            case 7:
                return viewModel.getString(CardKey.USE_CARD.getKey());
            case 8:
                return viewModel.getString(CardKey.IN_USE_CARD.getKey());
            case 9:
                // Locale.ROOT keeps the uppercasing independent of the device locale.
                String upperCase = viewModel.getString(CardKey.ACTIVE_USER_CARD_LABEL.getKey()).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            case 10:
                return viewModel.getString(CardKey.REMOVE_CARD.getKey());
            case 11:
                return new DialogModel(16, viewModel.getString(CardKey.REMOVE_CARD_TITLE.getKey()), viewModel.getString(CardKey.REMOVE_CARD_MESSAGE.getKey()), viewModel.getString(CommonKey.CONFIRM.getKey()), viewModel.getString(SettingsKey.CANCEL.getKey()));
            case 12:
                return viewModel.getString(CardKey.REMOVE_ACTIVATED_CARD.getKey());
            case 13:
                // Null when either the library information or its barcode format is missing.
                LibraryInformation libraryInformation = ((LibraryInformationRepository) viewModel.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation != null) {
                    LibraryCardBarcodeFormat libraryCardBarcodeFormat = libraryInformation.getLibraryCardBarcodeFormat();
                    if (libraryCardBarcodeFormat != null) {
                        obj = BarcodeFormats.toBarcodeType(libraryCardBarcodeFormat);
                    }
                }
                return obj;
            case 14:
                return viewModel.getCurrentCard().barcode;
            case 15:
                return viewModel.strings.get(CommonKey.NAVIGATE_CLOSE.getKey());
            case 16:
                String barcodeNumberTitle = viewModel.getString(CardKey.BARCODE_NUMBER_TITLE.getKey());
                String barcode = viewModel.getCurrentCard().barcode;
                // A null barcode throws here.
                barcode.getClass();
                // Splits the barcode into single characters joined by commas, so "1234" becomes
                // "1,2,3,4".
                return BibTitleText.join(ListUtils.asList(new String[]{barcodeNumberTitle, IterableFormatting.joinToString(StringUtils.chunked(1, barcode), ",", null, null, null, 62)}));
            case 17:
                return viewModel.getCurrentCard().name;
            case 18:
                return BibTitleText.join(ListUtils.asList(new String[]{viewModel.getString(CardKey.LIBRARY_CARD_USERNAME.getKey()), viewModel.getCurrentCard().name}));
            case 19:
                Date date = viewModel.getCurrentCard().expirationDate;
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.get(2);
                    // The year is in local time, so the epoch falls in 1969 in time zones west of
                    // UTC. That is why both years are checked.
                    int year = calendar.get(1);
                    // Dates around the epoch stand for a missing expiration date.
                    if (year != 1969 && year != 1970) {
                        String dateLabel = (String) viewModel.dateLabel.getValue();
                        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) viewModel.dateFormat.getValue();
                        return Combiner.join(dateLabel, ": ", simpleDateFormat.format(date));
                    }
                }
                // Empty when there is no date or it is an epoch placeholder.
                return "";
            case 20:
                ParentLibraryInformation parentInformation = viewModel.parentRepository.get();
                // False when parent information is missing or isConsortium is null or false.
                return parentInformation != null ? ArgumentChecks.areEqual(parentInformation.isConsortium(), Boolean.TRUE) : false;
            case 21:
                ParentLibraryInformation cachedParent = viewModel.parentRepository.get();
                Consortium consortium;
                Iterable list;
                // Null when the parent, its consortium or its member list is missing.
                if (cachedParent == null || (consortium = cachedParent.getConsortium()) == null || (list = consortium.getList()) == null) {
                    return obj;
                }
                // The first member whose subdomain matches the current card wins. Null if none
                // matches.
                for (Object element : list) {
                    if (ArgumentChecks.areEqual(((ConsortiumMember) element).getSubdomain(), viewModel.getCurrentCard().subdomain)) {
                        obj = element;
                        break;
                    }
                }
                return (ConsortiumMember) obj;
            case 22:
                Locale locale = viewModel.localeProvider.getLocale();
                // Falls back to the device default locale when none is provided.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                locale.getClass();
                // A new formatter is made per call; SimpleDateFormat instances are not
                // thread-safe. The pattern gives an abbreviated month, an unpadded day and a
                // four-digit year.
                return new SimpleDateFormat("MMM d, yyyy", locale);
            default:
                return viewModel.getString(CardKey.CARD_EXPIRATION_DATE_PREFIX.getKey());
        }
    }
}
