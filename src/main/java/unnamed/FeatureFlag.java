/*
 * Lists feature flags, each paired with a fixed string key that getKey returns.
 */
package unnamed;

public enum FeatureFlag {
    HOME_SCREEN_LIST_SWAP("homeScreenListsSwapEnabled"),
    MULTIPLE_ACCOUNTS("isMultipleAccountsEnabled"),
    HOME_CUSTOMIZATION("isHomeCustomizationEnabled"),
    MULTI_ACCOUNT_FOR_SELF_CHECKOUT("isMultiAccountForSelfCheckoutEnabled"),
    EXPLORE_FILTERS("isExploreFiltersEnabled"),
    PERSONALIZED_PROMOS("isPersonalizedPromosEnabled"),
    PUSH_NOTIFICATIONS("isPushNotificationEnabled"),
    PROMOS_ADD_ON("isPromosAddOnEnabled"),
    EXTERNAL_LINK_HANDLING("isExternalLinkHandlingEnabled"),
    KIOSK_MODE("isKioskModeEnabled");

    /**
     * Fixed for each constant; no two constants in this list share a key.
     */
    private final String key;

    FeatureFlag(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
