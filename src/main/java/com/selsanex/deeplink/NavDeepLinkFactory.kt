/*
 * Builds NavDeepLink values from URLs that are relative or share a host with the stored CMS URL,
 * and picks the target by path prefix. A missing path, another host or an unmatched prefix all
 * yield null, which lets the interceptor fall back to its external-app handling.
 */
package com.selsanex.deeplink

import android.net.Uri
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.deeplink.NavDeepLink.ExternalLink
import com.selsanex.deeplink.NavDeepLink.Location
import com.selsanex.deeplink.NavDeepLink.Login
import com.selsanex.deeplink.NavDeepLink.Search
import unnamed.SharedPreferenceStorage
import unnamed.queryMap
import unnamed.isRelativeUri
import unnamed.isSameHost

class NavDeepLinkFactory(
    private val sharedPreferenceStorage: SharedPreferenceStorage,
) : DeepLinkFactory<NavDeepLink> {

    override fun create(uri: Uri): NavDeepLink? {
        return uri.path?.run {

            takeIf {
                uri.isRelativeUri || uri.isSameHost(sharedPreferenceStorage.libraryGatewayData?.cmsUrl.orEmpty())
            }?.run {
                when {
                    // Matching is by prefix, so /user/login/extra also counts as a login link.
                    startsWith(LOGIN_URI_PATH) -> {
                        val destination = uri.getQueryParameter("destination")?.run(Uri::parse)
                        // An absolute destination yields null, so only missing or relative
                        // destinations become Login.
                        if (destination == null || destination.isRelativeUri) Login else null
                    }

                    startsWith(SEARCH_URI_PATH) -> {
                        val queryParameters = uri.queryMap()
                        when {
                            // A search URL carrying a shelf parameter gets no deep link at all.
                            queryParameters.containsKey("shelf") -> null
                            else -> {
                                val searchRequest = SearchRequest.from(queryParameters)
                                Search(searchRequest)
                            }
                        }
                    }
                    startsWith(LOCATION_DETAIL_URI_PATH) -> {
                        val paths = split("/").filter { it.isNotEmpty() }
                        // The last non-empty segment is the id, so /locations/main/ gives main,
                        // while /locations alone gives locations.
                        val locationId = paths.last()
                        // A code found in the stored branch list gives Location; an unknown code
                        // or missing gateway data gives ExternalLink with the full URL instead of
                        // null.
                        sharedPreferenceStorage.libraryGatewayData
                            ?.branchList
                            ?.find { it.code == locationId }
                            ?.let { Location(locationId) }
                            ?: ExternalLink(uri.toString())
                    }
                    else -> null
                }
            }
        }
    }

    private companion object {
        const val LOGIN_URI_PATH = "/user/login"
        const val SEARCH_URI_PATH = "/v2/search"
        const val LOCATION_DETAIL_URI_PATH = "/locations"
    }
}
