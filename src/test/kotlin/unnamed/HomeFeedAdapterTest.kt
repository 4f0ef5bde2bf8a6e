/*
 * Builds HomeFeedAdapter from the search view model that SearchStandIn supplies, with one
 * AdapterBinder and a bare lifecycle owner. buildItems is fed results, promos and a disclaimer
 * pair. The first test checks the row order in currentList and the positions written back into the
 * promos. The second inflates and binds one row and reads its text views.
 */
package unnamed

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selsanex.R as AppR
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.requestmodel.PromosModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search tab's results list (HomeFeedAdapter as SearchFragment builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedAdapterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = SearchStandIn.start()
    }

    private val s by lazy { SearchStandIn() }

    private fun adapter(): HomeFeedAdapter {
        val vm = s.searchViewModel()
        val binder = AdapterBinder(MenuItemListener())
        // The LifecycleRegistry stays in its initial INITIALIZED state, because nothing moves it
        // forward.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(this)
        }
        // The same binder is passed for both binder parameters.
        return HomeFeedAdapter(vm, binder, binder, owner)
    }

    /**
     * Only the id, the title "Title <id>" and the author "Author <id>" are filled in; the list is
     * empty and every other field is null.
     */
    private fun bib(id: String) = SearchBibData(
        id, null, null, "Title $id", null, "Author $id", null, null, null, null, emptyList(), null, null, null, null, null
    )

    private fun promo(id: String) = PromosModel(id, "spotlight", false, "blog", "Promo $id", "", null, null, false, null, null)

    @Test
    fun promosStandBeforeTheThirdAndEighthResults() {
        val adapter = adapter()
        val promos = listOf(promo("p0"), promo("p1"), promo("p2"))
        // Ten results, b0 to b9, three promos, and a disclaimer whose first element is the text
        // "About these".
        adapter.buildItems((0 until 10).map { bib("b$it") }, promos, Pair("About these", null))
        // Maps each row to the id or text it shows; any row of another type fails the cast to
        // DisclaimerItem.
        val rows = adapter.currentList.map {
            when (it) {
                is SearchObject -> it.searchBibData.id
                is PromoItem -> it.promo.id
                else -> (it as DisclaimerItem).content
            }
        }
        // p0 comes before b2, and p1 and p2 together come before b7. Each promo group is followed
        // by one copy of the disclaimer text.
        assertEquals(
            listOf("b0", "b1", "p0", "About these", "b2", "b3", "b4", "b5", "b6", "p1", "p2", "About these", "b7", "b8", "b9"),
            rows
        )
        // buildItems writes each promo's position back into it: the index of the result it stands
        // before, so 2 for p0 and 7 for both p1 and p2.
        assertEquals(listOf(2, 7, 7), promos.map { it.position })
    }

    @Test
    fun aResultRowShowsItsTitleAndAuthor() {
        val adapter = adapter()
        // One result, no promos and an empty disclaimer text.
        adapter.buildItems(listOf(bib("b0")), emptyList<PromosModel>(), Pair("", null))
        // Wrapping the application in AppTheme gives the inflated row views the app's theme
        // attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.AppTheme))
        // The view type of row 0 is used, so the holder matches the result row.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("Title b0", holder.itemView.findViewById<TextView>(ViewIds.titleTextView).text.toString())
        assertEquals("Author b0", holder.itemView.findViewById<TextView>(ViewIds.authorTextView).text.toString())
    }
}
