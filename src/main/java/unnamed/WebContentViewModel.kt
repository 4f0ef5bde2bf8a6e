/*
 * Loads pages of web-content posts of one type in recent or featured order, each request launched
 * as its own coroutine in viewModelScope. reloadPosts records the type and requests page 1 in both
 * orders; paginate reads the page number from the model of the current order and asks for the
 * first, next or previous page. Strings, formatting and locale come by delegation to the injected
 * objects.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlinx.coroutines.launch

class WebContentViewModel constructor(
    strings: StringsDataSource,
    val dismissDescriptions: Formatter,
    val localeSource: LocaleProvider,
    libraryInformationProvider: LibraryInformationProvider,
    val dashboardManager: WebContentRepository
) : BaseViewModel(), StringsDataSource by strings,
    Formatter by dismissDescriptions, LocaleProvider by localeSource {

    var postType: WebContentPostType? = null
    /** The title of the feed shown, in the library's words. */
    val strings = MutableLiveData<String>()
    val refreshTrigger = MutableLiveData<Any>()

    init {
        lazy(PostPagerSource(libraryInformationProvider, 0))
    }

    val postPager = lazy(PostPagerSource(libraryInformationProvider, 1))
    val feedState = MutableLiveData<LoadState>(IdleState)
    /**
     * feed, pageUpdates, currentSortingOrder and actions are the same objects as the LiveData just
     * before each of them.
     */
    val feed = feedState
    val recentModel = MutableLiveData<WebContentModel>()
    val featuredModel = MutableLiveData<WebContentModel>()
    val pageRequest = MutableLiveData<Any>()
    val pageUpdates = pageRequest
    val sortingOrder = MutableLiveData<SortingOrder>(SortingOrder.RECENT)
    val currentSortingOrder = sortingOrder
    val actionRequest = MutableLiveData<Any>()
    val actions = actionRequest

    fun loadPosts(
        type: WebContentPostType?,
        order: SortingOrder? = null,
        page: Int = 1
    ) {
        // Explicit order first, then the current one, then RECENT; loadPosts(type, page = 3) while
        // FEATURED is current loads featured page 3.
        val sortingOrder2: SortingOrder =
            order ?: currentSortingOrder.value ?: SortingOrder.RECENT
        viewModelScope.launch {
            loadPostsCoroutine(this@WebContentViewModel, type, page, sortingOrder2)
        }
    }

    /** The text of [key] from the library's strings, e.g. the title of a feed's type. */
    fun LocaleProvider.lookupString(key: String): String = getString(key)

    fun firstPage() = paginate(NavigationDirection.FIRST_PAGE)

    fun previousPage() = paginate(NavigationDirection.BACK)

    fun nextPage() = paginate(NavigationDirection.FORWARD)

    fun reloadPosts(type: WebContentPostType?) {
        postType = type
        loadPosts(type, SortingOrder.FEATURED)
        loadPosts(type, SortingOrder.RECENT)
    }

    fun paginate(direction: NavigationDirection) {
        val model: WebContentModel? =
            if (currentSortingOrder.value === SortingOrder.RECENT) recentModel.value else
                featuredModel.value
        val type: WebContentPostType? = postType
        // Nothing loads while postType is null.
        if (type != null) {
            if (direction === NavigationDirection.FIRST_PAGE) {
                loadPosts(type)
            }
            if (direction === NavigationDirection.FORWARD) {
                // A model without pagination counts as page 0, so FORWARD then loads page 1.
                val page: Int = model?.entities?.pagination?.page ?: 0
                loadPosts(type, page = page + 1)
            }
            if (direction === NavigationDirection.BACK) {
                val page: Int = model?.entities?.pagination?.page ?: 0
                // Stops at page 1: from page 2 it loads page 1, from page 1 or an unknown page
                // nothing.
                if (page > 1) loadPosts(type, page = page - 1)
            }
        }
    }
}
