/*
 * Exposes the server settings' GA4 base URL to Java as a static call.
 */
package com.bc.analytics.helpers

import com.selsanex.network.ServerSettings

object APIEndPoints {
    @JvmStatic
    fun baseURL(): String = ServerSettings.ga4BaseUrl()
}
