package com.selsanex.ui.search

import android.content.DialogInterface
import unnamed.navHost
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import unnamed.SearchResultsState
import unnamed.SearchMode
import unnamed.SearchTypeFragment
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.RemoteConfigFetch
import unnamed.SavedSearchItem
import unnamed.PromoItem
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment
import com.selsanex.core.datamodels.SavedSearch
import com.google.gson.JsonObject
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.SearchObject
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** What the search tab does, from the main shell's search tab, signed in as Ada at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTabJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    /**
     * Set by searchTab; calling shown() before any searchTab call throws.
     */
    private lateinit var activity: MainActivity

    /**
     * The nav host's primary navigation fragment is the destination currently on screen.
     */
    private fun shown(): Fragment? =
        activity.navHost().childFragmentManager.primaryNavigationFragment

    /**
     * Grants notifications, signs Ada in, builds the activity and switches to the search tab, in
     * that order. The layoutViews wait marks the fragment's views as bound.
     */
    private fun searchTab(): SearchFragment {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.search_navigation
        awaitMain { (shown() as? SearchFragment)?.layoutViews != null }
        return shown() as SearchFragment
    }

    /** Ada signed in, with each [searches] name saved at the stand-in as a search for its words. */
    private fun saveAdasSearches(vararg searches: Pair<String, String>) {
        val component = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        signInAda(component)
        runBlocking {
            // For ("Loaves", "sourdough"), the saved query is "?query=sourdough&searchType=smart".
            for ((name, words) in searches) component.provideApiService().saveSearch(JsonObject().apply {
                addProperty("searchType", "smart"); addProperty("name", name); addProperty("query", "?query=$words&searchType=smart")
            })
        }
    }

    /**
     * Only SearchObject entries count as results; other list items, such as promotions, are
     * skipped.
     */
    private fun SearchFragment.titles() = searchAdapter.currentList.filterIsInstance<SearchObject>().map { it.searchBibData.title }

    /** A query that finds nothing says so; a misspelt one offers its "did you mean", whose action runs that search. */
    @Test
    fun nothingFoundAndDidYouMean() {
        val search = searchTab()
        val empty = search.layoutViews!!.emptyErrorLayout.root
        val action = empty.findViewById<TextView>(R.id.errorActionTextLinkButton)
        // Passing true submits the query, so the search runs.
        search.layoutViews!!.inputSearchLayout.searchView.setQuery("qqzzxx", true)
        awaitMain { empty.visibility == View.VISIBLE }
        assertEquals("Nothing found for qqzzxx", empty.findViewById<TextView>(R.id.subtitle).text.toString())
        // A query with no suggestion keeps the action link hidden.
        assertEquals(View.GONE, action.visibility)

        search.layoutViews!!.inputSearchLayout.searchView.setQuery("sourdogh", true)
        awaitMain { action.visibility == View.VISIBLE }
        // With a suggestion, "Nothing found" moves from the subtitle to the title, and the
        // subtitle offers the corrected word.
        assertEquals("Nothing found for sourdogh", empty.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Did you mean sourdough?", empty.findViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals("See 1 results", action.text.toString())
        // The action runs the suggested search and puts its word into the search field.
        action.performClick()
        awaitMain { search.titles().isNotEmpty() }
        assertEquals(listOf("Sourdough for Busy People"), search.titles())
        assertEquals("sourdough", search.layoutViews!!.inputSearchLayout.searchView.query.toString())
    }

    /**
     * Submits the query and waits for loaded results.
     */
    private fun SearchFragment.runSearch(query: String) {
        layoutViews!!.inputSearchLayout.searchView.setQuery(query, true)
        // Matching the request's query as well as the state keeps a previous search's loaded
        // results from ending the wait early.
        awaitMain { searchViewModel.searchResultsState.value is SearchResultsState.LoadedResults && searchViewModel.searchRequest?.query == query }
    }

    /** A search's results show the filter button again, also for the next search. */
    @Test
    fun theFilterButtonShowsWithTheResults() {
        val search = searchTab()
        search.runSearch("sourdough")
        // A second search in a row; the filter button must still show after it.
        search.runSearch("ti:amberley")
        // Idles once more so pending view updates land before visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, search.layoutViews!!.contentLayout.filterButton.visibility)
    }

    /** The save button asks for a name and saves; a name already used asks to replace, and replacing overwrites that saved search. */
    @Test
    fun saveASearchUnderANameAndReplaceOneOfTheSameName() {
        val search = searchTab()
        search.runSearch("sourdough")
        search.layoutViews!!.contentLayout.saveSearchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the name prompt opened by the save button.
        val named = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Save this search", named.view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        named.getInputField().setText("Bread")
        named.view.findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        // A saved search's id set on the fragment marks the save as done.
        awaitMain { search.savedSearchId != null }
        val id = search.savedSearchId

        search.runSearch("ti:amberley")
        search.layoutViews!!.contentLayout.saveSearchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
            // The new name differs only in case from "Bread", and the test expects it to count as
            // already used.
            getInputField().setText("BREAD")
            view.findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        }
        // Waits for the replace confirmation, an AlertDialog that appears after the name dialog.
        awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val replace = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("A saved search named BREAD already exists. Replace it with this search?", replace.findViewById<TextView>(android.R.id.message)!!.text.toString())
        replace.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Getting the earlier id back shows the existing saved search was overwritten, not a new
        // one added.
        awaitMain { search.savedSearchId == id }
        // Fetches the first page of saved searches from the API; single requires exactly one entry
        // with that id.
        val saved = runBlocking { (RuntimeEnvironment.getApplication() as BiblioApplication).let { (it.generatedComponent() as AppServiceModule).provideApiService().getSavedSearches(1) } }
            .body()!!.mapToData().savedSearch.single { it.id == id }
        // The stored entry now has the new name's case and the second search's query.
        assertEquals("BREAD" to true, saved.name to saved.query.contains("amberley"))
    }

    /** The landing lists the patron's saved searches; opening one runs it again. */
    @Test
    fun theLandingListsSavedSearchesAndOpensOne() {
        saveAdasSearches("Loaves" to "sourdough")
        // A recent search on the device leaves the landing's saved searches in place (its recent searches show in the focused field).
        searchTab().runSearch("sourdough")
        // Finishing the first activity lets the next searchTab call build a fresh one, which
        // should show the landing.
        activity.finish()
        val search = searchTab()
        val list = search.layoutViews!!.savedSearchContentLayout.recyclerview
        awaitMain { search.savedSearchAdapter.currentList.filterIsInstance<SavedSearchItem>().any { it.savedSearch.name == "Loaves" } }
        // Idles for a further 50 rounds unconditionally, so pending list updates settle before
        // visibility is checked.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(View.VISIBLE, search.layoutViews!!.savedSearchContentLayout.listLayout.visibility)
        // Position of the Loaves entry among the landing's mixed items.
        val position = search.savedSearchAdapter.currentList.indexOfFirst { (it as? SavedSearchItem)?.savedSearch?.name == "Loaves" }
        awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Opening a saved search shows a new SearchFragment instance, so the wait requires one
        // that is not the landing's fragment and has results.
        awaitMain { (shown() as? SearchFragment)?.let { it !== search && it.titles().isNotEmpty() } == true }
        assertEquals(listOf("Sourdough for Busy People"), (shown() as SearchFragment).titles())
    }

    /** Typing in the search field lists the catalogue's suggestions for the text; choosing one runs its search. */
    @Test
    fun typingShowsSuggestionsAndOneRunsItsSearch() {
        val search = searchTab()
        val searchView = search.layoutViews!!.inputSearchLayout.searchView
        // Expands the search view and focuses its text field, as a patron starting to type would.
        searchView.isIconified = false
        searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text).requestFocus()
        // Passing false only types the text; no search is submitted.
        searchView.setQuery("sourd", false)
        awaitMain { search.searchSuggestionsAdapter.suggestions.isNotEmpty() }
        assertEquals(listOf("Sourdough for Busy People"), search.searchSuggestionsAdapter.suggestions)
        // Tapping the suggestion must run the sourdough search.
        search.runFirstSuggestion()
    }

    /** The suggestions list shows; its first row, tapped, runs its search, which finds the sourdough title. */
    private fun SearchFragment.runFirstSuggestion() {
        // The suggestions list must be showing before its first row is tapped.
        assertEquals(View.VISIBLE, layoutViews!!.suggestionsContentLayout.listLayout.visibility)
        val list = layoutViews!!.suggestionsContentLayout.recyclerview
        // Waits until row 0 is bound, so the click lands on a real view.
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { titles().isNotEmpty() }
        assertEquals(listOf("Sourdough for Busy People"), titles())
    }

    /** A search is kept on the device; on the next visit the empty, focused field shows it among the recent searches, and tapping it runs it. */
    @Test
    fun aRecentSearchShowsInTheEmptyFieldAndRunsAgain() {
        // Running one search on the first activity is what keeps it on the device for the next
        // visit.
        searchTab().runSearch("sourdough")
        activity.finish()
        val search = searchTab()
        val searchView = search.layoutViews!!.inputSearchLayout.searchView
        searchView.isIconified = false
        searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text).requestFocus()
        // With the field empty and focused, the suggestions must be exactly the one recent search.
        awaitMain { search.searchSuggestionsAdapter.suggestions == listOf("sourdough") }
        search.runFirstSuggestion()
    }

    /** The search type sheet, from the search bar's switch button (tablets): events chosen, the next query opens the events search page. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun theSearchTypeSheetSendsTheNextQueryToEvents() {
        // This test runs at a tablet-sized qualifier (w800dp-h1280dp), where the search bar has
        // the switch button.
        val search = searchTab()
        // The switch button opens the search type sheet as a child fragment.
        search.layoutViews!!.inputSearchLayout.switchButton.performClick()
        awaitMain { search.childFragmentManager.fragments.any { it is SearchTypeFragment && it.view != null } }
        val sheet = search.childFragmentManager.fragments.filterIsInstance<SearchTypeFragment>().single()
        assertEquals("Events", sheet.requireView().findViewById<TextView>(R.id.eventsText).text.toString())
        sheet.requireView().findViewById<View>(R.id.eventsButton).performClick()
        // Choosing events dismisses the sheet.
        awaitMain { search.childFragmentManager.fragments.none { it is SearchTypeFragment } }
        assertEquals(SearchMode.EVENTS, search.searchViewModel.searchMode.value)
        // With events mode on, submitting a query opens a web page instead of showing results.
        search.layoutViews!!.inputSearchLayout.searchView.setQuery("story", true)
        awaitMain { shown() is WebViewFragment }
        val page = shown()!!.requireArguments()
        // The page's arguments carry the events search flow as "link" and the query as "titleKey".
        assertEquals(NavigationFlow.EVENTS_SEARCH to "story", page.getSerializable("link") to page.getString("titleKey"))
    }

    /** The texts a row of the results list shows. */
    private fun View.shownTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewRootForTest -> generateSequence(listOf(semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.toList()
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /** Paging: the next-page button shows the next ten results and the count says so; the previous-page button goes back. */
    @Test
    fun resultsPageForwardAndBack() {
        val search = searchTab()
        // "*" is used as a catch-all query that fills several pages.
        search.runSearch("*")
        val content = search.layoutViews!!.contentLayout
        val count = content.resultCountTextView
        // The count text starts with the shown range, 1-10 for the first page of ten.
        awaitMain { count.text.startsWith("1-10 of") }
        val first = search.titles()
        content.paginationLayout.moveToNextPageButton.performClick()
        awaitMain { count.text.startsWith("11-20 of") }
        // Titles may update after the count, so this waits for a non-empty list that differs from
        // the first page.
        awaitMain { search.titles().isNotEmpty() && search.titles() != first }
        content.paginationLayout.backToPreviousPageButton.performClick()
        // Going back shows the first page's same titles again.
        awaitMain { count.text.startsWith("1-10 of") && search.titles() == first }
    }

    /** With the personalised-promos flag on (Remote Config's answer, set by the run before the app starts), the library's promotions stand among a search's results; the promo row shows its title. */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun promotionsShowAmongTheResults() {
        // With the lazy application, the app is only created on first access, so the property is
        // set before searchTab starts it.
        System.setProperty(RemoteConfigFetch.PROPERTY, "isPersonalizedPromosEnabled=true")
        try {
            val search = searchTab()
            // Waits until Remote Config reports the flag as on before searching.
            awaitMain { FirebaseRemoteConfig.getInstance().getBoolean("isPersonalizedPromosEnabled") }
            search.runSearch("*")
            val rows = search.layoutViews!!.contentLayout.searchRecyclerView
            awaitMain { search.searchAdapter.currentList.any { it is PromoItem } }
            // The first promotion's position in the results list.
            val at = search.searchAdapter.currentList.indexOfFirst { it is PromoItem }
            awaitMain { rows.findViewHolderForAdapterPosition(at) != null }
            // Before the third result, as the library's spotlight post.
            assertEquals(2, at)
            assertTrue("Staff picks for rainy days" in rows.findViewHolderForAdapterPosition(at)!!.itemView.shownTexts())
        } finally {
            // Cleared in finally, so later tests do not see the flag.
            System.clearProperty(RemoteConfigFetch.PROPERTY)
        }
    }

    /** From the landing: the saved searches' view-all opens their list, newest first. */
    @Test
    fun theLandingsViewAllOpensTheSavedSearches() {
        // Cats is saved after Dogs, so it is the newest.
        saveAdasSearches("Dogs" to "dogs", "Cats" to "cats")
        val search = searchTab()
        val list = search.layoutViews!!.savedSearchContentLayout.recyclerview
        // Waits for both saved searches and for the first landing row to be bound, because that
        // row holds the view-all button.
        awaitMain { search.savedSearchAdapter.currentList.filterIsInstance<SavedSearchItem>().size >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewAllButton).performClick()
        awaitMain { (shown() as? SavedSearchFragment)?.adapter?.currentList?.isNotEmpty() == true }
        // take(2) checks only the first two entries, newest first.
        assertEquals(listOf("Cats", "Dogs"), (shown() as SavedSearchFragment).adapter.currentList.map { (it as SavedSearch).name }.take(2))
    }
}
