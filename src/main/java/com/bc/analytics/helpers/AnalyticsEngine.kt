package com.bc.analytics.helpers

interface AnalyticsEngine {

    /**
     * This getter builds a new list on each read. AnalyticsEngineImpl passes it to
     * GA4MPClient.logEvent with every event, so overriding it changes what every event call
     * receives.
     */
    val blockedParameters: List<String> get() = listOf(
        "subdomain", "ui_component_type", "product_version", "privacy_status"
    )
    /**
     * Sends a predefined list of GA4 properties to the Google Analytics service.
     *
     * @param payload Contains the data that you want to send to Google Analytics.
     * @param environment Contains the environment you want to debug analytics events in.
     */
    suspend fun sendAnalyticsEvents(
        payload: Map<String, Any>,
        environment: AnalyticsEnvironment
    )

    /**
     * Sends a list of GA4 properties to the Google Analytics service.
     *
     * @param properties Contains the data that you want to send to Google Analytics.
     */
    fun sendAnalyticsProperties(properties: Map<String, String>)

    /**
     * Identifies the user with a given UID.
     * @param id User ID to pass to Google Analytics.
     */
    fun sendAnalyticsUser(id: String)

    /**
     * Sets the current screen name.
     *
     * @param name Name of the current screen.
     * @param sourceObject The object the screen name is logged from.
     */
    fun sendAnalyticsScreenName(name: String?, sourceObject: Any)

    /**
     * Sets a user property.
     *
     * @param value Value of the user property.
     * @param name  Name of the user property.
     */
    fun sendAnalyticsProperty(value: String, name: String)

}
