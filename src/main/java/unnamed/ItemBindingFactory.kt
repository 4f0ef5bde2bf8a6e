package unnamed

import android.net.Uri
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The web content cards' tap, by kind: 15 hands the tapped card on to [target] (another binder),
 * 14 opens it from the [WebCardFragment] in [target]. A card on the library's own site (or a
 * relative link) opens its page in the in-app web view, titled with its feed's name, except
 * online resources; every other card opens in the browser. Without the library's site address
 * nothing opens.
 */
class ItemBindingFactory(private val kind: Int, private val target: Any) : ItemBinder {
    override fun accept(item: Any?) {
        if (kind == 15) return (target as ItemBinder).accept(item)
        val fragment = target as WebCardFragment
        val cardData = item as CardData
        val viewModel = fragment.getViewModel()
        val selectedFilter = viewModel.postPager.value as String? ?: return
        val url = cardData.url
        val uri = Uri.parse(url)
        val isLibraryPage = uri.scheme == null || uri.host == Uri.parse(selectedFilter).host
        if (isLibraryPage && viewModel.postType != WebContentPostType.ONLINE_RESOURCES) {
            val title = viewModel.getString(WebContentPostType.titleFromValue(cardData.postType)?.key.orEmpty())
            NavigationHelper.navigate(
                fragment,
                ToWebFragment(Arguments(hashMapOf("url" to url, "title" to title)), Presenter.HOME, NavigationFlow.WEB_CONTENT, title)
            )
            return
        }
        ContextUtilsKt.openUrl(fragment.requireContext(), url)
    }
}
