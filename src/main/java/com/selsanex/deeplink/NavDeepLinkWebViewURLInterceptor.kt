/*
 * Connects the generic WebView interceptor to a NavDeepLinkFactory built from the shared
 * preference storage, so navigation links go to the router first. Other URLs follow the base
 * class's host and whitelist rules, and isBetaFeature is passed through unchanged.
 */
package com.selsanex.deeplink

import unnamed.LibraryInformationProvider
import unnamed.SharedPreferenceStorage
import unnamed.WebWhitelistEntryProvider

class NavDeepLinkWebViewURLInterceptor(
    sharedPreferenceStorage: SharedPreferenceStorage,
    deepLinkRouter: DeepLinkRouter<NavDeepLink>,
    whitelistEntryProvider: WebWhitelistEntryProvider,
    libraryInformationProvider: LibraryInformationProvider,
    isBetaFeature: Boolean = false
) : DeepLinkWebViewURLInterceptor<NavDeepLink>(
    deepLinkRouter = deepLinkRouter,
    deepLinkFactory = NavDeepLinkFactory(sharedPreferenceStorage),
    whitelistEntryProvider = whitelistEntryProvider,
    libraryInformationProvider = libraryInformationProvider,
    isBetaFeature = isBetaFeature
)
