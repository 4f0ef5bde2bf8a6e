package unnamed

import android.webkit.WebView
import android.widget.EditText
import com.selsanex.network.ServerSettings
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Online registration, for a patron the library sends to finish signing up. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    private val site get() = System.getProperty(ServerSettings.PROPERTY)

    /** The site's part, which the web view would do: sign in on it, finish the sign-up; the address it then sends the web view to. */
    private fun finishOnTheSite(): String {
        fun get(path: String, cookie: String?) = (URL(site + path).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false; cookie?.let { setRequestProperty("Cookie", it) } }
        val cookie = get("/user/login?name=21234000000003&user_pin=0000", null).getHeaderField("Set-Cookie").substringBefore(';')
        return get("/register/finish", cookie).getHeaderField("Location")
    }

    /** Cleo signs in; she is sent to the registration page, and once it is finished she is signed in and on the main screen. */
    @Test
    fun newPatronRegistersAndGoesOnToTheMainScreen() {
        val (activity, login) = onboardingSignIn()
        login.requireView().findViewById<EditText>(R.id.usernameEditText).setText("21234000000003")
        login.requireView().findViewById<EditText>(R.id.passwordEditText).setText("0000")
        tap(login, R.id.loginButton)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val webView = registration.findViewById<WebView>(R.id.webView)
        awaitMain { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("$site/register?registration=true&locale=en-CA", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, finishOnTheSite(), false)
        awaitMain { shadowOf(registration).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(registration).nextStartedActivity.component?.className)
    }
}
