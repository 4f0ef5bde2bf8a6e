package com.bc.analytics.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call goes through gA4MPClient. The user ID and property setters run on the caller's
 * thread, and only event logging switches dispatcher.
 */
class AnalyticsEngineImpl(private val gA4MPClient: GA4MPClient) : AnalyticsEngine {

    /**
     * Sends analytics data to the Google Analytics service.
     *
     * The payload is logged through the GA4 client on the IO dispatcher,
     * together with the list of blocked parameters.
     *
     * @param payload Contains data that you want to send to Google Analytics.
     * @param environment Contains the environment you want to debug analytics events in.
     */
    override suspend fun sendAnalyticsEvents(
        payload: Map<String, Any>,
        environment: AnalyticsEnvironment
    ) = withContext(Dispatchers.IO) {
        // This runs on Dispatchers.IO so the client's work does not block the caller. The
        // interface's default blockedParameters is forwarded as it stands.
        gA4MPClient.logEvent(payload, environment, blockedParameters)
    }

    override fun sendAnalyticsProperties(properties: Map<String, String>) {
        TODO("Not yet implemented")
    }

    /**
     * Sets the current user ID on Google Analytics.
     *
     * This function sets the user ID on Google Analytics.
     * This user ID value can be used to link data from the user. Call this when a user has logged
     * in.
     *
     * @param id The UID of the user that logged in.
     */
    override fun sendAnalyticsUser(id: String) = gA4MPClient.setUserID(id)

    override fun sendAnalyticsScreenName(name: String?, sourceObject: Any) {
        TODO("Not yet implemented")
    }

    /**
     * Sets a user property on Google Analytics.
     *
     * @param value Value of the user property.
     * @param name  Name of the user property.
     */
    override fun sendAnalyticsProperty(
        value: String,
        name: String
    ) = gA4MPClient.setUserProperty(value, name)

}
