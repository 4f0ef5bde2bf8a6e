package com.selsanex.ui.locations

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.network.ServerSettings
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.LocationListFragment
import unnamed.navHost
import unnamed.openFirstBorrowingPage
import unnamed.signInAda
import unnamed.startStandInServer

/** The locations tab's list and a location's details, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    /**
     * Grants the notification permission, signs Ada in through the app's component, and only then
     * builds a fully set-up MainActivity.
     */
    private fun signedInShell(): MainActivity {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Turns waitFor's null (the timeout case) into a test failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        waitFor(done) ?: fail("timed out")
    }

    /**
     * Makes up to 500 rounds, each idling the main looper and then checking done, with 10 ms
     * sleeps between rounds, so the sleeps add up to at most about 5 s. It returns Unit as soon as
     * done holds and null on timeout, so a caller can attach its own failure message with ?:.
     */
    private fun waitFor(done: () -> Boolean): Unit? {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return Unit
            Thread.sleep(10)
        }
        return null
    }

    /**
     * The nav host's primary navigation fragment is the destination currently on screen; it is
     * null before any destination is shown.
     */
    private fun MainActivity.shownFragment(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    /**
     * Only a list whose view exists and whose adapter holds at least one item counts. Waiting for
     * a non-null result therefore waits for the data as well as the fragment. The result is null
     * whenever the shown fragment is not LocationsFragment.
     */
    private fun MainActivity.locationList(): LocationListFragment? =
        (shownFragment() as? LocationsFragment)?.childFragmentManager?.fragments?.filterIsInstance<LocationListFragment>()
            ?.firstOrNull { it.view != null && it.listAdapter.itemCount > 0 }

    /** The detail list's texts, row by row (each row's text views joined). */
    private fun LocationDetailFragment.rows(): List<String> {
        // Reads only the rows currently attached as children, so the list must be laid out first,
        // as detailShowing does.
        val list = requireView().findViewById<RecyclerView>(R.id.collapsedList)
        return (0 until list.childCount).map { index ->
            val row = list.getChildAt(index)
            if (row is android.view.ViewGroup) (0 until row.childCount).flatMap { child -> texts(row.getChildAt(child)) }.joinToString(" | ")
            else texts(row).joinToString(" | ")
        }
    }

    /**
     * Recursive: a TextView contributes its text only when the text is non-empty and the view
     * itself is VISIBLE (parent visibility is not checked). Any other non-group view contributes
     * nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == android.view.View.VISIBLE }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits until the shown fragment is a LocationDetailFragment and every wanted text is
     * contained in some row. It returns that fragment, or fails with the wanted texts and the rows
     * actually found.
     */
    private fun MainActivity.detailShowing(vararg wanted: String): LocationDetailFragment {
        waitFor {
            val detail = shownFragment() as? LocationDetailFragment
            // Each round re-measures the list and lays it out 20000 px tall, so rows far down are
            // attached as children and rows() can see them.
            detail?.view?.findViewById<RecyclerView>(R.id.collapsedList)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }
            detail != null && wanted.all { text -> detail.rows().any { it.contains(text) } }
        } ?: fail("no details with ${wanted.toList()}: ${(shownFragment() as? LocationDetailFragment)?.rows()}")
        return shownFragment() as LocationDetailFragment
    }

    /** A row of the list opens its branch: hours, closures, contacts, facilities and its events; the phone row dials. */
    @Test
    fun locationDetailFromTheList() {
        val activity = signedInShell()
        // Setting the bottom navigation's selected item switches to the locations tab, just as a
        // tap would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        waitUntil { activity.locationList() != null }
        val list = activity.locationList()!!
        val rows = list.requireView().findViewById<RecyclerView>(R.id.locationRecyclerView)
        // Measure and layout create view holders, without which findViewHolderForAdapterPosition
        // returns null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        // If "Main Library" were missing, indexOfFirst gives -1, the holder is null, and the !!
        // throws.
        rows.findViewHolderForAdapterPosition(list.listAdapter.currentList.indexOfFirst { it.name == "Main Library" })!!.itemView.performClick()
        val detail = activity.detailShowing("Main Library", "Opening hours", "Parking is free after 6 pm.", "Closures and special hours",
            "Staff training day", "Contact us", "613-555-0100", "Facilities", "Events at this branch")
        val rowTexts = detail.rows()
        // The closure's name and its status must share one row, not merely both appear on the
        // screen.
        assertTrue(rowTexts.toString(), rowTexts.any { it.contains("Staff training day") && it.contains("Closed") })
        assertTrue(rowTexts.toString(), rowTexts.any { it.contains("Winter festival") && it.contains("Open 12:00") })
        assertTrue(rowTexts.toString(), rowTexts.any { it.contains("Email") && it.contains("main@riverbend.example") })

        val detailList = detail.requireView().findViewById<RecyclerView>(R.id.collapsedList)
        // Clicks the first attached row containing a text view whose text equals the given text
        // exactly; first throws NoSuchElementException if there is none.
        fun tapRow(text: String) = (0 until detailList.childCount).map { detailList.getChildAt(it) }
            .first { row -> texts(row).any { it == text } }.performClick()
        tapRow("613-555-0100")
        // Robolectric records activities started from the activity; this reads and removes the
        // next one, which the phone row's tap must have started.
        val dial = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:613-555-0100"), dial.data)
        // The email row is tapped second, so its intent is the next one recorded after the dial
        // intent.
        tapRow("main@riverbend.example")
        val mail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:main@riverbend.example"), mail.action to mail.data)
    }

    /** A branch from a web page: the library site's /locations/<id> link opens that branch's details, loaded by its id. */
    @Test
    fun locationLinkOnAWebPage() {
        val activity = signedInShell()
        val webView = activity.openFirstBorrowingPage()
        // The library's site is https (the web page screen keeps plain http pages out), on the stand-in's host.
        val link = Uri.parse(System.getProperty(ServerSettings.PROPERTY).replace("http:", "https:") + "/locations/EAST")
        // Calls the web view client's link hook directly with a hand-built main-frame GET request,
        // as a tap on the link would. The return value is ignored; the test checks the screen that
        // opens.
        webView.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The EAST id must load East Branch's details.
        activity.detailShowing("East Branch", "613-555-0120", "Opening hours")
    }

    /**
     * Switches to the locations tab and returns the list once it holds items.
     */
    private fun MainActivity.openLocations(): LocationListFragment {
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        waitUntil { locationList() != null }
        return locationList()!!
    }

    /** With the location permission, each branch shows its distance from the device (the stand-in's position), nearest first. */
    @Test
    fun distancesWithTheLocationPermission() {
        standin.LocationStandIn.setPosition(45.4215, -75.6972)
        // Both fine and coarse location are granted on the application before signedInShell builds
        // the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val list = signedInShell().openLocations()
        // Waits until every branch has a distance text, since distances may arrive after the
        // names.
        waitUntil { list.listAdapter.currentList.all { it.distanceDisplayText != null } }
        assertEquals(listOf("Main Library", "East Branch", "North Hill Branch", "West Branch"), list.listAdapter.currentList.map { it.name })
        assertEquals("Less than 1 km", list.listAdapter.currentList.first().distanceDisplayText)
        assertEquals("3.7 km", list.listAdapter.currentList[1].distanceDisplayText)
    }

    /** Without the location permission: the list asks for it and, refused, shows no distances. */
    @Test
    fun noDistancesWithoutThePermission() {
        // No location permission is granted here, unlike the previous test.
        standin.LocationStandIn.setPosition(45.4215, -75.6972)
        val activity = signedInShell()
        val list = activity.openLocations()
        // Robolectric records the permission request; the test never answers it.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains("android.permission.ACCESS_FINE_LOCATION"))
        // The list still loads, but no entry has a distance text.
        assertTrue(list.listAdapter.currentList.isNotEmpty() && list.listAdapter.currentList.all { it.distanceDisplayText == null })
    }

    /** The filter button opens the sheet; [label]'s row is ticked (or unticked) and the choice applied. */
    private fun LocationsFragment.toggleFilter(label: String) {
        // Opens the filter sheet, which is added as a child fragment of LocationsFragment.
        requireView().findViewById<android.view.View>(R.id.filterButton).performClick()
        waitUntil { childFragmentManager.fragments.any { it is unnamed.LocationFilterFragment && it.view != null } }
        // single() requires exactly one filter sheet to be present.
        val sheet = childFragmentManager.fragments.filterIsInstance<unnamed.LocationFilterFragment>().single().requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the sheet's rows to be loaded and the first one bound.
        waitUntil { rows.adapter!!.itemCount > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        rows.measure(0, 0)
        // A tall layout attaches every filter row, so every label can be found.
        rows.layout(0, 0, 1080, 5000)
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
        // A label that is not present gives index -1, and the click then fails.
        rows.getChildAt(labels.indexOf(label)).performClick()
        // Idles the main looper so the tick is processed before the confirm button applies the
        // choice.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<android.view.View>(R.id.confirmButton).performClick()
    }

    /** Open now while no branch is open shows the no-location message; the filter stays, and unticking it brings the branches back. */
    @Test
    fun openNowWithNoBranchOpen() {
        // The device's default zone is saved so the finally block can restore it for later tests.
        val zone = java.util.TimeZone.getDefault()
        // Three in the morning on the device and at the stand-in: every branch is closed.
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        // Picks the offset that makes local time 3 a.m. For example, at 10:00 UTC, (39 - 10) % 24
        // - 12 = 5 - 12 = -7, and 10 - 7 = 3. The offset always falls between -12 and +11 hours.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((39 - utcHour) % 24 - 12)))
        try {
            val activity = signedInShell()
            val list = activity.openLocations()
            val locations = activity.shownFragment() as LocationsFragment
            locations.toggleFilter("Open now")
            val error = locations.requireView().findViewById<android.view.View>(R.id.errorContainer)
            waitUntil { error.visibility == android.view.View.VISIBLE }
            assertEquals("No locations found", error.findViewById<TextView>(R.id.title).text.toString())
            // The filter button stays on screen alongside the empty message, so the filter can
            // still be changed.
            assertTrue(locations.requireView().findViewById<android.view.View>(R.id.filterButton).isShown)
            // A second toggle of the same label unticks it.
            locations.toggleFilter("Open now")
            // All four branches return once the filter is removed.
            waitUntil { error.visibility == android.view.View.GONE && list.listAdapter.currentList.size == 4 }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** A reload that leaves one branch (the filter's Makerspace) opens that branch's details in the list's place. */
    @Test
    fun aReloadLeavingOneBranchOpensItsDetails() {
        val activity = signedInShell()
        val list = activity.openLocations()
        (activity.shownFragment() as LocationsFragment).toggleFilter("Makerspace")
        waitUntil { list.listAdapter.currentList.map { it.name } == listOf("Main Library") }
        // The patron pulls the list down to reload it.
        val pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(list.binding.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The single remaining branch's details replace the list after the reload.
        activity.detailShowing("Main Library", "Opening hours")
    }
}
