/*
 * Groups auth data, entity maps, a forced redirect URL and proxied cookies.
 */
package com.selsanex.core.datamodels

data class SessionDataModel(
        val auth: Auth?,
        val entities: SessionEntities?,
        val forceRedirectURL: String?,
        val proxiedCookies: List<String>
)
