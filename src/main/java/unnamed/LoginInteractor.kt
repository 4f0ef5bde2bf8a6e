package unnamed

import android.net.Uri
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SessionData
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.pushnotifications.TokenRegistration
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.google.gson.JsonObject
import javax.inject.Provider
import retrofit2.Retrofit
import com.selsanex.network.apicalls.login.NavigationTransition
import java.util.Locale
import java.util.UUID

/**
 * An interactor for handling user login and push token registration.
 *
 * [dependency] holds the lazy login locale used by [login] or the provider of the
 * [PushNotificationApi] used by [registerPushToken] and [updatePushToken].
 */
class LoginInteractor : NetworkGatewayBase, LoginRepository, PushTokenRepository {
    val apiService: ApiService
    val sessionState: SharedPreferenceStorage
    /**
     * Login casts this to the lazy locale and the push methods cast it to Provider. A method called on
     * an instance built by the other constructor throws ClassCastException.
     */
    val dependency: Any

    constructor(
        sessionManager: Retrofit,
        apiService: ApiService,
        sessionState: SharedPreferenceStorage,
        pushNotificationApiProvider: Provider<PushNotificationApi>,
    ) : super(sessionManager) {
        this.apiService = apiService
        this.sessionState = sessionState
        this.dependency = pushNotificationApiProvider
    }

    constructor(
        sessionManager: Retrofit,
        apiService: ApiService,
        sessionState: SharedPreferenceStorage,
        localization: Lazy<Locale?>,
    ) : super(sessionManager) {
        this.apiService = apiService
        this.sessionState = sessionState
        this.dependency = localization
    }

    /**
     * Logs in the user
     *
     * @param username the entered username
     * @param password the entered password
     * @param transition the navigation transition, from library card or other
     */
    override suspend fun login(
        username: String,
        password: String,
        transition: NavigationTransition,
    ): SessionResult {
        val invalidCredentialsMessage = formatMessage(
            ErrorMessageKey.INVALID_LOGIN_CREDENTIALS.message(),
            (dependency as Lazy<*>).value as Locale?,
        )
        // Only 401 and 503 get their own messages here.
        val errorMap = mapOf(
            401 to invalidCredentialsMessage,
            503 to ErrorMessageKey.UNDER_MAINTENANCE_ERROR.message(),
        )
        val domainCheckError = ErrorMessageKey.LOGIN_ERROR.message()
        val errorHandler = ErrorMapper(errorMap, domainCheckError)

        val loginOutcome = safeApiCall({ apiService.login(LoginRequest(username, password)) }, errorHandler)
        return when (loginOutcome) {
            is Outcome.Success -> {
                val sessionDataModel = loginOutcome.value as SessionDataModel

                var forceRedirectUrl = sessionDataModel.forceRedirectURL

                if (forceRedirectUrl != null) {
                    val forceRedirectUri = Uri.parse(forceRedirectUrl)
                    // The comparison is exact, so "TRUE" or "1" does not count as a registration
                    // redirect.
                    val isRegistration = forceRedirectUri.queryMap()["registration"] == "true"

                    // The redirect is kept only when both checks pass. For example,
                    // "...?registration=false" is dropped and login continues without it.
                    if (!isTrustedUrl(forceRedirectUri) || !isRegistration) {
                        forceRedirectUrl = null
                    }
                }

                // A kept redirect returns before any session data is built.
                if (forceRedirectUrl != null) {
                    return SignInPending(forceRedirectUrl)
                }

                // Stays null unless all of these hold: a library is stored, auth is present, the
                // user has a name, and one of the user's accounts belongs to the stored library.
                var sessionData: SessionData? = null
                val currentLibrary = sessionState.libraryGatewayData
                if (currentLibrary != null) {
                    val currentLibraryId = currentLibrary.libraryID
                    val auth = sessionDataModel.auth
                    if (auth != null) {
                        val userId = auth.currentUserID
                        val users = sessionDataModel.entities?.users?.get(userId)
                        val name = users?.name
                        if (users != null && name != null) {
                            // Account ids are looked up as Long. Ids with no entry are skipped,
                            // and a null account list becomes empty.
                            val accountsFromUser = users.accounts?.mapNotNull {
                                sessionDataModel.entities?.accounts?.get(it.toLong())
                            } ?: emptyList()

                            // When several accounts share the library id, the first one wins.
                            val currentLibraryAccount = accountsFromUser.firstOrNull { account -> account.libId == currentLibraryId }

                            if (currentLibraryAccount != null) {
                                sessionData =
                                    SessionData(
                                        userId,
                                        currentLibraryAccount,
                                        users.staff,
                                        name,
                                        users.roles ?: emptyList(),
                                        users.permissions,
                                        users.avatarUrl,
                                        users.encodedId,
                                        users.homeLibrarySubdomain,
                                        sessionDataModel.proxiedCookies,
                                    )
                            }
                        }
                    }
                }

                if (sessionData != null) {
                    if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                        return LoginPrompt(sessionData)
                    }
                    return SessionSuccess(sessionData)
                } else {
                    // A successful request with no account for the current library is reported as
                    // a mapped LoginFailure.
                    if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                        return LoginDenied(errorHandler.mapError(NoLibraryAccount) as ApiError)
                    }
                    return LoginFailure(errorHandler.mapError(NoLibraryAccount) as ApiError)
                }
            }

            is Outcome.Error -> {
                val error = loginOutcome.value as ApiError
                if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                    return LoginDenied(error)
                }
                return LoginFailure(error)
            }

            is Outcome.SuccessWithNoResponseBody -> SessionSuccess(SessionData.initializeEmptySession())
        }
    }

    /**
     * Register a push token. This will generate a new device id if one was not
     * already stored.
     *
     * @param libraryCardId the library card id to use
     * @param pushToken the push notification token
     */
    override suspend fun registerPushToken(libraryCardId: Long, pushToken: String): Any? {
        // The first call stores a random UUID, and later calls reuse it.
        val deviceId = sessionState.pushNotificationDeviceId ?: UUID.randomUUID().toString()
            .also { newId -> sessionState.pushNotificationDeviceId = newId }

        val currentLibrary = sessionState.libraryGatewayData
        // With no stored library, an empty domain is sent.
        val domain = currentLibrary?.domain ?: ""

        val registration = TokenRegistration(deviceId, pushToken, "PUSH", domain, "android")
        val pushNotificationApi = (dependency as Provider<*>).get() as PushNotificationApi
        return safeApiCall({ pushNotificationApi.registerToken(libraryCardId, registration) })
    }

    /**
     * Update a push token. Nothing is sent when no device id is stored yet.
     *
     * @param libraryCardId the library card to update the push token for
     * @param newToken the new push notification token
     * @param newTokenType the type of the new token
     */
    override suspend fun updatePushToken(libraryCardId: Long, newToken: String, newTokenType: String): Outcome<*, *> {
        // With no stored device id, this returns success without a request. Only registerPushToken
        // creates the id.
        val deviceId = sessionState.pushNotificationDeviceId ?: return Outcome.Success(Unit)
        val pushNotificationApi = (dependency as Provider<*>).get() as PushNotificationApi
        val update = JsonObject().apply {
            addProperty("newToken", newToken)
            addProperty("newTokenType", newTokenType)
        }
        return safeApiCall({ pushNotificationApi.updateToken(deviceId, update) })
    }

    /**
     * Registers the stored push token for a stored card, under the card's library ([subdomain]
     * when it differs from the current one, else [domain]). Nothing is sent without a token.
     */
    suspend fun registerDevice(libraryCardId: Long, subdomain: String?, domain: String?): Any? {
        val token = sessionState.pushNotificationToken ?: return null
        val deviceId = sessionState.pushNotificationDeviceId ?: UUID.randomUUID().toString()
            .also { newId -> sessionState.pushNotificationDeviceId = newId }
        val registration = TokenRegistration(deviceId, token, "PUSH", subdomain ?: domain ?: "", "android")
        val pushNotificationApi = (dependency as Provider<*>).get() as PushNotificationApi
        return safeApiCall({ pushNotificationApi.registerToken(libraryCardId, registration) })
    }

    /** The push API's provider (this interactor built for push: [dependency]). */
    val provider: Provider<*> get() = dependency as Provider<*>

    /**
     * Runs one push-preferences request ([PreferencesRequestLambda], [PreferencesRequestContinuation])
     * and wraps its answer as an [Outcome]; [api] is the push API the request is made on.
     */
    suspend fun performRequest(request: suspend () -> Any?, api: Any?): Outcome<*, *> = safeApiCall(request)

    suspend fun callService(request: suspend () -> Any?, api: Any?): Outcome<*, *> = performRequest(request, api)

    /**
     * A redirect is trusted when its host is one of the stored library's web hosts, or a subdomain
     * of one (the rule the in-app web view keeps to).
     */
    private fun isTrustedUrl(uri: Uri): Boolean {
        val host = uri.host ?: return false
        val entries = sessionState.libraryGatewayData?.webWhitelistEntries ?: return false
        return entries.any { it.isNotEmpty() && (host.equals(it, true) || host.endsWith(".$it", true)) }
    }

    /** The message for [locale]; the keys carry no arguments, so it stays the key. */
    private fun formatMessage(message: String, locale: Locale?): String = String.format(locale, message)
}
