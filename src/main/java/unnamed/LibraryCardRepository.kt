/*
 * Signs a patron in against a library card store, saves the session data from a successful answer
 * into preferences and the credential store, and publishes the resulting state through a shared
 * status publisher. Sign-in, card switching and the 401 refresh all pass through
 * loginWithCredentials, which branches on the kind of SessionResult returned by the login data
 * source. Logout and card switching both clear the WebView cookies and wait for the removal to
 * finish before going on. Push registration is started in the background after an interactive
 * sign-in, and registerDomainCards registers the device for each stored card.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the SessionRefresher, so a 401 elsewhere ends up in switchToCard through refresh.
 */
class LibraryCardRepository(
    private val apiService: CardStore,
    private val preferences: SharedPreferenceStorage,
    private val credentialStore: CredentialStore,
    private val loginDataSource: LoginInteractor,
    private val cookieManager: CookieManager?,
    val featureFlags: FeatureFlagProvider,
    val notificationDataSource: LoginInteractor,
    private val contextHolder: ContextHolder,
) : SessionRefresher {

    /** After a 401, signs in again with the stored card (as [switchToCard]). */
    override suspend fun refresh(transition: NavigationTransition): Any = switchToCard(transition)

    /** The session's cookies, as the sign-in answer gave them. */
    fun getCookies(): List<String> = (preferences.cookies as List<String>?).orEmpty()

    /** The library website the web pages are on; the session cookies belong to it. */
    fun getWebViewUrl(): String? = preferences.libraryGatewayData?.cmsUrl

    /** A patron is signed in while the card's credentials are stored. */
    fun isSignedIn(): Boolean = credentialStore.hasCredentials()

    /**
     * Receives a value from loginAndUpdateState on every result, from switchToCard only on
     * success, and from logout as LOGGED_OUT.
     */
    private val sessionState = StatusPublisher<SessionStatus>()

    /**
     * Exposes the same publisher instance, not a copy, so observers see every publish made above.
     */
    val sessionStatus = sessionState

    // Registers the push token only when notifications are allowed and a user and library are known.
    private suspend fun syncPushRegistration() {
        val context = contextHolder.context

        // The runtime notification permission is only checked on API 33 and above.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // With no saved push token there is nothing to register, so the method stops quietly.
        val token = preferences.pushNotificationToken ?: return

        // A user id of zero or below counts as no signed-in user; for example, an id of 0 returns
        // here before any network call.
        val patronId = preferences.currentUserId.takeIf { it > 0 }
            ?: return

        // A null or empty gateway domain also stops registration, even though the value is not
        // passed to registerPushToken below.
        val libraryDomain =
            preferences.libraryGatewayData
                ?.domain
                ?.takeIf { it.isNotEmpty() }
                ?: return

        notificationDataSource
            .registerPushToken(
                patronId,
                token
            )
    }

    /**
     * Both interactive sign-in and switchToCard come through here; checkPushRegistration is true
     * only from loginAndUpdateState.
     */
    suspend fun loginWithCredentials(
        username: String?,
        password: String?,
        navigationTransition: NavigationTransition,
        checkPushRegistration: Boolean,
    ): SessionResult {

        // A null or empty name or password never reaches the login data source; the unauthorized
        // result is returned, and the multi-account logout inside unauthorizedError still runs.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return unauthorizedError(navigationTransition)
        }

        return when (
            val loginResponse =
                loginDataSource.login(
                    username,
                    password,
                    navigationTransition
                )
        ) {

            is SessionSuccess -> {

                // When a consortium is known but no member is chosen yet, the temporary choice
                // made before sign-in becomes the selected member.
                if (
                    preferences.parentConsortiumInformation != null &&
                    preferences.selectedConsortiaMember == null
                ) {
                    preferences.selectedConsortiaMember =
                        preferences.temporarySelectedConsortiaMember

                    preferences.temporarySelectedConsortiaMember = null
                }

                val cardCheckRequest = CardRequest(
                    patronId = username,
                    pinOrPassword = password,
                    isMultiAccountEnabled =
                    featureFlags.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS),
                    data = loginResponse.sessionData
                )

                // The card check has to pass before anything is saved; when it returns false, this
                // method returns a failure and neither credentials nor session preferences are
                // written.
                val result =
                    apiService.loadCardSuspend(cardCheckRequest)

                if (!result) {

                    return LoginFailure(
                        ErrorInfo(
                            ErrorMessageKey.MAX_CARD_ADDED.code(),
                            ErrorMessageKey.ERROR.code(),
                            "You cannot add more than 8 cards"
                        )
                    )
                }

                // Stored only after the card check passes, so isSignedIn and later refresh calls
                // use these credentials.
                credentialStore.credentials = Credential(username, password)

                val sessionData = loginResponse.sessionData
                preferences.currentUserId = sessionData.currentUserID
                preferences.currentUserRoles = sessionData.currentUserRoles
                preferences.currentUserPermissions = sessionData.currentUserPermissions
                // Only an explicit true makes the user staff; a null or false staff flag gives
                // "patron".
                preferences.userType = if (sessionData.staff == true) "staff" else "patron"
                preferences.accountId = sessionData.preferredAccount.id
                preferences.preferredLocationIdentifiers = sessionData.preferredAccount.preferredLocations
                preferences.accountBarcode = sessionData.preferredAccount.barcode
                preferences.accountExpirationDate = sessionData.preferredAccount.expiryDate
                preferences.userDisplayName = sessionData.userDisplayName
                preferences.avatarUrl = sessionData.avatarUrl
                preferences.encodedId = sessionData.encodedId
                // These cookies are what getCookies later returns.
                preferences.cookies = sessionData.cookies
                // Cleared on every successful sign-in, whether or not it was promoted above.
                preferences.temporarySelectedConsortiaMember = null

                if (
                    checkPushRegistration &&
                    featureFlags.isEnabled(
                        LibraryFeature.PUSH_NOTIFICATIONS
                    )
                ) {

                    // The push registration runs on a new IO scope and is not awaited, so the
                    // sign-in result comes back before registration finishes.
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            syncPushRegistration()
                        }
                }

                loginResponse
            }

            is LoginPrompt -> {

                // The pending data from the prompt is saved as a card; on this path no credentials
                // or session preferences are stored.
                val cardAddRequest = CardRequest(
                    patronId = username,
                    pinOrPassword = password,
                    isMultiAccountEnabled =
                    featureFlags.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS),
                    data = loginResponse.pending
                )

                val result =
                    apiService.saveCardSuspend(cardAddRequest)

                if (!result) {

                    return LoginDenied(
                        ErrorInfo(
                            ErrorMessageKey.SAME_CARD_ADDED_MESSAGE.code(),
                            ErrorMessageKey.ERROR.code(),
                            "Credentials are either null or empty"
                        )
                    )
                }

                loginResponse
            }

            is SignInPending -> {

                // A pending sign-in only triggers the multi-account logout check and is returned
                // unchanged.
                apiService.logoutIfNeeded(
                    MultiAccountEvent(
                        featureFlags.isEnabled(
                            LibraryFeature.MULTIPLE_ACCOUNTS
                        )
                    )
                )

                loginResponse
            }

            else -> {

                apiService.logoutIfNeeded(
                    MultiAccountEvent(
                        featureFlags.isEnabled(
                            LibraryFeature.MULTIPLE_ACCOUNTS
                        )
                    )
                )

                // Only for NONE transitions is the failure replaced with a card-switch error: an
                // invalid-credentials code maps to the invalid-credentials switch message and its
                // title, and any other code maps to the generic switch message.
                if (navigationTransition == NavigationTransition.NONE) {

                    return if (
                        (loginResponse as LoginFailure)
                            .error.code ==
                        ErrorMessageKey.INVALID_LOGIN_CREDENTIALS.code()
                    ) {

                        LoginDenied(
                            ErrorInfo(
                                ErrorMessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.code(),
                                4,
                                ErrorMessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE.code()
                            )
                        )
                    } else {

                        LoginDenied(
                            ErrorInfo(
                                ErrorMessageKey.SWITCH_CARD_ERROR_MESSAGE.code(),
                                4,
                                ErrorMessageKey.ERROR.code()
                            )
                        )
                    }
                }

                // For every other transition, the original result is returned after the logout
                // check.
                loginResponse
            }
        }
    }

    suspend fun loginAndUpdateState(
        username: String,
        password: String,
        navigationTransition: NavigationTransition,
    ): SessionResult {

        val result =
            loginWithCredentials(
                username,
                password,
                navigationTransition,
                true
            )

        // Failures are published too, converted through toSessionState.
        sessionState.publish(
            result.toSessionState()
        )

        return result
    }

    suspend fun logout() {

        // Order matters here: card data and credentials are cleared first, then the user-change
        // callback runs, then cookies are removed, and LOGGED_OUT is published last.
        apiService.clearCardSuspend()

        credentialStore.clear()

        preferences.userChangeCallback.invoke()

        // Waits until the WebView cookies are gone before reporting the logout.
        suspendCoroutine<Unit> { continuation ->

            val cookieManager = cookieManager

            if (cookieManager != null) {

                // The callback resumes the coroutine, so logout does not continue until the cookie
                // removal reports back.
                cookieManager.removeAllCookies {
                    continuation.resume(Unit)
                }
            } else {
                continuation.resume(Unit)
            }
        }

        sessionState.publish(SessionStatus.LOGGED_OUT)
    }

    /**
     * Returns LoginDenied when the caller came from the library card screen and LoginFailure for
     * any other transition; both carry the same error info.
     */
    suspend fun unauthorizedError(
        navigationTransition: NavigationTransition,
    ): SessionResult {

        apiService.logoutIfNeeded(
            MultiAccountEvent(
                featureFlags.isEnabled(
                    LibraryFeature.MULTIPLE_ACCOUNTS
                )
            )
        )

        val errorInfo = ErrorInfo(
            ErrorMessageKey.UNAUTHORIZED_ERROR.code(),
            ErrorMessageKey.LOGIN_ERROR.code(),
            "Credentials are either null or empty"
        )

        return if (
            navigationTransition ==
            NavigationTransition.FROM_LIBRARY_CARD
        ) {
            LoginDenied(errorInfo)
        } else {
            LoginFailure(errorInfo)
        }
    }

    suspend fun switchToCard(
        navigationTransition: NavigationTransition,
    ): SessionResult {

        // Old WebView cookies are removed and awaited before the stored credentials are used to
        // sign in again.
        suspendCoroutine<Unit> { continuation ->

            val cookieManager = cookieManager

            if (cookieManager != null) {

                cookieManager.removeAllCookies {
                    continuation.resume(Unit)
                }

            } else {

                continuation.resume(Unit)
            }
        }

        // When no credentials are stored, both values are null, so loginWithCredentials returns
        // the unauthorized result and the failure branch below runs.
        val loginResult =
            loginWithCredentials(
                credentialStore.credentials?.username,
                credentialStore.credentials?.password,
                navigationTransition,
                false
            )

        // Only a success is published from here; on failure, the LOGGED_OUT from logout is what
        // observers see.
        when (loginResult) {

            is SessionSuccess -> {

                sessionState.publish(
                    loginResult.toSessionState()
                )
            }

            else -> {

                // A failed switch logs out, except when switching between consortia members.
                if (
                    navigationTransition !=
                    NavigationTransition.FROM_CONSORTIA_MEMBER_SWITCHER
                ) {
                    logout()
                }
            }
        }

        return loginResult
    }

    /**
     * Does nothing unless the push notification feature is enabled.
     */
    suspend fun registerDomainCards() {

        if (
            !featureFlags.isEnabled(
                LibraryFeature.PUSH_NOTIFICATIONS
            )
        ) return

        // May be null; it is passed through as is for each card.
        val domain =
            preferences.libraryGatewayData?.domain

        val multipleLibraryHold =
            apiService.libraryCardDao.getAllCards()

        // Each stored card is registered with its own id and home library subdomain; an empty card
        // list makes no calls.
        multipleLibraryHold.forEach {

            notificationDataSource
                .registerDevice(
                    it.id,
                    it.homeLibrarySubdomain,
                    domain
                )
        }
    }
}
