/*
 * Drives MainActivity with Ada signed in through signInAda, and checks each bottom tab, the
 * library messages, the notification prompt and an analytics page view against what the server
 * serves. signedInShell grants the notification permission unless told not to. waitUntil
 * alternates idling the main looper with short sleeps, so work on other threads can finish and its
 * posts to the main thread get run. Fragments are found through the nav host's primary navigation
 * fragment or its child fragment manager. One test changes the server's branding and another reads
 * its recorded GA4 requests, both through paths on the address in ServerSettings.PROPERTY.
 */
package com.selsanex.ui

import android.os.Looper
import unnamed.navHost
import unnamed.openFirstBorrowingPage
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.network.ServerSettings
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment
import com.selsanex.core.datamodels.SystemMessageData
import unnamed.SearchObject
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
import unnamed.BorrowingHeaderItem
import unnamed.LocationFilterFragment
import unnamed.LocationListFragment
import unnamed.signInAda
import unnamed.postToStandIn
import unnamed.startStandInServer

/** The main shell, signed in against the stand-in, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    /**
     * Ada is signed in before the activity is built, so MainActivity starts already signed in.
     * setup runs it through resume.
     */
    private fun signedInShell(allowNotifications: Boolean = true): MainActivity {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        // Notifications already allowed, so the shell asks nothing first.
        if (allowNotifications) shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = app.generatedComponent() as AppServiceModule
        signInAda(component)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms. A condition therefore
     * gets about five seconds plus idle time before the test fails with "timed out".
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so work posted to the main thread has run before each check.
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * The fragment the nav host currently shows. Tests cast it to the fragment they expect for the
     * tab.
     */
    private fun MainActivity.shownFragment(): Fragment? =
        navHost().childFragmentManager.primaryNavigationFragment

    /** Ada has one loan overdue at the stand-in: the first tab, home, shows it in its overdue box. */
    @Test
    fun homeIsTheFirstTab() {
        val activity = signedInShell()
        val home = activity.shownFragment() as HomeFragment
        // The wait is the check: if the box never reads 1, waitUntil fails the test.
        waitUntil { home.binding?.overdueTextView?.text.toString() == "1" }
    }

    /** The tab shows the patron's borrowing from the stand-in: first the checked-out section and its count. */
    @Test
    fun borrowingTab() {
        val activity = signedInShell()
        // Setting selectedItemId selects the tab as a tap on it would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my_borrowing_navigation
        // The safe cast keeps the wait going while another fragment is still shown.
        waitUntil { (activity.shownFragment() as? BorrowingFragment)?.listAdapter?.currentList?.isNotEmpty() == true }
        // The first entry is the checked-out header, and its value is the count as a string.
        val first = (activity.shownFragment() as BorrowingFragment).listAdapter.currentList.first() as BorrowingHeaderItem
        assertEquals("Checked out" to "4", first.title to first.value)
    }

    /** Tapping the checked-out row opens its page, at the address the library's link gives (the stand-in's). */
    @Test
    fun borrowingRowOpensItsWebPage() {
        val activity = signedInShell()
        val webView = activity.openFirstBorrowingPage()
        val site = System.getProperty(ServerSettings.PROPERTY)
        // The expected address includes the en-CA locale parameter.
        assertEquals("$site/borrowing/checked-out?locale=en-CA", shadowOf(webView).lastLoadedUrl)
    }

    /** The tab lists the patron's shelves from the stand-in. */
    @Test
    fun shelvesTab() {
        val activity = signedInShell()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my_shelves_navigation
        waitUntil { (activity.shownFragment() as? MyShelvesFragment)?.listAdapter?.currentList?.isNotEmpty() == true }
        // Ada's three shelves, each a row and a divider.
        val rows = (activity.shownFragment() as MyShelvesFragment).listAdapter.currentList
        // Only header items are counted, so the dividers between rows don't change the total of
        // three.
        assertEquals(3, rows.filterIsInstance<BorrowingHeaderItem>().size)
    }

    @Test
    fun locationsTab() {
        val activity = signedInShell()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        // Waits first for the tab itself, then for its list child to have a view and items.
        waitUntil { activity.shownFragment() is LocationsFragment }
        val locations = activity.shownFragment() as LocationsFragment
        // LocationListFragment sits inside LocationsFragment, so it is found through that
        // fragment's child fragment manager.
        waitUntil { locations.childFragmentManager.fragments.any { it is LocationListFragment && it.view != null && it.listAdapter.itemCount > 0 } }
        val list = locations.childFragmentManager.fragments.filterIsInstance<LocationListFragment>().single()
        // Names are compared in the order the adapter holds them.
        assertEquals(listOf("Main Library", "East Branch", "West Branch", "North Hill Branch"), list.listAdapter.currentList.map { it.name })
    }

    /** The filter button opens the filter sheet; with an accessible entrance chosen and applied, the list keeps the three branches that have one. */
    @Test
    fun locationsFilter() {
        val activity = signedInShell()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        // Both waits in one: the tab is shown and its list has a view and items.
        waitUntil { (activity.shownFragment() as? LocationsFragment)?.childFragmentManager?.fragments?.any { it is LocationListFragment && it.view != null && it.listAdapter.itemCount > 0 } == true }
        val locations = activity.shownFragment() as LocationsFragment
        locations.requireView().findViewById<View>(R.id.filterButton).performClick()
        // The filter sheet opens as another child fragment of the locations tab.
        waitUntil { locations.childFragmentManager.fragments.any { it is LocationFilterFragment && it.view != null } }
        val sheet = locations.childFragmentManager.fragments.filterIsInstance<LocationFilterFragment>().single().requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // The labels below are read from attached child views, so the first row must be laid out.
        waitUntil { rows.adapter!!.itemCount > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        // Child views are read in order, so an index in labels is also a child index for
        // getChildAt. This relies on the list starting at its first row.
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
        assertEquals("Open now", labels.first())
        rows.getChildAt(labels.indexOf("Accessible entrance")).performClick()
        // The check box changes only after the click is processed, so its state is awaited.
        waitUntil { (rows.getChildAt(labels.indexOf("Accessible entrance")).findViewById<CheckBox>(R.id.checkBox)).isChecked }
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        val list = locations.childFragmentManager.fragments.filterIsInstance<LocationListFragment>().single()
        // Four branches less West Branch leaves three.
        waitUntil { list.listAdapter.itemCount == 3 }
        assertEquals(listOf("Main Library", "East Branch", "North Hill Branch"), list.listAdapter.currentList.map { it.name })
        // The filter button is shown activated while a filter applies.
        assertTrue(locations.requireView().findViewById<View>(R.id.filterButton).isActivated)
    }

    /** Notifications on at the library but not allowed: home opens the permission dialog; its allow button asks the system. */
    @Test
    fun homeAsksForNotificationPermission() {
        // Without the permission granted, home opens the prompt dialog itself.
        val activity = signedInShell(allowNotifications = false)
        val host = activity.navHost()
        // The dialog fragment is added to the nav host's child fragment manager. The wait also
        // requires its dialog to be showing.
        waitUntil { host.childFragmentManager.fragments.any { it is PushNotificationPermissionDialogFragment && it.dialog?.isShowing == true } }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<PushNotificationPermissionDialogFragment>().single()
        assertEquals("Stay up to date", dialog.viewModel.value.title)
        // Called directly rather than through the allow button's view.
        dialog.requestNotificationPermission()
        // Idling runs the request, so Robolectric has it recorded when it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains("android.permission.POST_NOTIFICATIONS"))
    }

    /** A query typed into the search tab reaches the stand-in's search and its titles are listed. */
    @Test
    fun searchTab() {
        val activity = signedInShell()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.search_navigation
        // layoutViews is set once the search fragment's views exist.
        waitUntil { (activity.shownFragment() as? SearchFragment)?.layoutViews != null }
        val search = activity.shownFragment() as SearchFragment
        // The second argument, true, submits the query, which starts the search.
        search.layoutViews!!.inputSearchLayout.searchView.setQuery("sourdough", true)
        // The adapter also holds other row types, so the wait is for the first SearchObject.
        waitUntil { search.searchAdapter.currentList.any { it is SearchObject } }
        assertEquals("Sourdough for Busy People", search.searchAdapter.currentList.filterIsInstance<SearchObject>().first().searchBibData.title)
    }

    /** Home's bell opens the library's messages, listed from the stand-in, both unread. */
    @Test
    fun libraryMessagesFromHome() {
        val activity = signedInShell()
        waitUntil { (activity.shownFragment() as? HomeFragment)?.binding != null }
        activity.findViewById<android.view.View>(R.id.libraryMessageImageButton).performClick()
        // The list opens as a full-screen dialog over home.
        val list = { activity.navHost().childFragmentManager.fragments.last() as? LibraryMessageListFragment }
        waitUntil { list()?.libraryMessageListAdapter?.currentList?.isNotEmpty() == true }
        val rows = list()!!.libraryMessageListAdapter.currentList.map { it as SystemMessageData }
        // Message texts in the order the server lists them.
        assertEquals(listOf("All branches are closed for Civic Holiday. Items due that day are due the next day instead.", "The East Branch has new weekday hours."), rows.map { it.message })
        assertEquals(listOf(false, false), rows.map { it.isMessageRead })
    }

    /** Signed in, home's bell opens the library messages, whose first row is laid out: the shell, the list and its rows. */
    private fun openedLibraryMessages(): Triple<MainActivity, () -> LibraryMessageListFragment, RecyclerView> {
        val activity = signedInShell()
        waitUntil { (activity.shownFragment() as? HomeFragment)?.binding != null }
        activity.findViewById<View>(R.id.libraryMessageImageButton).performClick()
        // Unlike libraryMessagesFromHome, single() fails unless exactly one list fragment exists.
        val list = { activity.navHost().childFragmentManager.fragments.filterIsInstance<LibraryMessageListFragment>().single() }
        waitUntil { list().libraryMessageListAdapter.currentList.isNotEmpty() }
        // Cast to RecyclerView to reach its view holders.
        val rows = list().binding.libraryMessageRecyclerView as RecyclerView
        // The first row must be laid out before its view holder can be clicked.
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        return Triple(activity, list, rows)
    }

    /** A message of the list opens its detail, which shows its text; back on the list, the message reads as read. */
    @Test
    fun libraryMessageDetail() {
        val (activity, list, rows) = openedLibraryMessages()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // lastOrNull with a safe cast keeps detail null until the detail fragment is the last one
        // added.
        val detail = { activity.navHost().childFragmentManager.fragments.lastOrNull() as? LibraryMessageDetailFragment }
        // Collects visible text. Under a Compose root it walks the semantics tree level by level:
        // generateSequence builds each next level from the children of the current one and stops
        // at an empty level. Each node's text parts are joined with a space. ViewGroups are
        // searched child by child, and any other view gives nothing.
        fun texts(view: View): List<String> = when (view) {
            is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
                .flatten().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.toList()
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val text = "All branches are closed for Civic Holiday. Items due that day are due the next day instead."
        // The wait ends when the detail's view tree contains the full message text.
        waitUntil { detail()?.view?.let { texts(it).contains(text) } == true }
        // Going back returns to the list, which must then show the opened message as read.
        activity.navHost().navController.popBackStack()
        // The text is checked too, so the read flag belongs to the same message that was opened.
        waitUntil { (list().libraryMessageListAdapter.currentList.first() as SystemMessageData).let { it.message == text && it.isMessageRead == true } }
    }

    /** A library whose brand colour Android can't read (CSS's short #FFF) still lists its messages, the unread dot in generic blue. */
    @Test
    fun libraryMessagesWithAnUnreadableBrandColour() {
        // Sets the server's brand colour to #FFF. The finally block restores the server with
        // /debug/reset.
        postToStandIn("/debug/branding", "{\"primaryBrandColor\":\"#FFF\"}")
        try {
            val (activity, _, rows) = openedLibraryMessages()
            val dot = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.readUnreadIndicatorView)
            // The unread dot falls back to the app's generic blue.
            assertEquals(activity.getColor(R.color.colorGenericBlue), dot.backgroundTintList!!.defaultColor)
        } finally {
            postToStandIn("/debug/reset", "")
        }
    }

    /** A tab opened sends its page view to the GA4 collect endpoint (the stand-in's). */
    @Test
    fun aTabOpenedSendsItsPageView() {
        val activity = signedInShell()
        // The tab switch happens only once home is shown.
        waitUntil { (activity.shownFragment() as? HomeFragment)?.binding != null }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.locations_navigation
        // Reads every GA4 request the server recorded, flattens their event lists and keeps the
        // page_view events. Each is returned as a pair of page_location and page_title.
        fun pageViews() = com.google.gson.JsonParser.parseString(java.net.URL(System.getProperty(ServerSettings.PROPERTY) + "/debug/ga4").readText())
            .asJsonObject.getAsJsonArray("events").flatMap { it.asJsonObject.getAsJsonObject("body").getAsJsonArray("events") }
            .map { it.asJsonObject }.filter { it["name"].asString == "page_view" }.map { it.getAsJsonObject("params") }
            .map { it["page_location"].asString to it["page_title"].asString }
        // runCatching swallows the timeout, so a missing page view fails at the next assert, whose
        // message lists the page views that did arrive.
        runCatching { waitUntil { pageViews().any { it.first == "/locations" } } }
        assertTrue(pageViews().toString(), "/locations" to "Locations" in pageViews())
    }
}
