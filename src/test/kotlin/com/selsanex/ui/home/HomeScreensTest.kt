/*
 * Robolectric tests of the home tab in MainActivity. Each test grants the notification permission,
 * signs Ada in through signInAda, builds the activity and takes the HomeFragment that the nav host
 * shows. The helpers then bind the dashboard's rows by hand to read titles and click inner rows.
 * The tests wait with awaitMain and check one of three things: the WebViewFragment that opens (its
 * "link" argument and loaded URL), the search tab, or how the filter and customisation screens
 * reshape home. Some tests also read or change server state through its /debug endpoints.
 */
package com.selsanex.ui.home

import android.view.View
import android.widget.TextView
import com.selsanex.network.ServerSettings
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import org.junit.Assert.assertTrue
import unnamed.navHost
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment
import com.selsanex.ui.fragments.mainfragments.home.filters.explore.ExploreFilterFragment
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import unnamed.CustomizationViewHolder
import unnamed.LoadedState
import unnamed.TooltipContent
import com.selsanex.core.datamodels.TooltipUseCase
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.SectionEmptyBinding
import unnamed.ViewIds
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.postToStandIn
import unnamed.startStandInServer

/** The home tab's sections and the screens they open, signed in as Ada at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Runs once before all of this class's tests, so every test shares the same server and
            // any state a test changes on it.
            startStandInServer()
        }
    }

    /**
     * Signs in before the activity is built, so the activity is created with Ada's session already
     * in place.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        // setup() drives the activity through create, start and resume before get() returns it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast holds only if home is the nav host's current destination right after setup; any
        // other fragment fails it.
        return activity to (activity.shown() as HomeFragment)
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * screen, or null before one is set.
     */
    private fun MainActivity.shown(): Fragment? =
        navHost().childFragmentManager.primaryNavigationFragment

    /**
     * Creates and binds a fresh holder for every adapter position, so titles come from all
     * sections, whether or not the list laid them out.
     */
    private fun HomeFragment.sectionTitles(): List<String> {
        val list = binding!!.dashboardRecyclerView
        // An adapter that is not set yet gives an empty list, so awaitMain conditions can poll
        // this before the dashboard loads.
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(ViewIds.titleTextView).text.toString()
        }
    }

    /** Home lists the library's and the patron's sections, in the dashboard's order, with the stand-in's texts. */
    @Test
    fun dashboardSections() {
        val (_, home) = home()
        // The second section binds an empty title, so it appears here as "".
        val expected = listOf("New at library", "", "My events", "Events", "For later shelf", "Online resources", "News", "Blog posts", "Staff lists")
        // runCatching swallows a failed wait, so the assertEquals below reports the actual titles
        // against the expected ones.
        runCatching { awaitMain { home.sectionTitles() == expected } }
        assertEquals(expected, home.sectionTitles())
    }

    /** A refresh that the app's leaving cuts short (home pauses while it loads) loads again once home is back. */
    @Test
    fun refreshCutShortByAPauseLoadsOnResume() {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        // Keeps the controller rather than only the activity, so the test can pause and resume
        // that same instance later.
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = shell.get().shown() as HomeFragment
        awaitMain { home.homeViewModel.dashboardState.value is LoadedState }
        // Starts a refresh and at once pauses and resumes the activity; the last wait passes only
        // if dashboardState is LoadedState after the resume.
        home.homeViewModel.refresh(false)
        shell.pause().resume()
        awaitMain { home.homeViewModel.dashboardState.value is LoadedState }
    }

    /**
     * The adapter is typed with a wildcard, so it is cast to take a plain ViewHolder for
     * createViewHolder and bindViewHolder; a list with no adapter fails this cast.
     */
    private fun RecyclerView.boundRow(index: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return rows.createViewHolder(this, rows.getItemViewType(index)).also { rows.bindViewHolder(it, index) }
    }

    /** The section titled [title], as home binds it. */
    private fun HomeFragment.section(title: String): View {
        // Binds every dashboard row and returns the first whose title matches; no match throws
        // NoSuchElementException.
        val list = binding!!.dashboardRecyclerView
        return (0 until list.adapter!!.itemCount).map { list.boundRow(it).itemView }
            .first { it.findViewById<TextView>(ViewIds.titleTextView).text == title }
    }

    /** The first row of the section titled [title], as home binds it. */
    private fun HomeFragment.firstRow(title: String): View =
        section(title).findViewById<RecyclerView>(ViewIds.subSectionRecyclerView).boundRow(0).itemView

    /**
     * Waits until the current destination is a WebViewFragment whose WebView has loaded a URL,
     * then returns its "link" argument with that URL.
     */
    private fun MainActivity.openedPage(): Pair<NavigationFlow?, String?> {
        awaitMain { (shown() as? WebViewFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shown() as WebViewFragment
        return page.requireArguments().getSerializable("link") as NavigationFlow? to shadowOf(page.binding!!.webView).lastLoadedUrl
    }

    /** The Events and My events sections' view all open the library's events page and the patron's, which the site serves. */
    @Test
    fun eventListsViewAll() {
        val (activity, home) = home()
        // Base URL of the site, which every expected page address below is built from.
        val site = System.getProperty(ServerSettings.PROPERTY)
        awaitMain { home.sectionTitles().containsAll(listOf("Events", "My events")) }
        // Pairs each section title with the flow and address its view-all should open.
        for ((title, page) in listOf("Events" to (NavigationFlow.EVENTS_MORE_INFO to "$site/events"), "My events" to (NavigationFlow.UPCOMING_EVENTS to "$site/events/mine"))) {
            home.section(title).findViewById<View>(ViewIds.titleMoreButtonLayout).performClick()
            val (flow, url) = activity.openedPage()
            // The query string is cut off, so only the flow and the path are compared.
            assertEquals(page, flow to url?.substringBefore('?'))
            // Fetches the opened address from the site to show it serves the events page.
            assertTrue(java.net.URL(url).readText().contains("<title>Events"))
            // Pops the web view and waits until home is current and its binding is set again
            // before the next section is looked up.
            activity.navHost().navController.popBackStack()
            awaitMain { activity.shown() is HomeFragment && home.binding != null }
        }
    }

    /**
     * A section's rows open what they show: an event card its page, a new title its page,
     * the books row's view all the search tab with that row's search.
     */
    @Test
    fun sectionRowsOpenTheirPages() {
        val (activity, home) = home()
        awaitMain { home.sectionTitles().containsAll(listOf("Events", "New at library")) }
        val site = System.getProperty(ServerSettings.PROPERTY)
        val events = home.firstRow("Events").findViewById<RecyclerView>(ViewIds.eventRowRecyclerView)
        val event = events.boundRow(0).itemView
        // The events row's filter button must read "Filter" before any event is opened.
        assertEquals("Filter", home.firstRow("Events").findViewById<TextView>(ViewIds.filterButton).text.toString())
        event.performClick()
        val (eventFlow, eventUrl) = activity.openedPage()
        assertEquals(NavigationFlow.EVENTS_DETAIL, eventFlow)
        // The URL is passed as the assertion message, so a failure shows where the event led.
        assertTrue(eventUrl, eventUrl!!.startsWith("$site/events/"))

        activity.navHost().navController.popBackStack()
        awaitMain { activity.shown() is HomeFragment && home.binding != null }
        val books = home.firstRow("New at library")
        assertEquals("Books", books.findViewById<TextView>(ViewIds.subTitleTextView).text.toString())
        val title = books.findViewById<RecyclerView>(ViewIds.bibRowRecyclerView).boundRow(0).itemView
        // The title's text is read before the click, as the view may not stay bound afterwards.
        val titleText = title.findViewById<TextView>(ViewIds.jacketTitleTextView).text.toString()
        title.performClick()
        val (titleFlow, titleUrl) = activity.openedPage()
        assertEquals(NavigationFlow.BIBS, titleFlow)
        assertTrue(titleUrl, titleUrl!!.startsWith("$site/item/"))

        activity.navHost().navController.popBackStack()
        awaitMain { activity.shown() is HomeFragment && home.binding != null }
        // The row's more button opens the search tab, whose "title" argument names the row.
        home.firstRow("New at library").findViewById<View>(ViewIds.moreButtonLayout).performClick()
        awaitMain { activity.shown() is SearchFragment }
        val search = activity.shown() as SearchFragment
        assertEquals("New at the library: Books", search.requireArguments().getString("title"))
        assertTrue(titleText.isNotEmpty())
    }

    /**
     * With every section hidden, home offers the customisation screen; showing two sections
     * there and moving the for-later shelf above the events brings them back in that order.
     */
    @Test
    fun customiseHome() {
        val (activity, home) = home()
        awaitMain { home.sectionTitles().size >= 5 }
        // Writes one customisation entry for each DashboardSectionType, in enum order, each built
        // with false; the next wait expects this to show home's hidden-sections layout.
        home.homeViewModel.preferences.homeCustomizationSettings = DashboardSectionType.entries.mapIndexed { i, type ->
            HomeCustomizationDataModel(DashboardSection(type, position = i).headerKey(type)!!, i, false, null)
        }
        // Binds the included layout's root, giving typed access to its actionView.
        val hidden = SectionEmptyBinding.bind(home.binding!!.sectionHiddenLayout.root)
        awaitMain { hidden.root.visibility == android.view.View.VISIBLE }
        hidden.actionView.performClick()
        lateinit var screen: CustomizeHomeScreenFragment
        awaitMain {
            // Elvis binds tighter than >, so this reads as (itemCount ?: 0) > 0; also stores the
            // found fragment in screen while polling.
            activity.navChild().fragments.filterIsInstance<CustomizeHomeScreenFragment>().firstOrNull()?.also { screen = it }?.adapter?.itemCount ?: 0 > 0
        }
        // Rebinds every row on each call, so the returned holder shows the state left by earlier
        // clicks.
        fun row(title: String): CustomizationViewHolder {
            val list = screen.binding.recyclerView
            val adapter = list.adapter!!
            return (0 until adapter.itemCount).map {
                (adapter.createViewHolder(list, adapter.getItemViewType(it)) as CustomizationViewHolder).also { h -> adapter.bindViewHolder(h, it) }
            }.first { it.checkBox.text == title }
        }
        // Shows the two sections, then moves For later shelf up one place; confirming should list
        // it before Events.
        row("Events").checkBox.performClick()
        row("For later shelf").checkBox.performClick()
        row("For later shelf").upButton.performClick()
        screen.binding.containerBinding.confirmButton.performClick()
        // Same pattern as above: the wait's failure is swallowed, so the assertion shows the
        // actual order.
        runCatching { awaitMain { home.sectionTitles() == listOf("For later shelf", "Events") } }
        assertEquals(listOf("For later shelf", "Events"), home.sectionTitles())
    }

    /**
     * Child fragment manager of the nav host, where the filter and customisation screens are
     * looked for.
     */
    private fun MainActivity.navChild() = navHost().childFragmentManager

    /** The rows of [list] as its adapter binds them. */
    private fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { boundRow(it).itemView }

    /**
     * The events section's filter button opens the events filter; choosing Book club under
     * Event types and showing the results leaves home's events section with only book clubs.
     */
    @Test
    fun eventsFilterNarrowsHomesEvents() {
        val (activity, home) = home()
        awaitMain { home.sectionTitles().contains("Events") }
        // Rebinds the events row on each call, so each call reads the current events.
        fun eventTitles() = home.firstRow("Events").findViewById<RecyclerView>(ViewIds.eventRowRecyclerView).rows()
            .map { it.findViewById<TextView>(ViewIds.eventTitleTextView).text.toString() }
        // More than two events before filtering, so the two-item list expected later shows
        // narrowing.
        assertTrue(eventTitles().toString(), eventTitles().size > 2)
        home.firstRow("Events").findViewById<View>(ViewIds.filterButton).performClick()
        lateinit var screen: EventsFilterFragment
        awaitMain {
            activity.navChild().fragments.filterIsInstance<EventsFilterFragment>().firstOrNull()?.also { screen = it }?.eventsFilterAdapter?.itemCount ?: 0 > 0
        }
        // An option row is either a bare TextView or a layout holding titleText; it is matched by
        // prefix because option labels may carry a count, as "Adult (23)" does.
        fun row(text: String) = screen.binding.options.rows().first { (it as? TextView ?: it.findViewById<TextView>(ViewIds.titleText)).text.startsWith(text) }
        // Row count before expanding; opening Event types must add rows.
        val closed = screen.binding.options.rows().size
        row("Event types").performClick()
        awaitMain { screen.binding.options.rows().size > closed }
        row("Book club").performClick()
        // Waits until the stored event filter holds just "bookclub" before the results are shown.
        awaitMain { home.homeViewModel.preferences.preferredEventFilters?.eventTypes == listOf("bookclub") }
        screen.binding.resultsBar.openResultsButton.performClick()
        runCatching { awaitMain { eventTitles() == listOf("Mystery Book Club", "Online Author Talk: Kai Mercer") } }
        assertEquals(listOf("Mystery Book Club", "Online Author Talk: Kai Mercer"), eventTitles())
    }

    /**
     * The explore section's filter button opens the explore filter; ticking Adult under Audience
     * and showing the results leaves home's books row with adult titles only (the children's books go).
     */
    @Test
    fun exploreFilterNarrowsHomesTitles() {
        val (activity, home) = home()
        awaitMain { home.sectionTitles().contains("New at library") }
        fun bookTitles() = home.firstRow("New at library").findViewById<RecyclerView>(ViewIds.bibRowRecyclerView).rows()
            .map { it.findViewById<TextView>(ViewIds.jacketTitleTextView).text.toString() }
        // Titles before filtering, compared below to show the change.
        val before = bookTitles()
        // Finds the New at library section as section() does, then taps its filter button.
        val list = home.binding!!.dashboardRecyclerView
        (0 until list.adapter!!.itemCount).map { list.boundRow(it).itemView }
            .first { it.findViewById<TextView>(ViewIds.titleTextView).text == "New at library" }
            .findViewById<View>(ViewIds.filterButton).performClick()
        lateinit var screen: ExploreFilterFragment
        awaitMain {
            activity.navChild().fragments.filterIsInstance<ExploreFilterFragment>().firstOrNull()?.also { screen = it }?.exploreFilterAdapter?.itemCount ?: 0 > 0
        }
        // The first row expands on click; after that, the second row is the first choice under it.
        val closed = screen.binding.options.rows()
        closed.first().performClick()
        awaitMain { screen.binding.options.rows().size > closed.size }
        val choice = screen.binding.options.rows()[1]
        assertEquals("Adult (23)", choice.findViewById<TextView>(ViewIds.titleText).text.toString())
        choice.performClick()
        // Waits until the chosen filter is stored in preferences before the results are shown.
        awaitMain { home.homeViewModel.preferences.preferredExploreFilters != null }
        assertEquals("Show results", screen.binding.resultsBar.openResultsButton.text.toString())
        screen.binding.resultsBar.openResultsButton.performClick()
        // The children's title must be there before filtering for its absence afterwards to mean
        // anything.
        assertTrue(before.toString(), "Pip the Otter Learns to Swim" in before)
        runCatching { awaitMain { bookTitles() != before } }
        // The expected list keeps repeated titles, so the rows must match exactly, duplicates
        // included.
        assertEquals(listOf("The Ninth Moon of Varos", "The Ninth Moon of Varos", "Lanterns over Kestrel Bay", "The Long Winter Kitchen",
            "The Quiet Orchard Murders", "The Quiet Orchard Murders", "El jardín de los limones", "Sourdough for Busy People",
            "Salt Road to Amberley", "Salt Road to Amberley"), bookTitles())
    }

    /**
     * The blog posts' section shows each post's card (title and kind), and a card opens the
     * post's page in the web view; the staff lists' section shows each list's name, and a list
     * opens its page of titles; each tap sends its content click to the collect endpoint.
     */
    @Test
    fun webContentCardsAndStaffListsOpenTheirPages() {
        val (activity, home) = home()
        awaitMain { home.sectionTitles().containsAll(listOf("Blog posts", "Staff lists")) }
        val site = System.getProperty(ServerSettings.PROPERTY)
        // First card of a section's first row, rebound on each call.
        fun card(section: String) = home.firstRow(section).findViewById<RecyclerView>(ViewIds.staffListRecyclerView).boundRow(0).itemView
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // Reads the requests recorded at /debug/ga4 and flattens each body's events. It keeps the
        // bc_content_click events and returns their params[key] strings, skipping events without
        // that key.
        fun clicked(key: String) = com.google.gson.JsonParser.parseString(java.net.URL("$site/debug/ga4").readText()).asJsonObject.getAsJsonArray("events")
            .flatMap { it.asJsonObject.getAsJsonObject("body").getAsJsonArray("events") }.map { it.asJsonObject }
            .filter { it["name"].asString == "bc_content_click" }.mapNotNull { it.getAsJsonObject("params")[key]?.asString }
        assertEquals("Staff picks for rainy days" to "Blog", card("Blog posts").let { it.text(ViewIds.titleBook) to it.text(ViewIds.listLabel) })
        card("Blog posts").performClick()
        assertEquals(NavigationFlow.WEB_CONTENT to "$site/posts/301", activity.openedPage().let { (flow, url) -> flow to url?.substringBefore('?') })
        // The click event reaches the server later than the page opens, so this waits for the
        // card's id.
        awaitMain { "301" in clicked("card_id") }

        activity.navHost().navController.popBackStack()
        awaitMain { activity.shown() is HomeFragment && home.binding != null }
        assertEquals("Cozy mysteries" to "Staff lists", card("Staff lists").let { it.text(ViewIds.titleBook) to it.text(ViewIds.listLabel) })
        card("Staff lists").performClick()
        assertEquals(NavigationFlow.STAFF_LIST to "$site/staff/401", activity.openedPage().let { (flow, url) -> flow to url?.substringBefore('?') })
        awaitMain { "401" in clicked("list_id") }
    }

    /** The stand-in's `POST /debug/consortium`: the library is a consortium's, or not. */
    private fun setConsortium(enabled: Boolean) {
        // The server answers 204 when the setting is taken; any other status fails the test.
        assertEquals(204, postToStandIn("/debug/consortium", "{\"enabled\":$enabled}"))
    }

    /** The consortium tooltip that shows in a window of its own, if any. */
    private fun tooltip(): TextView? {
        // Reflects into WindowManagerGlobal's mViews, the root views of every window, because the
        // tooltip lives in a window of its own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Depth-first search for a view tagged with TooltipContent; a tagged view that is not a
        // TextView fails the cast.
        fun View.find(): TextView? = if (tag is TooltipContent) this as TextView else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        return windows.firstNotNullOfOrNull { (it as View).find() }
    }

    /**
     * For a consortium's library, home shows the consortium tooltips one after the other (the
     * logo's, then the settings button's); closing the last marks them seen.
     */
    @Test
    fun consortiumTooltips() {
        // The server outlives each test, so the finally block turns consortium mode off again for
        // the tests after this one.
        setConsortium(true)
        try {
            val (_, home) = home()
            // The tooltips come one at a time: the logo's first, then the settings button's once
            // the first is clicked.
            awaitMain { tooltip()?.text?.startsWith("Your library") == true }
            tooltip()!!.performClick()
            awaitMain { tooltip()?.text?.startsWith("Settings") == true }
            tooltip()!!.performClick()
            // Passes only when no tooltip window is left and the preferences hold CONSORTIA as
            // seen.
            awaitMain { tooltip() == null && home.homeViewModel.preferences.toolTipList?.contains(TooltipUseCase.CONSORTIA) == true }
        } finally {
            setConsortium(false)
        }
    }

    /** Home's overdue box opens the overdue loans' page of the library's site in the web view. */
    @Test
    fun overdueBoxOpensItsPage() {
        val (activity, home) = home()
        // Clicks the overdue box right after home is shown, without waiting for the dashboard to
        // load.
        home.binding!!.overdueLayout.performClick()
        val site = System.getProperty(ServerSettings.PROPERTY)
        assertEquals(NavigationFlow.BORROWING_OVERDUE to "$site/borrowing/overdue", activity.openedPage().let { (flow, url) -> flow to url?.substringBefore('?') })
    }
}
