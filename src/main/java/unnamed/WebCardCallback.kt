package unnamed

import androidx.lifecycle.lifecycleScope
import com.selsanex.core.datamodels.webcontent.SortingOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The web content page's callbacks, by kind: 0 the sorting order changed and 1 a page of posts
 * arrived (both show the cards of the page's own order), 2 the item of a row's position (its
 * card), 3 a card entered the viewport (kept for the next impressions batch, sent three seconds
 * after the last card came into view).
 */
class WebCardCallback(private val fragment: WebCardFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val order = SortingOrder.valueOf(fragment.arguments?.getString("sortingOrder") ?: "")
                val viewModel = fragment.getViewModel()
                val model = if (order == SortingOrder.RECENT) viewModel.recentModel.value else viewModel.featuredModel.value
                model?.entities?.cards?.let { fragment.showCards(it) }
            }
            2 -> return (fragment.adapter?.currentList?.get(value as Int) as CardData).analyticsData
            else -> {
                fragment.pendingImpressions[value as com.selsanex.core.datamodels.webcontent.Card] = ""
                fragment.pendingRequest?.cancel()
                fragment.pendingRequest = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000L)
                    fragment.sendImpressions()
                }
            }
        }
        return Unit
    }
}
