package unnamed

import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/**
 * What the search results' rows do when chosen (HomeFeedAdapter's row handlers). [owner] is the
 * search screen's adapter callback holder: the fragment first, the analytics tracker fourth.
 */
class AdapterBinder(@JvmField val owner: MenuItemListener) {

    /** A result, or one of its formats, opens that title's details; a chosen format goes by its own id. */
    fun openResult(item: SearchObject) {
        val id = item.bibAvailabilityFormat?.id ?: item.searchBibData.id ?: return
        (owner.first as SearchFragment).openBibDetails(id, item.searchBibData.title.orEmpty())
    }

    /** A promo opens its link. */
    fun openPromo(item: PromoItem) {
        val url = item.promo.actionUrl ?: return
        ContextUtilsKt.openUrl((owner.first as SearchFragment).requireContext(), url)
    }
}
