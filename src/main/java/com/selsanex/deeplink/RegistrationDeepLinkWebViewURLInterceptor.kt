/*
 * Adapts the generic interceptor for registration pages: RegistrationDeepLinkFactory supplies the
 * links and isBetaFeature keeps its default of false. Only the external-app decision is changed.
 */
package com.selsanex.deeplink

import android.net.Uri
import unnamed.LibraryInformationProvider
import unnamed.WebRequestContext
import unnamed.WebWhitelistEntryProvider

class RegistrationDeepLinkWebViewURLInterceptor(
    deepLinkRouter: DeepLinkRouter<RegistrationDeepLink>,
    whitelistEntryProvider: WebWhitelistEntryProvider,
    libraryInformationProvider: LibraryInformationProvider
) : DeepLinkWebViewURLInterceptor<RegistrationDeepLink>(
    deepLinkRouter = deepLinkRouter,
    deepLinkFactory = RegistrationDeepLinkFactory(),
    whitelistEntryProvider = whitelistEntryProvider,
    libraryInformationProvider = libraryInformationProvider
) {
    override fun shouldOpenExternalApp(url: Uri, requestContext: WebRequestContext): Boolean {
        // A NEW_WINDOW request reports true whatever the whitelist holds, even when it is empty.
        // Other contexts use the base whitelist host check.
        return when (requestContext) {
            WebRequestContext.NEW_WINDOW -> true
            else -> super.shouldOpenExternalApp(url, requestContext)
        }
    }
}
