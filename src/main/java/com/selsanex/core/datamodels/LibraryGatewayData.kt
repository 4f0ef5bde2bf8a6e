package com.selsanex.core.datamodels

/**
 * Every section may be absent from the payload, so each is nullable; call isValid before relying
 * on mapToData.
 */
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
            // Null when the library, its id, the entities, the libraries map or the entry for that
            // id is missing.
            entities
                ?.libraries
                ?.get(key = it)
        }

    /**
     * Only the resolved library entity's id and branding are required; every other section may be
     * missing.
     */
    override fun isValid(): Boolean =
        currentLibraryEntity?.id != null
            && branding != null

    override fun mapToData(): LibraryInformation {
        // Read once, since the getter repeats the map lookup on each access.
        val libraryEntity = currentLibraryEntity
        val mobileAppSettings = libraryEntity?.mobileAppSettings

        // Missing values fall back: id 0, empty lists and maps, barcode CODE_128. Recent
        // checkouts, custom location URL and apps default on, other flags off, and some stay null.
        return LibraryInformation(
            id = library?.id ?: 0L,
            displayLanguage = localizations?.currentLanguage,
            domain = libraryEntity?.domain,
            contactBranches = mobileAppSettings?.customLinks ?: emptyList(),
            hasNumericPassword = libraryEntity?.numericPasswordRequired,
            isHomeBranchPickupLocation = libraryEntity?.homeBranchAsPickupLocation ?: false,
            homeLink = libraryEntity?.homeLink,
            learnMoreLink = mobileAppSettings?.learnMoreLink,
            libraryCardFormat = mobileAppSettings?.libraryCardBarcodeFormat ?: LibraryCardBarcodeFormat.CODE_128,
            feedback = libraryEntity?.feedback,
            fullName = libraryEntity?.fullName,
            branding = branding,
            messages = localizations?.messages ?: mapOf<String, String>(),
            branches = libraryEntity?.branches ?: listOf<Branch>(),
            webWhitelist = mobileAppSettings?.webWhitelistEntries ?: listOf<String>(),
            isAccountMessagesEnabled = libraryEntity?.accountMessages ?: false,
            isRecentCheckoutsEnabled = libraryEntity?.recentlyReturned ?: true,
            isCustomLocationUrlEnabled = mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
            isAppsEnabled = mobileAppSettings?.isAppsEnabled ?: true,
            isEventsEnabled = libraryEntity?.events?.enabled ?: false,
            isUserEventsEnabled = libraryEntity?.events?.myEventsEnabled ?: false,
            isInterlibraryRequestsEnabled = libraryEntity?.interlibraryRequests ?: false,
            isSuggestForPurchaseEnabled = libraryEntity?.suggestForPurchase?.premium?.enabled ?: false,
            checkout = mobileAppSettings?.checkout,
            isCmsEnabled = libraryEntity?.cmsEnabled,
            cmsUrl = libraryEntity?.cmsUrl,
            isQuickSearchEnabled = libraryEntity?.headerAutoSuggestEnabled,
            isLibraryCardLearnMoreWebviewEnabled = mobileAppSettings?.libraryCardLearnMoreWebview,
            isMultipleAccountEnabled = mobileAppSettings?.multiAccountEnabled,
            webContentTypes = mobileAppSettings?.webContentTypes,
            consortium = mobileAppSettings?.appConsortium,
            timestamps = imageTimestamps,
            showCallNumberApp = libraryEntity?.showCallNumber,
            showCallNumberForDigital = libraryEntity?.showCallNumberForDigital,
            hideCallNumberForHigherSearchScope = libraryEntity?.hideCallNumberForHigherSearchScope,
            showPushNotifications = mobileAppSettings?.pushNotifications,
            enabledForPromotions = libraryEntity?.hasPromos,
            trendingHasAddOn = libraryEntity?.hasPromosAddOn
        )
    }
}

/**
 * isConsortium is null whenever consortium is null.
 */
fun LibraryInformation.parentInformation(): ParentLibraryInformation {
    return ParentLibraryInformation(
        domain = domain,
        multipleAccounts = isMultipleAccountEnabled,
        consortium = consortium,
        isConsortium = consortium?.isConsortium
    )
}
