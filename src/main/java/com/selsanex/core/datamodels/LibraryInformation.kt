/*
 * Holds one library's settings as a single immutable value: identifiers, links, feature switches,
 * branding, branches, localized messages and related nested settings. Nullable Boolean fields have
 * three states, so null stays distinct from false, while the non-null flags always carry an
 * explicit value.
 */
package com.selsanex.core.datamodels

/**
 * Every property is a val, so changing one value means calling copy with that field named. The
 * generated equals and hashCode cover every constructor property, including the lists and the map.
 */
data class LibraryInformation(
    val libraryID: Long,
    val currentLanguageTag: String?,
    val domain: String?,
    val customLinks: List<MobileAppCustomLink>,
    val isNumericPasswordRequired: Boolean?,
    val hasHomeBranchAsPickupLocation: Boolean,
    val homeLink: String?,
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: LibraryCardBarcodeFormat,
    val feedback: Feedback?,
    val fullName: String?,
    val branding: Branding?,
    val localizedMessages: Map<String, String>,
    val branchList: List<BranchData>,
    val webWhitelistEntries: List<String>,
    val isAccountMessagesEnabled: Boolean,
    val isBorrowingHistoryEnabled: Boolean,
    val isCustomLocationUrlEnabled: Boolean,
    val isAppsEnabled: Boolean,
    val isEventsEnabled: Boolean,
    val isMyEventsEnabled: Boolean,
    val isInterlibraryLoansEnabled: Boolean,
    val isSuggestedPurchasesEnabled: Boolean,
    val checkout: Checkout?,
    val cmsEnabled: Boolean?,
    val cmsUrl: String?,
    val isSearchAutoSuggestionEnabled: Boolean?,
    val shouldLearnMoreLinkOpenInternally: Boolean?,
    val isMultipleAccountEnabled: Boolean?,
    val webContentTypes: List<String>?,
    val consortium: Consortium?,
    val imageTimestamps: ImageTimestamps?,
    val showCallNumber: Boolean?,
    val showCallNumberForDigital: Boolean?,
    val hideCallNumberForHigherSearchScope: Boolean?,
    val pushNotifications: PushNotifications?,
    val promosEnabled: Boolean?,
    val promosAddOnEnabled: Boolean?,
)
