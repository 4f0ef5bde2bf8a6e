/*
 * Navigation targets a WebView link can resolve to: login, search, a location, or an external
 * link.
 */
package com.selsanex.deeplink

import com.selsanex.core.datamodels.requestmodel.SearchRequest

sealed class NavDeepLink {

    object Login : NavDeepLink()

    data class Search(val request: SearchRequest) : NavDeepLink()

    data class ExternalLink(val url: String) : NavDeepLink()

    data class Location(val locationID: String) : NavDeepLink()
}
