/*
 * Builds a LibraryInformation from the parts of a gateway response: library, entities,
 * localizations, branding and image timestamps. The current library's entity data is found in the
 * entities' libraries map by the library's id. That entity and its mobile app settings are
 * flattened into one object, with defaults where values are missing. parentInformation then takes
 * a few fields of that result into a ParentLibraryInformation.
 */
package com.selsanex.core.datamodels

data class LibraryGatewayData(
    val library: Library?,
    val entities: Entities?,
    val localizations: Localizations?,
    val branding: Branding?,
    val imageTimestamps: ImageTimestamps?
) : Mappable<LibraryInformation> {

    // Entity data of the current library, looked up by the library's id
    private val currentLibraryEntity: LibraryEntityData?
        get() = library?.id?.let {
            // The lookup yields null when the library, its id, entities or the libraries map is
            // missing, or when no entry has that id.
            entities
                ?.libraries
                ?.get(key = it)
        }

    /**
     * Valid only when an entity is found for the library id, that entity has its own id, and
     * branding is present. Localizations and image timestamps are not checked.
     */
    override fun isValid(): Boolean =
        currentLibraryEntity?.id != null
            && branding != null

    override fun mapToData(): LibraryInformation {
        // The getter repeats the map lookup on every access, so it is read once here and reused.
        val libraryEntity = currentLibraryEntity
        val mobileAppSettings = libraryEntity?.mobileAppSettings

        // Missing values get mixed defaults. The library id becomes 0, lists and maps become
        // empty, and the barcode format becomes CODE_128. Most flags default to false, but
        // borrowing history, custom location URL and apps default to true. Other nullable fields
        // pass through as null. Checkout is built only when mobile app settings exist.
        return LibraryInformation(
            libraryID = library?.id ?: 0L,
            currentLanguageTag = localizations?.currentLanguage,
            domain = libraryEntity?.domain,
            customLinks = mobileAppSettings?.customLinks ?: emptyList(),
            isNumericPasswordRequired = libraryEntity?.numericPasswordRequired,
            hasHomeBranchAsPickupLocation = libraryEntity?.homeBranchAsPickupLocation ?: false,
            homeLink = libraryEntity?.homeLink,
            learnMoreLink = mobileAppSettings?.learnMoreLink,
            libraryCardBarcodeFormat = mobileAppSettings?.libraryCardBarcodeFormat ?: LibraryCardBarcodeFormat.CODE_128,
            feedback = libraryEntity?.feedback,
            fullName = libraryEntity?.fullName,
            branding = branding,
            localizedMessages = localizations?.messages ?: mapOf<String, String>(),
            branchList = libraryEntity?.branches ?: listOf<BranchData>(),
            webWhitelistEntries = mobileAppSettings?.webWhitelistEntries ?: listOf<String>(),
            isAccountMessagesEnabled = libraryEntity?.accountMessages ?: false,
            isBorrowingHistoryEnabled = libraryEntity?.recentlyReturned ?: true,
            isCustomLocationUrlEnabled = mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
            isAppsEnabled = mobileAppSettings?.isAppsEnabled ?: true,
            isEventsEnabled = libraryEntity?.events?.enabled ?: false,
            isMyEventsEnabled = libraryEntity?.events?.myEventsEnabled ?: false,
            isInterlibraryLoansEnabled = libraryEntity?.interlibraryRequests ?: false,
            isSuggestedPurchasesEnabled = libraryEntity?.suggestForPurchase?.premium?.enabled ?: false,
            checkout = mobileAppSettings?.let { Checkout(it.checkout, it.checkoutAccessPolicy) },
            cmsEnabled = libraryEntity?.cmsEnabled,
            cmsUrl = libraryEntity?.cmsUrl,
            isSearchAutoSuggestionEnabled = libraryEntity?.headerAutoSuggestEnabled,
            shouldLearnMoreLinkOpenInternally = mobileAppSettings?.libraryCardLearnMoreWebview,
            isMultipleAccountEnabled = mobileAppSettings?.multiAccountEnabled,
            webContentTypes = mobileAppSettings?.webContentTypes,
            consortium = mobileAppSettings?.appConsortium,
            imageTimestamps = imageTimestamps,
            showCallNumber = libraryEntity?.showCallNumber,
            showCallNumberForDigital = libraryEntity?.showCallNumberForDigital,
            hideCallNumberForHigherSearchScope = libraryEntity?.hideCallNumberForHigherSearchScope,
            pushNotifications = mobileAppSettings?.pushNotifications,
            promosEnabled = libraryEntity?.hasPromos,
            promosAddOnEnabled = libraryEntity?.hasPromosAddOn
        )
    }
}

/**
 * Copies domain, the multi-account flag and consortium. isConsortium is null whenever consortium
 * is null.
 */
fun LibraryInformation.parentInformation(): ParentLibraryInformation {
    return ParentLibraryInformation(
        domain = domain,
        isMultiAccountEnabled = isMultipleAccountEnabled,
        consortium = consortium,
        isConsortium = consortium?.isConsortium
    )
}
