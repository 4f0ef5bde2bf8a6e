/*
 * Interface for the GA4 client: setters for user, device and parameter state, plus a suspending
 * logEvent.
 */
package com.bc.analytics.helpers

interface GA4MPClient {
    fun setUserID(userID: String?)
    fun resetAnalyticsData()
    fun setUserProperty(value: String?, name: String)
    fun setDeviceID(deviceId: String)
    fun setUserLoggedIn(loggedIn: Boolean)
    fun setAnalyticsCollectionEnabled(analyticsCollectionEnabled: Boolean)
    fun setEventEntities(parameters: Map<String, Any>?)
    fun setDefaultEventParameters(parameters: Map<String, String?>?)
    /**
     * Omitting environment requires passing blockedParameters by name, because blockedParameters
     * has no default.
     */
    suspend fun logEvent(
        payload: Map<String, Any>,
        environment: AnalyticsEnvironment = AnalyticsEnvironment.LIVE,
        blockedParameters: List<String>?
    )

}
