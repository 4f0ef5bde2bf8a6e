package unnamed

import com.selsanex.core.datamodels.Pagination
import com.selsanex.core.datamodels.SavedSearchModel

/**
 * Pages through saved searches. String and formatter calls are forwarded to the injected
 * providers.
 */
class SavedSearchViewModel(
    stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    localeProvider: LocaleProvider,
    bibManager: BibManager
) : BaseViewModel(), Formatter, StringsDataSource {

    val dismissDescriptionProvider = dismissActionDescriptionProvider

    val bibManager: BibManager = bibManager

    val stringsDataSource: StringsDataSource = stringsDataSource

    val pageLiveData = ItemWrapper<SavedSearchModel?>()
    val savedSearchesLiveData = ItemWrapper<Any?>()
    val viewedPageLiveData = ItemWrapper<Any?>()
    val loadingLiveData = ItemWrapper<Boolean?>()

    val searchPage: ItemWrapper<SavedSearchModel?> = pageLiveData
    val results: ItemWrapper<Any?> = savedSearchesLiveData
    val loading: ItemWrapper<Boolean?> = loadingLiveData

    val titleFlow = CameraStateHolder(SavedSearchInitializer(this, 0))
    val subtitleFlow = CameraStateHolder(SavedSearchInitializer(this, 1))
    val resultsText = CameraStateHolder(SavedSearchInitializer(this, 2))
    val countFlow = CameraStateHolder(SavedSearchInitializer(this, 3))
    val emptyFlow = CameraStateHolder(SavedSearchInitializer(this, 4))

    init {
        // Init blocks and property initializers run in declaration order. So the page callback is
        // attached, and the strings below exist, before the first load.
        LiveDataSupport.attach(searchPage, SavedSearchPageCallback(22, stringsDataSource, localeProvider))
    }

    val pageLabel = CameraStateHolder(StringsInitializer(stringsDataSource, 8))
    val noSavedSearchesText = CameraStateHolder(StringsInitializer(stringsDataSource, 9))
    val footerLabel = CameraStateHolder(StringsInitializer(stringsDataSource, 10))

    init {
        loadPage(1)
    }

    override fun getString(key: String): String? {
        return stringsDataSource.getString(key)
    }

    override fun getQuantityString(map: HashMap<String, Any?>, i: Int): String? {
        return stringsDataSource.getQuantityString(map, i)
    }

    override fun getFormattedString(key: String, argument: String): String? {
        return stringsDataSource.getFormattedString(key, argument)
    }

    override fun getAppName(): String? {
        return stringsDataSource.getAppName()
    }

    override fun getDismissActionDescription(action: DismissAction): String? {
        return dismissDescriptionProvider.getDismissActionDescription(action)
    }

    override fun getAccessibleString(key: String): String? {
        return stringsDataSource.getAccessibleString(key)
    }

    override fun getLocaleCode(): String? {
        return stringsDataSource.getLocaleCode()
    }

    override fun getDefaultString(): String? {
        return stringsDataSource.getDefaultString()
    }

    /**
     * Pages start at 1. The coroutine runs in viewModelScope.
     */
    fun loadPage(page: Int) {
        CoroutineLauncher.launch(
            ViewModelScopes.viewModelScope(this), null, null,
            LoadPageCoroutine(this, page, null), 3
        )
    }

    fun handlePagingAction(direction: NavigationDirection) {
        // For example, on page 3 FORWARD loads 4 and BACK loads 2. No range check is made, so BACK
        // from page 1 asks for page 0.
        var pageNumber = 1

        // Falls back to the first page when no pagination is known yet
        val pagination: Pagination? = this.searchPage.value?.pagination
        if (pagination != null) {
            pageNumber = pagination.page
        }

        // Any other direction does nothing.
        when (direction) {
            NavigationDirection.FIRST_PAGE -> loadPage(1)
            NavigationDirection.FORWARD -> loadPage(pageNumber + 1)
            NavigationDirection.BACK -> loadPage(pageNumber - 1)
            else -> {}
        }
    }
}
