package com.selsanex.deeplink

import android.net.Uri
import android.webkit.WebView
import unnamed.LibraryInformationProvider
import unnamed.WebRequestContext
import unnamed.WebWhitelistEntryProvider
import unnamed.isSameHost
import unnamed.ContextUtilsKt

/**
 * Uses a [DeepLinkRouter]/[DeepLinkFactory] pair to handle WebView links.
 */
open class DeepLinkWebViewURLInterceptor<T_DeepLink : Any>(
    private val deepLinkRouter: DeepLinkRouter<T_DeepLink>,
    private val deepLinkFactory: DeepLinkFactory<T_DeepLink>,
    private val whitelistEntryProvider: WebWhitelistEntryProvider,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val isBetaFeature: Boolean = false
) {

    /**
     * Handles URLs within [WebView]s by their respective deep-link type and then attempts to
     * open any other (external) URLs using another application.
     */
    open fun onInterceptWebURL(webView: WebView, url: Uri, requestContext: WebRequestContext): Boolean {
        // A link counts as handled only when the factory builds one and the router returns true;
        // null or false falls through.
        val transitionedApp = deepLinkFactory.create(url)
            ?.let(deepLinkRouter::handle)
            ?.takeIf { it }
            ?: run {
                val libraryCmsUrl = libraryInformationProvider.libraryInformation?.cmsUrl

                // Links on the library's own CMS host, or any link in beta mode, return false so
                // the WebView keeps them.
                if (url.isSameHost(libraryCmsUrl) || isBetaFeature) {
                    false
                } else {
                    // The other app is launched only when this check is true, and that same result
                    // is returned.
                    shouldOpenExternalApp(url, requestContext)
                        .also { isOpenExternalApp ->
                            if (isOpenExternalApp) ContextUtilsKt.openUrl(webView.context, url.toString())
                        }
                }
            }

        return transitionedApp
    }

    open fun shouldOpenExternalApp(url: Uri, requestContext: WebRequestContext): Boolean {
        val urlString = url.toString()
        // A missing or empty whitelist yields false, so nothing opens externally.
        val existingWhitelistEntries = whitelistEntryProvider.libraryInformationHolder.value?.webWhitelistEntries?.toSet()
        return if (existingWhitelistEntries?.isNotEmpty() == true) {
            val host = Uri.parse(urlString).host

            // The host is read twice: parsed, and sliced by hand from the raw string. For
            // "example.org:8080/x", the parsed host is null but the slice gives "example.org".
            val schemeIndex: Int = urlString.indexOf("://")
            // Start of the authority part, or of the whole string when there is no scheme.
            val hostPortPathIndex = (if (schemeIndex < 0) 0 else schemeIndex + "://".length)
            val pathIndex = urlString.indexOf('/', hostPortPathIndex)
            // Any user-info before an '@' is not the host.
            val hostAndPort = urlString.substring(hostPortPathIndex, if (pathIndex < 0) urlString.length else pathIndex).substringAfterLast('@')
            // Drop the port, if any.
            val portIndex = hostAndPort.indexOf(':')
            val schemeRelativeHost = if (portIndex >= 0) hostAndPort.substring(0, portIndex) else hostAndPort

            val urlHosts = listOfNotNull(host, schemeRelativeHost).toSet()

            // Whitelisted hosts stay inside the app; everything else opens externally.
            when {
                urlHosts.isEmpty() -> true
                // Opens externally unless some whitelist entry matches either candidate host.
                existingWhitelistEntries.any { entry -> urlHosts.any { hostMatchesEntry(it, entry) } }.not() -> true
                else -> false
            }
        } else false
    }

    /**
     * Case-insensitive match on the entry or any of its subdomains: "a.example.org" matches
     * "example.org", but "badexample.org" does not. An empty entry matches nothing.
     */
    private fun hostMatchesEntry(host: String, entry: String): Boolean {
        if (entry.isEmpty()) return false
        return host.equals(entry, ignoreCase = true) ||
            host.endsWith(".$entry", ignoreCase = true)
    }
}
