/*
 * Builds and uploads analytics event payloads through AnalyticsService, keeping per-client state
 * that the public setters change: the collection switch, default parameters, user ID and user
 * properties. logEvent copies the caller's payload and attaches the current user properties. It
 * checks each event against name, length and count rules, which only log problems, and strips
 * blocked parameters from a second, library copy. The unfiltered payload goes out with the keys
 * cached in gA4KeysData, which are filled lazily from gA4Keys, and the filtered copy goes out with
 * gA4Keys.libraryPropertyKeys when those exist. Each upload is turned into a JSON request body
 * with Gson and sent through the debug or the regular service call. Its status code is only
 * logged.
 */
package com.bc.analytics.helpers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

class GA4MPClientImpl(
    private val analyticsService: AnalyticsService,
    private val gA4Keys: GA4Keys
) : GA4MPClient {

    /**
     * When false, logEvent returns at once and nothing is validated or sent, but the setters still
     * update state.
     */
    private var analyticsCollectionEnabled: Boolean = true
    private var defaultParameters: Map<String, Any>? = null
    private var entityParameters: Map<String, Any>? = null
    private var deviceID: String = ""
    private var userID: String? = null
    private var userIsLoggedIn: Boolean = false
    private var userProperties: Map<String, String>? = null
    /**
     * Cached upload keys, filled from gA4Keys on the first send and refilled whenever either
     * stored value is null or empty.
     */
    private var gA4KeysData: GA4KeysData? = null

    /**
     * Every limit is checked with ">", so a value exactly at the limit passes; for example, 25
     * parameters are accepted and 26 are logged.
     */
    private val validationRuleEventMaxParameters = 25
    private val validationRuleEventNameMaxLength = 40
    private val validationRuleParameterNameMaxLength = 40
    private val validationRuleParameterValueMaxLength = 100
    private val validationRuleUserPropertyMaxCount = 25
    private val validationRuleUserPropertyNameMaxLength = 24
    private val validationRuleUserPropertyValueMaxLength = 36
    private val validationRuleUserIDValueMaxLength = 256

    /**
     * The negative lookahead rejects the reserved prefixes, and %d is filled with the maximum
     * length minus one, so "screen_view" matches while "ga_click" and "1abc" do not.
     */
    private val validationRuleEventNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"
    private val validationRuleParameterNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"
    private val validationRuleUserPropertyNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"

    /**
     * These must stay below the limit and pattern properties, because Kotlin initializes
     * properties in declaration order and the builders read them.
     */
    private var validationRegexEventName: Regex = makeEventNameRegex()
    private var validationRegexParameterName: Regex = makeParameterNameRegex()
    private var validationRegexUserPropertyName: Regex = makeUserPropertyNameRegex()



    // Utility functions
    private fun debugLog(message: String) {
        Log.d("Analytics", message)

    }

    private fun makeEventNameRegex(): Regex {
        // With a limit of 40 the quantifier becomes {0,39}, so a valid name is one letter plus up
        // to 39 more characters, 1 to 40 in all; Locale.ROOT keeps the digits ASCII whatever the
        // device locale is.
        val pattern = String.format(Locale.ROOT, validationRuleEventNamePattern, validationRuleEventNameMaxLength - 1)
        return Regex(pattern)
    }
    private fun makeParameterNameRegex(): Regex {
        val pattern = String.format(Locale.ROOT, validationRuleParameterNamePattern, validationRuleParameterNameMaxLength - 1)
        return Regex(pattern)
    }
    private fun makeUserPropertyNameRegex(): Regex {
        // The user property limit of 24 gives {0,23}, allowing names of 1 to 24 characters.
        val pattern = String.format(Locale.ROOT, validationRuleUserPropertyNamePattern, validationRuleUserPropertyNameMaxLength - 1)
        return Regex(pattern)
    }

    private suspend fun makeBodyJsonForEvent(
        payload: Map<String, Any>,
        onResult: suspend (Map<String, Any>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            onResult.invoke(payload); }
    }

    private suspend fun sendEventToLibraryProperty(
        payload: Map<String, Any>,
        environment: AnalyticsEnvironment
    ) {
        // When no library property keys are configured, the library copy is silently not sent.
        gA4Keys.libraryPropertyKeys?.let {
            sendEvent(
                apiSecret = it.apiSecret,
                measurementId = it.measurementId,
                payload = payload,
                sendMethod = environment
            )
        }
    }

    private suspend fun sendEvent(
        apiSecret: String?,
        measurementId: String?,
        payload: Map<String, Any>,
        sendMethod: AnalyticsEnvironment = AnalyticsEnvironment.LIVE
    ) {
        try {
            val gson = Gson()
            // The map goes through a Gson string and then a JSONObject; createJsonRequestBody
            // turns it back into a string for the body.
            val body: RequestBody = createJsonRequestBody(JSONObject(gson.toJson(payload)))

            // Only DEBUG uses the debug call; any other environment uses the regular one.
            val response = if (sendMethod == AnalyticsEnvironment.DEBUG) {
                analyticsService.sendDebugEvent(apiSecret, measurementId, body)
            } else {
                analyticsService.sendEvent(apiSecret, measurementId, body)
            }

            // Any code below 400, redirects included, is reported as successful; an exception from
            // serialization or the service call lands in the empty catch below.
            if (response.code() >= 400) {
                "Analytics upload failed. Status code: ${response.code()}".also {
                    println(it)
                    debugLog(it)
                }
            } else {
                "Analytics upload successful. Status code: ${response.code()}".also {
                    debugLog(it)
                    print(it)
                }
            }

        } catch (e: Exception) {
            // Upload errors are ignored
        }
    }

    private fun prettyPrint(json: String): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // Re-parsing into a Map and serializing again with pretty printing only changes the layout
        // of the logged text.
        val jsonObject = gson.fromJson(json, Map::class.java)
        return gson.toJson(jsonObject)
    }

    private fun createJsonRequestBody(
        jsonObject: JSONObject
    ): RequestBody {
        val json = jsonObject.toString()
        // A failure while formatting the log text is caught here, so the request body is still
        // built from the unformatted json.
        try {
            debugLog("$analyticsEmoji Analytics: ${prettyPrint(json)}")
        } catch (e: Exception) {
            debugLog(e.localizedMessage ?: "")
        }

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        return json.toRequestBody(mediaType)
    }

    // Validation functions
    private fun validateEvent(name: String, parameters: Map<String, Any>?) {
        // A failed check is only logged through handleValidationError; the event is still sent
        // unchanged.
        if (!validationRegexEventName.matches(name)) {
            handleValidationError("Invalid event name $name")
        }
        parameters?.size?.let { count ->
            if (count > validationRuleEventMaxParameters) {
                handleValidationError("Too many parameters in event '$name': contains $count, max $validationRuleEventMaxParameters")
            }
        }
        validateParameters(name, parameters)
    }

    private fun validateParameters(source: String, parameters: Map<String, Any?>?) {
        parameters?.forEach { (key, value) ->
            if (!validationRegexParameterName.matches(key)) {
                handleValidationError("Invalid parameter name $key in $source")
            }
            // Only String values are length-checked, so numbers, booleans and nested maps pass
            // whatever their size; a 101-character string is logged.
            if (value is String && value.length > validationRuleParameterValueMaxLength) {
                handleValidationError("Value too long for parameter '$key' in '$source': $value")
            }
        }
    }

    private fun validateUserProperty(value: String?, name: String) {
        if (!validationRegexUserPropertyName.matches(name)) {
            handleValidationError("Invalid user property name '$name'")
        }
        value?.let {
            if (it.length > validationRuleUserPropertyValueMaxLength) {
                handleValidationError("Value too long for user property '$name': $it")
            }
        }
        // This runs after setUserProperty has stored the new value, so the count already includes
        // the property just added.
        userProperties?.size?.let {
            if (it > validationRuleUserPropertyMaxCount) {
                handleValidationError("Too many user properties: last, set, max: $name, $it, $validationRuleUserPropertyMaxCount")
            }
        }
    }

    private fun validateUserID(userID: String?) {
        userID?.let {
            if (it.length > validationRuleUserIDValueMaxLength) {
                handleValidationError("User ID is too long: $it")
            }
        }
    }

    /**
     * Validation never throws and never drops data; it only writes the message to the debug log.
     */
    private fun handleValidationError(errorMessage: String) {
        debugLog(errorMessage)
    }

    // Public API
    override fun resetAnalyticsData() {
        // A fresh random device ID replaces the old one, while entity parameters, the collection
        // switch and the cached keys are left as they were.
        deviceID = UUID.randomUUID().toString()
        userID = null
        userIsLoggedIn = false
        userProperties = null
        defaultParameters = null
    }

    override fun setAnalyticsCollectionEnabled(analyticsCollectionEnabled: Boolean) {
        this.analyticsCollectionEnabled = analyticsCollectionEnabled
        debugLog("Analytics collection ${if (analyticsCollectionEnabled) "enabled" else "disabled"}")
    }

    override fun setDefaultEventParameters(parameters: Map<String, String?>?) {
        if (parameters == null) {
            defaultParameters = null
            debugLog("Cleared default event parameters")
            return
        }

        validateParameters("setDefaultEventParameters(parameter:)", parameters)
        val newDefaults = mutableMapOf<String, Any>()
        // The new values merge over the existing defaults, and a null value deletes a key: with
        // defaults {a=1}, passing {a=null, b="x"} leaves {b="x"}.
        if (defaultParameters?.isNotEmpty() == true) {
            defaultParameters?.let { newDefaults.putAll(it) }
        }

        parameters.forEach { (key, value) ->
            if (value == null) {
                newDefaults.remove(key)
                debugLog("Removed default event parameter: $key")
            } else {
                newDefaults[key] = value
                debugLog("Set default event parameter: name, value: $key, $value")
            }
        }
        // An empty result is stored as null, so later checks only need to test for null.
        defaultParameters = if (newDefaults.isNotEmpty()) newDefaults else null
    }

    override fun setDeviceID(deviceId: String) {
        deviceID = deviceId
        debugLog("Set device ID: $deviceId")
    }

    override fun setEventEntities(parameters: Map<String, Any>?) {
        entityParameters = parameters
    }

    override fun setUserID(userID: String?) {
        this.userID = userID
        // The ID is stored even when it is too long; validation only logs it.
        userID?.let { validateUserID(it) }
    }

    override fun setUserLoggedIn(loggedIn: Boolean) {
        userIsLoggedIn = loggedIn
        debugLog("User is ${if (loggedIn) "logged in" else "logged out"}")
    }

    override fun setUserProperty(value: String?, name: String) {
        debugLog("Set user property: name, value: $name, ${value ?: "null"}")

        val updatedProps = mutableMapOf<String, String>()
        if (userProperties?.isNotEmpty() == true) {
            userProperties?.let { updatedProps.putAll(it) }
        }

        if (value == null) {
            updatedProps.remove(name)
        } else {
            updatedProps[name] = value
        }

        userProperties = if (updatedProps.isNotEmpty()) updatedProps else null
        // Validation runs after the map is updated, so an oversized value or a 26th property is
        // kept and only logged.
        validateUserProperty(value, name)
    }

    override suspend fun logEvent(
        payload: Map<String, Any>,
        environment: AnalyticsEnvironment,
        blockedParameters: List<String>?
    ) {
        if (!analyticsCollectionEnabled) return

        // Create a copy of the payload to avoid modifying the original
        val modifiedPayload = payload.toMutableMap()

        // Handle user properties: both payloads carry them, each as {"value": ...}
        val userPropertiesPayload = mutableMapOf<String, String>()
        if (userProperties?.isNotEmpty() == true) {
            userProperties?.let { userPropertiesPayload.putAll(it) }
            // Each property is wrapped as a value object, so {"tier":"gold"} becomes
            // {"tier":{"value":"gold"}}.
            modifiedPayload["user_properties"] = userPropertiesPayload.mapValues { mapOf("value" to it.value) }
        }



        // Validate each event and strip blocked parameters for the library payload
        val events = payload.getValue("events") as? List<Map<String, Any>>
        if (events != null) {
            val libraryEvents = mutableListOf<Map<String, Any?>>()
            events.forEach { event ->
                val name = event.getValue("name") as String
                val originalParameters = event.getValue("params") as? Map<String, Any>

                // Validate the event name and parameters
                validateEvent(name, originalParameters)

                // The mutable copy means blocked removals never touch the caller's event; for
                // example, blocked ["email"] turns params {email, screen} into {screen}.
                val parameters = originalParameters?.toMutableMap()

                // Remove blocked parameters
                blockedParameters?.forEach { blocked ->
                    parameters?.remove(blocked)
                }

                // The library payload carries this event with its filtered parameters
                libraryEvents.add(mapOf("name" to name, "params" to parameters))
            }
            // Only the library copy gets the filtered events; the original payload keeps every
            // parameter.
            modifiedPayload["events"] = libraryEvents
        }

        // Send event
        print("sendEvent(payload, libraryPropertyPayload, environment)")
        // Map "+" lets right-hand keys win, so the main payload is the original, with its
        // unfiltered events, plus the user properties just built.
        sendEvent(
            payload = payload + modifiedPayload.filterKeys { it == "user_properties" },
            libraryPayload = modifiedPayload,
            environment = environment
        )
    }

    private suspend fun sendEvent(
        payload: Map<String, Any>,
        libraryPayload: Map<String, Any>,
        environment: AnalyticsEnvironment
    ) {
        // Fall back to the configured keys when no complete keys are cached
        if (gA4KeysData == null || gA4KeysData?.measurementId.isNullOrEmpty() || gA4KeysData?.apiSecret.isNullOrEmpty()) {
            // The fallback is taken each time the cache is incomplete, so blank configured keys
            // are read again on every send.
            gA4KeysData = with(gA4Keys) {
                GA4KeysData(secretKey, measurementId)
            }
        }

        // send event
        gA4KeysData?.let { keys ->
            sendEvent(
                apiSecret = keys.apiSecret,
                measurementId = keys.measurementId,
                payload = payload,
                sendMethod = environment
            )
        }

        // Send event to own library property
        sendEventToLibraryProperty(libraryPayload, environment)
    }

}
