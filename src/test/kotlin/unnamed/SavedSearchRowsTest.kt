/*
 * Checks the saved-search rows and the search navigation built from a saved search. The first test
 * builds SavedSearchAdapter with one SavedSearchRows per item class and binds a header, a divider
 * and a saved-search row into a themed parent by hand. It then taps their views to see which reach
 * the callbacks. The second test round-trips a saved search through the navigation action's
 * arguments.
 */
package unnamed

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.selsanex.R as AppR
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search landing's saved-search rows as SearchFragment builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedSearchRowsTest {
    /**
     * Wrapping the application in AppTheme gives layouts inflated into this parent the app's
     * theme.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.AppTheme))

    @Test
    fun onlyTheViewAllButtonAndTheRowTakeTaps() {
        val taps = mutableListOf<Any>()
        // The divider's SavedSearchRows has no callback; the header and row ones add whatever item
        // they report to taps.
        val adapter = SavedSearchAdapter(
            mapOf(
                SavedSearchHeaderItem::class.java to SavedSearchRows(SavedSearchHeaderItem::class.java, { taps.add(it) }, 12),
                SectionDividerItem::class.java to SavedSearchRows(),
                SavedSearchItem::class.java to SavedSearchRows(SavedSearchItem::class.java, { taps.add(it) }, 13),
            )
        )
        val header = SavedSearchHeaderItem("Saved searches", "Saved searches, heading", "View all", "View all saved searches")
        val row = SavedSearchItem(SavedSearch(7, "Whales", "/search?query=whales"), "Keyword search Whales")
        adapter.submitItems(listOf(header, SectionDividerItem, row))
        // Each position gets its own holder, created for its view type and bound, with no layout
        // pass.
        val holders = (0 until 3).map { i ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
        }
        holders[0].itemView.findViewById<android.view.View>(ViewIds.titleTextView).performClick()
        holders[1].itemView.performClick()
        holders[0].itemView.findViewById<android.view.View>(ViewIds.viewAllButton).performClick()
        holders[2].itemView.performClick()
        // Of the four taps, only the view-all button (reporting the header) and the saved row
        // reach a callback; the title and the divider add nothing.
        assertEquals(listOf<Any>(header, row), taps)
    }

    @Test
    fun anOpenedSavedSearchArrivesAsOneFromSavedSearches() {
        val search = SavedSearch(7, "Whales", "/search?query=whales")
        // The action is built as the fragment builds it and read back through fromBundle, as the
        // destination would read it.
        val args = SearchFragmentArgs.fromBundle(
            ToSearchAction(SearchRequest.from(search), Presenter.SEARCH, NavigatedFrom.SAVED_SEARCHES, search.name).arguments
        )
        assertEquals(NavigatedFrom.SAVED_SEARCHES, args.navigatedFrom)
        // SearchRequest.from carries the saved search's id 7 into the request.
        assertEquals(7L, args.searchRequest.savedSearchId)
    }
}
