package unnamed

import android.os.Bundle
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/**
 * The search screen's fragment results (kind 1: the barcode scanner's). The scanner closing brings
 * the search screen back, which is tracked as a view of it again.
 */
class SearchFragmentConsumer(private val fragment: SearchFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (kind == 1 && bundle.getBoolean("isDismissed")) {
            fragment.analyticsHandler.trackScreenView(AnalyticsScreenName.SEARCH)
        }
    }
}
