package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.launch
import com.selsanex.BiblioApplication
import com.selsanex.core.datamodels.ConsortiumMember
import com.selsanex.network.ServerSettings
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher's notice when apps are off, the registration redirect and the member choice, through the view models the app's component builds (the sign-in screens: SignInScreensTest). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    private val module get() = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        // The library the app is for (the stand-in serves riverbend), and its gateway, stored as
        // the launcher leaves it.
        (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
        runBlocking { module.provideLibraryInformationRepository().fetchLibraryInformation() }
        return ViewModelComponentImpl(module, SavedStateHandle()).hiltViewModelMap[type]!!.get() as T
    }


    private fun route(): OnboardingViewModel {
        val launcher = viewModel(OnboardingViewModel::class.java)
        awaitMain { launcher.configState.value == true }
        launcher.checkSession()
        awaitMain { launcher.navigationEvent.value != null || launcher.errorEvent.value == true }
        return launcher
    }

    @Test
    fun launcherShowsTheNoticeWhenTheLibrarysAppsAreDisabled() {
        setAppsEnabled(false)
        try {
            val launcher = route()
            assertEquals(true, launcher.errorEvent.value)
            assertTrue(launcher.libraryState.value is AppsDisabledStatus)
            assertEquals("App unavailable", launcher.dialogTitle.value)
            // Dismissing the notice opens the library's website.
            launcher.onLibraryChanged()
            assertEquals(ExternalUrl(System.getProperty(ServerSettings.PROPERTY) + "/"), launcher.navigationEvent.value)
        } finally {
            setAppsEnabled(true)
        }
    }

    /** The stand-in sends a patron with a pending registration to the sign-up page; after its finish the stored credentials sign in. */
    @Test
    fun registeringPatronIsSentToSignUpAndSignedInAfterIt() {
        val login = viewModel(LoginViewModel::class.java)
        fun signInNewPatron(): SessionResult? {
            login.result.value = null
            login.viewModelScope.launch { login.login("21234000000003", "0000", NavigationTransition.NONE) }
            awaitMain { login.result.value != null }
            return login.result.value
        }
        assertTrue(signInNewPatron() is SignInPending)
        // The web view's part: sign in on the site, finish the sign-up, land on registration_success=true.
        fun get(path: String, cookie: String?) = (URL(System.getProperty(ServerSettings.PROPERTY) + path).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false; cookie?.let { setRequestProperty("Cookie", it) } }
        val cookie = get("/user/login?name=21234000000003&user_pin=0000", null).getHeaderField("Set-Cookie").substringBefore(';')
        assertTrue(get("/register/finish", cookie).getHeaderField("Location").endsWith("registration_success=true"))
        val after = signInNewPatron()
        assertTrue(after.toString(), after is SessionSuccess)
    }

    @Test
    fun choosingAConsortiumMemberStoresItAndGoesOnToOnboardingWhenSignedOut() {
        val members = viewModel(ConsortiumViewModel::class.java)
        members.selectMember(ConsortiumMember("1", null, 1L, "RB", "Riverbend", null, null, null, "riverbend", null))
        awaitMain { members.navigationEvent.value != null }
        assertEquals("riverbend", (module.userSessionProvider.get() as SharedPreferenceStorage).selectedConsortiaMember)
        assertEquals(ConsortiumDestination.ONBOARDING, members.navigationEvent.value?.content)
    }
}
