/*
 * Navigation action to the search tab: the four values travel in the arguments bundle, and the
 * receiving screen must read them back under these same keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.main.NavigatedFrom

/** Opens the search tab on a prepared request, under the given title. */
data class ToSearchAction(
    val request: SearchRequest,
    val presenter: Presenter,
    val navigatedFrom: NavigatedFrom,
    val title: String,
) : NavDirections {
    override val actionId: Int = ViewIds.to_search

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("request", request)
            putSerializable("presenter", presenter)
            // The navigation origin goes under "from", not under its property name.
            putSerializable("from", navigatedFrom)
            putString("title", title)
        }
}
