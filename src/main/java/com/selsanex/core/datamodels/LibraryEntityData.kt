package com.selsanex.core.datamodels

/** One library of the gateway answer, with its settings and switches. */
data class LibraryEntityData(
    val id: Long?,
    val domain: String?,
    val fullName: String?,
    val homeLink: String?,
    val numericPasswordRequired: Boolean?,
    val homeBranchAsPickupLocation: Boolean?,
    val feedback: Feedback?,
    val branches: List<BranchData>?,
    val accountMessages: Boolean?,
    val recentlyReturned: Boolean?,
    val events: Events?,
    val interlibraryRequests: Boolean?,
    val suggestForPurchase: SuggestForPurchase?,
    val cmsEnabled: Boolean?,
    val cmsUrl: String?,
    val headerAutoSuggestEnabled: Boolean?,
    val showCallNumber: Boolean?,
    val showCallNumberForDigital: Boolean?,
    val hideCallNumberForHigherSearchScope: Boolean?,
    val hasPromos: Boolean?,
    val hasPromosAddOn: Boolean?,
    val mobileAppSettings: MobileAppSettings?,
)
