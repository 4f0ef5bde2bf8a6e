/*
 * Lists the settings entries, each carrying a string key fixed at declaration. `getKey` and
 * `getValue` both return that same key. Several keys repeat across constants, so a key does not
 * map back to exactly one constant.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsKey {
    MY_SETTINGS_TITLE("mySettings"),
    /**
     * Same key as `MY_SETTINGS_TITLE`, so looking up either constant by key yields the same entry.
     */
    SETTINGS_TITLE("mySettings"),
    ACCOUNT_HEADER("account"),
    ACCOUNT_SETTINGS("accountSettings"),
    PREFERRED_LOCATIONS("preferredLocations"),
    GENERAL("general"),
    HELP("help"),
    HELP_COPY("helpCopy"),
    TERMS_OF_SERVICE("termsOfService"),
    PRIVACY("privacy"),
    ACCESSIBILITY_STATEMENT("profileAccessibility"),
    PROFILE_FEEDBACK("profileFeedback"),
    PROFILE_LOGOUT("profileLogOut"),
    LOGOUT_PROMPT("logoutPrompt"),
    CANCEL("cancel"),
    TERMS_OF_SERVICE_URL("termsOfUse"),
    /**
     * Shares the key `privacy` with `PRIVACY`.
     */
    PRIVACY_URL("privacy"),
    ACCESSIBILITY_STATEMENT_URL("accessibility"),
    /**
     * Shares the key `account` with `ACCOUNT_HEADER`.
     */
    ACCOUNT_SETTINGS_URL("account"),
    ABOUT_THIS_APP("aboutThisApp"),
    UNREGISTER_ACCOUNT("unregisterMyAccount"),
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases"),
    MANAGE_CARDS("settingsLibraryCardButtonTitle"),
    SIGNED_IN_ACCESSIBILITY_TEXT("signedInAsAccessibility"),
    USER_CARD_ACCESSIBILITY_TEXT("manageCardsAccessibility"),
    CHANGE_ACCOUNT_ACCESSIBILITY_TEXT("changeActiveAccountAccessibility"),
    USE_ACCOUNT_ACCESSIBILITY_TEXT("useAccountAccessibility"),
    RETRY("retry"),
    CUSTOMIZE_HOME_SCREEN("customizeScreen"),
    SAVE_CHANGES("saveChanges"),
    EXIT_WITHOUT_SAVING_TITLE("saveChangesOnExit"),
    EXIT_WITHOUT_SAVING_MESSAGE("saveChangesOnExitMessage"),
    CUSTOMIZE_HOME_SUCCESS_MESSAGE("homeCustomizationSuccess"),
    APP_VERSION("appVersion"),
    VERSION("version"),
    POWERED_BY("poweredBy"),
    FROM("from"),
    HIDDEN_SECTION("sectionHidden"),
    SHOWN_SECTION("sectionShown"),
    MOVE_DOWN_SECTION("accessibilityLabelCustomizeRowMoveDown"),
    MOVE_UP_SECTION("accessibilityLabelCustomizeRowMoveUp"),
    SWITCH_LIBRARY("switchLibrary"),
    NOTIFICATION_SETTINGS("notifications"),
    NOTIFICATION_DISABLED_TITLE("notificationDisabledTitle"),
    NOTIFICATION_DISABLED_DESCRIPTION("notificationDisabledDescription"),
    NOTIFICATION_DISABLED_GO_TO_SETTINGS("notificationGoToDeviceSettings")
    ;

    /**
     * Built once at class load from `values()`, so it keeps declaration order.
     */
    private static final EnumEntries<SettingsKey> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String key;

    SettingsKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Reads the same field as `getKey`, so the two always agree.
     */
    public final String getValue() {
        return this.key;
    }
}
