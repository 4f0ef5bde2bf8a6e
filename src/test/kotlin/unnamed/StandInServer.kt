package unnamed

import com.selsanex.network.ServerSettings
import android.os.Looper
import com.selsanex.network.apicalls.login.NavigationTransition
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import stubs.StubServer
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.ui.activities.main.MainActivity
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment

/** Starts a fresh stand-in server on a free port, points the app's setting at it and gives its base URL. */
fun startStandInServer(): String {
    StubServer.main(arrayOf("0"))
    val base = StubServer::class.java.getDeclaredField("base").apply { isAccessible = true }.get(null) as String
    System.setProperty(ServerSettings.PROPERTY, base)
    return base
}

/** Ada, a seed patron, signed in at the stand-in's riverbend library, as the sign-in screen leaves her. */
fun signInAda(module: AppServiceModule) = runBlocking {
    (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
    module.provideLibraryInformationRepository().fetchLibraryInformation()
    (module.cardRepositoryHolder.get() as LibraryCardRepository)
        .loginAndUpdateState("21234000000001", "1234", NavigationTransition.FROM_LOGIN)
}

/** Posts [body] to the running stand-in's [path] (its `/debug/...` switches); the response code. */
fun postToStandIn(path: String, body: String): Int {
    val c = URL(System.getProperty(ServerSettings.PROPERTY) + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write(body.toByteArray()) }
    return c.responseCode
}

/** Turns the stand-in's library apps on or off (its `POST /debug/apps`). */
fun setAppsEnabled(enabled: Boolean) {
    postToStandIn("/debug/apps", "{\"enabled\":$enabled}")
}

/** Runs the main looper until [done], while the app's network calls finish. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}

/** The main shell's nav host, whose child fragment manager holds the screen shown. */
fun MainActivity.navHost() = supportFragmentManager.findFragmentById(com.selsanex.R.id.nav_host_fragment) as NavHostFragment

/** From the main shell, taps the borrowing tab's first row and gives the web view of the page it opens, once loaded. */
fun MainActivity.openFirstBorrowingPage(): WebView {
    findViewById<BottomNavigationView>(com.selsanex.R.id.nav_view).selectedItemId = com.selsanex.R.id.my_borrowing_navigation
    fun shown() = navHost().childFragmentManager.primaryNavigationFragment
    awaitMain { (shown() as? BorrowingFragment)?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
    (shown() as BorrowingFragment).binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    awaitMain { (shown() as? WebViewFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
    return (shown() as WebViewFragment).binding!!.webView
}
