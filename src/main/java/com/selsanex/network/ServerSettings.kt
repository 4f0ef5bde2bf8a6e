package com.selsanex.network

/**
 * The one setting that points the app at a server: the system property `catalog.server`
 * (for example `http://127.0.0.1:8089`). Without it the production hosts are used.
 */
object ServerSettings {
    const val PROPERTY = "catalog.server"

    private fun server(): String? = System.getProperty(PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Base URL of the catalogue API. */
    @JvmStatic
    fun apiBaseUrl(): String = server()?.let { "$it/api/" } ?: "https://api.catalog.example/"

    /** Base URL of the GA4 collect endpoints. */
    @JvmStatic
    fun ga4BaseUrl(): String = server()?.let { "$it/" } ?: "https://www.google-analytics.com/"

    /** A library-website URL, moved to the setting's server (same path and query) when it is given. */
    @JvmStatic
    fun webUrl(url: String): String = server()?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url
}
