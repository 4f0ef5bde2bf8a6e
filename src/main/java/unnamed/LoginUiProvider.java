/*
 * Produces one login screen value per kind, read from LoginComponents: the library's branding,
 * localized titles, field labels and button texts, and the input type for the password field.
 * Strings come from components.strings. Labels tied to the password field pick their key through
 * StringKeys.forPasswordMethod, using the current value of the password repository's
 * passwordMethod. The title and button text switch to card strings when the screen was reached
 * from the library card.
 */
package unnamed;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.network.apicalls.login.NavigationTransition;

public final class LoginUiProvider implements ClickCallback {
    public final int kind;
    public final LoginComponents components;

    public LoginUiProvider(LoginComponents loginComponents, int i) {
        this.kind = i;
        this.components = loginComponents;
    }

    @Override // unnamed.ClickCallback
    public final Object get() {
        int i2 = this.kind;
        LoginComponents loginComponents = this.components;
        switch (i2) {
            case 0:
                // Without library information the branding is null.
                LibraryInformation library = ((LibraryInformationRepository) loginComponents.libraryRepository).getLibraryInformation();
                if (library != null) {
                    return library.getBranding();
                }
                return null;
            case 1:
                // When the screen was reached from the library card, the title reads as adding a
                // card; from anywhere else it is the login text.
                if (loginComponents.navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                    return loginComponents.strings.getString(CardStrings.ADD_CARD.getKey());
                }
                return loginComponents.strings.getString(LoginStrings.LOGIN.getKey());
            case 2:
                return loginComponents.strings.getString(LoginStrings.FORM_INPUT_LABEL_USERNAME.getKey());
            case 3:
                StringDataSource stringDataSource = loginComponents.strings;
                String key = LoginStrings.FORM_INPUT_LABEL_PASSWORD.getKey();
                PasswordRepositoryDelegate passwordRepositoryDelegate = (PasswordRepositoryDelegate) loginComponents.passwordRepository;
                PasswordMethod passwordMethod = (PasswordMethod) passwordRepositoryDelegate.passwordMethod.getValue();
                // The same password-field label key can yield different text for the PASSWORD and
                // PIN methods.
                return stringDataSource.getString(StringKeys.forPasswordMethod(key, passwordMethod));
            case 4:
                PasswordRepositoryDelegate passwordRepositoryDelegate2 = (PasswordRepositoryDelegate) loginComponents.passwordRepository;
                PasswordMethod passwordMethod2 = (PasswordMethod) passwordRepositoryDelegate2.passwordMethod.getValue();
                int inputType;
                // Text without suggestions for passwords, numeric password input for PINs
                switch (passwordMethod2) {
                    case PASSWORD:
                        inputType = 524289;
                        break;
                    case PIN:
                        inputType = 18;
                        break;
                    default:
                        // An unmatched method is handed to ThrowHelper.noWhenBranchMatched, and
                        // this case then yields null.
                        ThrowHelper.noWhenBranchMatched();
                        return null;
                }
                // The chosen input type is returned boxed as an Integer.
                return inputType;
            case 5:
                StringDataSource stringDataSource2 = loginComponents.strings;
                String key2 = LoginStrings.FORGOT_PASSWORD.getKey();
                PasswordRepositoryDelegate passwordRepositoryDelegate3 = (PasswordRepositoryDelegate) loginComponents.passwordRepository;
                PasswordMethod passwordMethod3 = (PasswordMethod) passwordRepositoryDelegate3.passwordMethod.getValue();
                return stringDataSource2.getString(StringKeys.forPasswordMethod(key2, passwordMethod3));
            case 6:
                // The button text follows the same rule as the title in kind 1, but uses the card
                // button key.
                if (loginComponents.navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                    return loginComponents.strings.getString(CardStrings.ADD_CARD_BUTTON_TEXT.getKey());
                }
                return loginComponents.strings.getString(LoginStrings.LOGIN.getKey());
            case 7:
                StringDataSource stringDataSource3 = loginComponents.strings;
                String key3 = BarcodeStrings.BARCODE_ACCESSIBILITY_TEXT.getKey();
                // Joins the accessibility text and hint with a comma, so text A and hint B give
                // "A, B".
                return StringHelpers.concat(stringDataSource3.getString(key3), ", ", stringDataSource3.getString(BarcodeStrings.BARCODE_ACCESSIBILITY_HINT.getKey()));
            default:
                // Kind 8, and any other unlisted kind, gives the no-library-card text.
                return loginComponents.strings.getString(LoginStrings.NO_LIBRARY_CARD.getKey());
        }
    }
}
