/*
 * Robolectric tests that drive the older activity screens against a local HTTP server, started
 * once for the class, whose root URL goes into base. Each test builds an activity and lets its
 * background loads finish by idling the main looper through waitFor. It then checks the adapters,
 * map overlay, toasts or started intents the screen produced. The screens share
 * ApplicationManager's singleton, so the loaded branches and the navigation manager's shared
 * object carry from one call to the next within a test. The registration test makes its own HTTP
 * calls through redirectOf and hands each redirect target to the web view's client, to see when
 * the activity finishes.
 */
package com.selsanex.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.Gallery
import android.widget.ListView
import android.widget.TextView
import com.google.android.maps.MapView
import com.selsanex.R
import com.selsanex.async.LoginTask
import com.selsanex.core.datamodels.BibsData
import com.selsanex.manager.ApplicationManager
import com.selsanex.network.ServerSettings
import com.selsanex.view.branches.BranchesMapActivity
import com.selsanex.view.discover.BestsellersActivity
import com.selsanex.view.discover.BibMainActivity
import com.selsanex.view.discover.MainMenuActivity
import com.selsanex.view.discover.UserRegistrationActivity
import com.selsanex.view.widget.BranchesItemizedOverlay
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import unnamed.startStandInServer

/** The older screens against the stand-in server, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyScreensTest {
    companion object {
        /**
         * lateinit, so reading base before startStandIn has run throws instead of yielding a null
         * URL.
         */
        lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            base = startStandInServer()
        }
    }

    /** Runs the main looper until the background loads have been shown. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of idling plus a 25 ms sleep give the loads roughly 5 seconds; the
        // sleep lets work on other threads post its results before the next idle.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after each idle, so a screen that is already done returns
            // after one pass.
            if (done()) return
            Thread.sleep(25)
        }
        // Reached only when done() stayed false through all 200 rounds.
        throw AssertionError("not shown in time")
    }

    /**
     * The cast throws if an adapter item is not BibsData; a null briefInfo yields a null title
     * rather than an error.
     */
    private fun title(bib: Any?) = (bib as BibsData).briefInfo?.title

    @Test
    fun discoverGalleryShowsTheRecentlyReviewedTitles() {
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        // The gallery's progress view turning GONE is taken as the sign that the loaded titles are
        // shown.
        waitFor { activity.findViewById<View>(R.id.gallery_progress).visibility == View.GONE }
        val gallery = activity.findViewById<Gallery>(R.id.main_menu_gallery)
        val titles = (0 until gallery.adapter.count).map { title(gallery.adapter.getItem(it)) }
        assertEquals(listOf("Pip the Otter Learns to Swim", "Lanterns over Kestrel Bay", "The Ninth Moon of Varos"), titles.take(3))
        // The activity's bibs must match the adapter one for one, so a load that added rows twice
        // would fail here.
        assertEquals(titles, activity.bibs.map(::title))
        assertEquals("Canadian Bestsellers", activity.findViewById<Button>(R.id.bestsellers_button).text)

        // Position 1 is the second title: the click must start BibMainActivity and leave that bib
        // as the navigation manager's shared object.
        gallery.performItemClick(null, 1, 1)
        assertEquals(BibMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(activity.bibs[1], ApplicationManager.getInstance().navigationManager.sharedObject)
    }

    @Test
    fun comingBackToDiscoverWhileItLoadsShowsEachTitleOnce() {
        val loads = mutableListOf<Runnable>()
        // Background tasks are queued instead of run, so the load is still pending while the
        // activity is paused, stopped, restarted and resumed.
        ShadowPausedAsyncTask.overrideExecutor { loads.add(it) }
        val activity = Robolectric.buildActivity(MainMenuActivity::class.java).setup().pause().stop().restart().start().resume().get()
        // Running the queued loads only after that lifecycle round trip checks that coming back
        // does not list each title twice.
        loads.forEach { it.run() }
        waitFor { activity.findViewById<View>(R.id.gallery_progress).visibility == View.GONE }
        val gallery = activity.findViewById<Gallery>(R.id.main_menu_gallery)
        val titles = (0 until gallery.adapter.count).map { title(gallery.adapter.getItem(it)) }
        assertEquals(titles, activity.bibs.map(::title))
    }

    @Test
    fun bestsellersListShowsTheFirstPageOfTitlesMostInDemand() {
        val activity = Robolectric.buildActivity(BestsellersActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.bib_list)
        // This screen shows no progress view to watch, so the wait ends at the first non-empty
        // adapter.
        waitFor { list.adapter.count > 0 }
        assertEquals(20, list.adapter.count)
        assertEquals(listOf("La maison sur la falaise", "Lanterns over Kestrel Bay"), (0..1).map { title(list.adapter.getItem(it)) })
        assertEquals("Canadian Bestsellers", activity.findViewById<TextView>(R.id.header_caption).text)
    }

    @Test
    fun branchesMapHasAMarkerPerLocationAndFindsTheNearest() {
        // Branches are loaded into the singleton before the activity is built, so its overlay has
        // a marker for each branch when it is set up.
        ApplicationManager.getInstance().loadBranches()
        val app = RuntimeEnvironment.getApplication()
        // Both the fine location grant and a last known GPS fix are needed for the nearest-branch
        // search to have a position; the next test leaves both out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.43; longitude = -75.69; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val activity = Robolectric.buildActivity(BranchesMapActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapview)
        // single() fails unless the map holds exactly one overlay.
        val overlay = map.overlays.single() as BranchesItemizedOverlay
        assertEquals(listOf("Main Library", "East Branch", "West Branch", "North Hill Branch"), (0 until overlay.size()).map { overlay.getItem(it).title })

        activity.findViewById<Button>(R.id.branches_nearest).performClick()
        // The nearest button adds a TextView naming the chosen branch as the map's first child;
        // from 45.43, -75.69 that is Main Library.
        assertEquals("Main Library", (map.getChildAt(0) as TextView).text)
        // Tapping the third marker's point must be handled (true) and replace the label with that
        // branch's name.
        assertTrue(overlay.onTap(overlay.getItem(2).point, map))
        assertEquals("West Branch", (map.getChildAt(0) as TextView).text)
    }

    @Test
    fun withoutTheDeviceLocationTheNearestBranchIsNotSought() {
        // No permission or location is set here, and Robolectric gives each test a fresh
        // application, so no device position is known.
        val activity = Robolectric.buildActivity(BranchesMapActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.branches_nearest).performClick()
        assertEquals(activity.getString(R.string.cannot_find_nearest), ShadowToast.getTextOfLatestToast())
        // No child on the map means no branch label was added.
        assertEquals(0, activity.findViewById<MapView>(R.id.mapview).childCount)
    }

    /** Follows one step of the website as the web view would, with the session cookie; answers the redirect. */
    private fun redirectOf(url: String, cookie: String? = null): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            // Redirects are not followed, so that the 302 and its Location and Set-Cookie headers
            // can be read; reading responseCode sends the request, so the cookie must be set
            // before it.
            instanceFollowRedirects = false
            cookie?.let { setRequestProperty("Cookie", it) }
            // Any status other than 302 fails the test at once.
            assertEquals(302, responseCode)
        }

    @Test
    fun webRegistrationFinishesOnceTheSiteSaysRegistrationSucceeded() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cleo = LoginTask.LoginData().apply { username = "21234000000003"; pin = "0000" }
        ApplicationManager.getInstance().navigationManager.startActivity(from, UserRegistrationActivity::class.java, cleo)
        val activity = Robolectric.buildActivity(UserRegistrationActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val loginUrl = shadowOf(webView).lastLoadedUrl
        // The web view's first load is the site's login path, with the card number as name and the
        // PIN as user_pin.
        assertEquals("$base/user/login?name=21234000000003&user_pin=0000", loginUrl)

        val signIn = redirectOf(loginUrl)
        val register = signIn.getHeaderField("Location")
        // The register page that sign-in redirects to is not the end of registration, so the
        // client leaves the activity running.
        webView.webViewClient.shouldOverrideUrlLoading(webView, register)
        assertFalse(activity.isFinishing)

        // Only the name=value part before the first ';' is kept, dropping the cookie's attributes,
        // so it can be sent back as a Cookie header.
        val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(';')
        // With the session cookie, the finish step redirects to the address that tells the client
        // registration succeeded.
        val finished = redirectOf("$base/register/finish", cookie).getHeaderField("Location")
        webView.webViewClient.shouldOverrideUrlLoading(webView, finished)
        // Handing that address to the client must finish the activity with RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
