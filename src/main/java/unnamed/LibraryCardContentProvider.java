/*
 * Supplies one value for a library card screen, chosen by kind, by reading the owning view model
 * each time invoke runs. Most kinds return a localized string for a fixed key. Others return the
 * kiosk flag, branding, the barcode type and text, a removal dialog model, accessibility text
 * built from several strings, an expiry label, consortium data or a date format. Nothing is cached
 * here, so each call sees the view model's current card, preferences and locale.
 */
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

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LibraryCardContentProvider implements Function0<Object> {
    public final int kind;
    public final CardViewModel owner;

    public LibraryCardContentProvider(CardViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Stays null in the branches that find no branding, barcode format or matching consortium
        // member.
        Object obj = null;
        CardViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 returns the view model's kiosk mode feature flag.
                return viewModel.featureFlags.isEnabled(LibraryFeature.KIOSK_MODE);
            case 1:
                LibraryInformation cached = viewModel.libraryInformationProvider.getLibraryInformation();
                if (cached != null) {
                    return cached.getBranding();
                }
                return obj;
            case 2:
                return viewModel.getString(CardKey.OPTIONS.getKey());
            case 3:
                return viewModel.getString(CardKey.MORE_OPTION.getKey());
            case 4:
                String stateText;
                if (viewModel.libraryCard.isDefault) {
                    stateText = viewModel.getString(CardKey.LIBRARY_CARD_ACTIVE_STATE.getKey());
                } else {
                    stateText = viewModel.getString(CardKey.LIBRARY_CARD_INACTIVE_STATE.getKey());
                }
                String stateKey = CardKey.LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT.getKey();
                // Fills the accessibility template with the card holder's name, the card count,
                // this card's position and the active or inactive state word.
                Pair[] pairArr = new Pair[4];
                pairArr[0] = new Pair("name", viewModel.libraryCard.fullName);
                pairArr[1] = new Pair("count", String.valueOf(viewModel.getCount()));
                pairArr[2] = new Pair("position", String.valueOf(viewModel.getPosition()));
                pairArr[3] = new Pair("state", stateText);
                return viewModel.getFormattedString(stateKey, MapsKt.mapOf(pairArr));
            case 5:
                return viewModel.getString(CardKey.BARCODE_SCAN.getKey());
            case 6:
                return viewModel.getString(CardKey.SCAN_VIEW_BARCODE_TAP_ACTION.getKey());
            case 7:
                return viewModel.getString(CardKey.USE_CARD.getKey());
            case 8:
                return viewModel.getString(CardKey.IN_USE_CARD.getKey());
            case 9:
                // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                String upperCase = viewModel.getString(CardKey.ACTIVE_USER_CARD_LABEL.getKey()).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            case 10:
                return viewModel.getString(CardKey.REMOVE_CARD.getKey());
            case 11:
                // Passes the title, message, confirm and cancel labels in that order, with null as
                // the last argument.
                return new DialogModel(viewModel.getString(CardKey.REMOVE_CARD_TITLE.getKey()), viewModel.getString(CardKey.REMOVE_CARD_MESSAGE.getKey()), viewModel.getString(CommonKey.CONFIRM.getKey()), viewModel.getString(SettingsKey.CANCEL.getKey()), null);
            case 12:
                return viewModel.getString(CardKey.REMOVE_ACTIVATED_CARD.getKey());
            case 13:
                // Null when the library information or its barcode format is absent; otherwise the
                // format is converted to a barcode type.
                LibraryInformation libraryInformation = viewModel.libraryInformationProvider.getLibraryInformation();
                if (libraryInformation != null) {
                    LibraryCardBarcodeFormat libraryCardBarcodeFormat = libraryInformation.getLibraryCardBarcodeFormat();
                    if (libraryCardBarcodeFormat != null) {
                        obj = BarcodeTypeKt.toBarcodeType(libraryCardBarcodeFormat);
                    }
                }
                return obj;
            case 14:
                return viewModel.libraryCard.barcode;
            case 15:
                return viewModel.getString(CommonKey.NAVIGATE_CLOSE.getKey());
            case 16:
                String barcodeNumberTitle = viewModel.getString(CardKey.BARCODE_NUMBER_TITLE.getKey());
                String barcode = viewModel.libraryCard.barcode;
                barcode.getClass();
                // Splits the barcode into one-character pieces joined by commas, so "123" becomes
                // "1,2,3", then combines it with the title into one accessibility text. The limit
                // of -1 joins every piece.
                return AccessibilityTextKt.toAccessibilityText(CollectionsKt.listOf(new String[]{barcodeNumberTitle, CollectionsKt.joinToString(StringsKt.chunked(barcode, 1), ",", "", "", -1, "...", null)}));
            case 17:
                return viewModel.libraryCard.fullName;
            case 18:
                return AccessibilityTextKt.toAccessibilityText(CollectionsKt.listOf(new String[]{viewModel.getString(CardKey.LIBRARY_CARD_USERNAME.getKey()), viewModel.libraryCard.fullName}));
            case 19:
                Date date = viewModel.libraryCard.expiryDate;
                // Without an expiry date the result is an empty string rather than null.
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    // Dates around the epoch stand for a missing expiration date.
                    if (year != 1969 && year != 1970) {
                        String dateLabel = viewModel.getDateLabel().getValue();
                        SimpleDateFormat simpleDateFormat = viewModel.getDateFormat().getValue();
                        // The label and the formatter both come from the view model, giving the
                        // label, a colon, a space and the formatted date.
                        return dateLabel + ": " + simpleDateFormat.format(date);
                    }
                }
                return "";
            case 20:
                ParentLibraryInformation parentInformation = viewModel.preferences.getParentConsortiumInformation();
                // True only when parent information exists and isConsortium is exactly
                // Boolean.TRUE; a null flag gives false.
                return parentInformation != null ? Intrinsics.areEqual(parentInformation.isConsortium(), Boolean.TRUE) : false;
            case 21:
                ParentLibraryInformation cachedParent = viewModel.preferences.getParentConsortiumInformation();
                Consortium consortium;
                Iterable list;
                // If the parent information, the consortium or the member list is missing, the
                // branch returns null at once.
                if (cachedParent == null || (consortium = cachedParent.getConsortium()) == null || (list = consortium.getList()) == null) {
                    return obj;
                }
                // Takes the first member whose subdomain equals the card's home library subdomain;
                // with no match the result stays null.
                for (Object element : list) {
                    if (Intrinsics.areEqual(((ConsortiumMember) element).getSubdomain(), viewModel.libraryCard.homeLibrarySubdomain)) {
                        obj = element;
                        break;
                    }
                }
                return (ConsortiumMember) obj;
            case 22:
                Locale locale = viewModel.localeProvider.getLocale();
                // Falls back to the device default locale when the provider has none.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                locale.getClass();
                return new SimpleDateFormat("MMM d, yyyy", locale);
            // Every kind above 22 returns the expiration date prefix string.
            default:
                return viewModel.getString(CardKey.CARD_EXPIRATION_DATE_PREFIX.getKey());
        }
    }
}
