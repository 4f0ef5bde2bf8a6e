package com.bc.analytics

import com.bc.analytics.helpers.AnalyticsEngine
import com.bc.analytics.helpers.AnalyticsEnvironment

/**
 * Every call is forwarded unchanged to the engine. Two log overloads take a String first, so a
 * call with two String arguments picks the property overload. A screen name needs a non-String
 * source.
 */
class AnalyticsManager(
    private val analyticsEngine: AnalyticsEngine
) {

    /**
     * Sends analytics data to the Google Analytics service.
     *
     * This method passes the provided parameters to the analytics engine.
     *
     * @param payload Contains the data that you want to send to Google Analytics.
     * @param environment Contains the environment you want to debug analytics events in.
     * */
    suspend fun log(payload: Map<String, Any>, environment: AnalyticsEnvironment) {
        // Suspends until the engine returns. AnalyticsEngineImpl moves this work onto
        // Dispatchers.IO, so callers need not switch threads.
        analyticsEngine.sendAnalyticsEvents(payload, environment)
    }

    /**
     * Identifies the user with a given UID.
     *
     * This function sets the user ID on the analytics engine. This UID can be used to link
     * data from the user. Call this when a user has logged in.
     *
     * @param id The UID of the user to be logged in.
     */
    fun logUser(id: String) = analyticsEngine.sendAnalyticsUser(id)

    /**
     * Sets the user property on the analytics engine.
     *
     * This method sets a single user property. User properties are attributes you can define
     * to describe segments of your user base. For example `vip_user`: `true` or `false`.
     *
     * @param property The value of the user property.
     * @param name     The name of the user property.
     */
    fun log(property: String, name: String) = analyticsEngine.sendAnalyticsProperty(property, name)

    /**
     * Sets the current screen name on the analytics engine.
     *
     * @param screenName The name of the current screen.
     * @param source     The object the screen name is logged from.
     */
    fun log(screenName: String?, source: Any) = analyticsEngine.sendAnalyticsScreenName(screenName, source)
}
