/*
 * Checks under Robolectric that the application the manifest creates takes its objects from its
 * generated component, and that those objects work together against the server startStandInServer
 * starts. One test signs in through the card repository. It then checks what session storage and
 * the credential store keep, and how a wrong PIN and an unregistered patron are reported. The
 * other test seeds remote config defaults and reads GA4 keys from the feature flag provider. It
 * then logs an event through the component's analytics manager and finds the matching request in
 * what StubServer recorded.
 */
package com.selsanex

import android.os.Looper
import com.bc.analytics.AnalyticsManager
import com.bc.analytics.helpers.AnalyticsEnvironment
import com.bc.analytics.helpers.GA4KeysData
import com.bc.analytics.helpers.GA4KeysImpl
import com.google.gson.JsonObject
import com.selsanex.network.ServerSettings
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import unnamed.AppServiceModule
import unnamed.ErrorMessageKey
import unnamed.FeatureFlagProvider
import unnamed.Ga4ConfigKey
import unnamed.LibraryCardRepository
import unnamed.LoginDenied
import unnamed.SessionSuccess
import unnamed.SignInPending
import unnamed.SharedPreferenceStorage
import unnamed.startStandInServer

/** Robolectric creates the manifest's application, whose onCreate fills it from its component. */
@RunWith(RobolectricTestRunner::class)
class BiblioApplicationTest {
    /**
     * A getter rather than a stored value, so it is read only after Robolectric has created the
     * application for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BiblioApplication
    /**
     * Cast to AppServiceModule so the tests can call its providers and provide methods directly.
     */
    private val component get() = app.generatedComponent() as AppServiceModule

    @Test
    fun applicationStartsWithItsComponentsSingletons() {
        // assertSame checks identity, so each application field must hold the very object its
        // provider hands out, not a second one built the same way.
        assertSame(component.userSessionProvider.get(), app.sessionStore)
        assertSame(component.librarySourceProvider.get(), app.secureLibraryCardRepository)
        // The card repository is one instance for the app.
        assertSame(component.cardRepositoryHolder.get(), component.cardRepositoryHolder.get())
    }

    @Test
    fun signInKeepsThePatronAWrongPinOnACardSwitchIsInvalidCredentialsAndARegistrationRedirects() = runBlocking {
        // Started before anything else, because the library information fetch and every sign-in
        // below go to this server.
        startStandInServer()
        val storage = component.userSessionProvider.get() as SharedPreferenceStorage
        // The library identifier is stored first, so the information fetch that follows runs with
        // a library already chosen.
        storage.selectedLibraryIdentifier = "riverbend"
        component.provideLibraryInformationRepository().fetchLibraryInformation()
        val cards = component.cardRepositoryHolder.get() as LibraryCardRepository
        // The is check fails the test for any result other than SessionSuccess.
        assertTrue(cards.loginAndUpdateState("21234000000001", "1234", NavigationTransition.FROM_LOGIN) is SessionSuccess)
        // A successful sign-in leaves the patron's user id in session storage and the PIN in the
        // credential store.
        assertEquals(5001L, storage.currentUserId)
        assertEquals("1234", component.provideCredentialStore().credentials?.password)
        // Same barcode with another PIN, passed with NavigationTransition.NONE. The cast fails the
        // test unless the result is LoginDenied, and its code must be the switch-card error.
        val denied = cards.loginWithCredentials("21234000000001", "9999", NavigationTransition.NONE, false) as LoginDenied
        assertEquals(ErrorMessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key, denied.error.code)
        // A patron still to register is sent to the library's registration page (a trusted host).
        val pending = cards.loginWithCredentials("21234000000003", "0000", NavigationTransition.FROM_LOGIN, false) as SignInPending
        // Only the end of the redirect address is checked: its path and query.
        assertTrue(pending.redirectUrl.endsWith("/register?registration=true"))
    }

    @Test
    fun libraryAnalyticsKeysKeepTheirRolesAndTheComponentsAnalyticsSendsToTheLibraryProperty() = runBlocking {
        startStandInServer()
        // setDefaultsAsync finishes through the main looper, so the loop below idles that looper
        // until the task is complete before any key is read.
        val defaults = app.firebaseRemoteConfig.setDefaultsAsync(
            mapOf(Ga4ConfigKey.GA4_MEASUREMENT_ID.key to "G-LIB", Ga4ConfigKey.GA4_CLIENT_SECRET.key to "lib-secret"))
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
        // GA4KeysImpl takes the library property's secret and measurement id from the feature flag
        // provider. Here those come from the defaults just set.
        val keys = GA4KeysImpl(component.featureFlagProvider.get() as FeatureFlagProvider).libraryPropertyKeys
        assertEquals(GA4KeysData("lib-secret", "G-LIB"), keys)
        // The manager's engine and GA4 client are the ones the component's factories build.
        val event = mapOf("name" to "page_view", "params" to mapOf("page_title" to "Home"))
        (component.analyticsManagerProvider.get() as AnalyticsManager).log(mapOf("client_id" to "GA1.1.1.1", "events" to listOf(event)), AnalyticsEnvironment.LIVE)
        @Suppress("UNCHECKED_CAST")
        val sent = StubServer::class.java.getDeclaredField("ga4").apply { isAccessible = true }.get(null) as List<JsonObject>
        // last picks the most recent request sent to the G-LIB measurement id, so earlier requests
        // in the same shared list don't affect the check.
        assertEquals("lib-secret", sent.last { it.get("measurement_id").asString == "G-LIB" }.get("api_secret").asString)
    }
}
