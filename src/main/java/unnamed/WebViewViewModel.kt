package unnamed

import android.webkit.CookieManager
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Serves strings, links, formatting and dismiss interception by delegation to the constructor
 * arguments. It resolves navigation flows to URLs and publishes URL, title and dismiss updates.
 */
class WebViewViewModel(
    private val sessionManager: LibraryCardRepository,
    private val stringsDataSource: StringsDataSource,
    private val linksDataSource: LinksDataSource,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val localeProvider: LocaleProvider,
    private val webWhitelistEntryProvider: WebWhitelistEntryProvider,
    private val dismissActionDescriptionProvider: Formatter,
    val performanceManager: PerformanceManager,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val firebaseMessage: FirebaseMessageHelper,
    featureFlagProvider: FeatureFlagProvider,
    cardsStorage: CardsStorage,
    private val dismissInterceptor: DismissInterceptor,
): BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource),
    StringsDataSource by stringsDataSource,
    LinksDataSource by linksDataSource,
    Formatter by dismissActionDescriptionProvider,
    DismissInterceptor by dismissInterceptor {
    /**
     * These three values are read from sessionManager once, on first use. Later session changes
     * are not seen by this instance.
     */
    private val cards by lazy { sessionManager.getLibraryCards() }
    private val cookies by lazy { sessionManager.getCookies() }
    private val url by lazy { sessionManager.getWebViewUrl() }
    val isCardsEnabled: Boolean by lazy { featureFlagProvider.isEnabled(LibraryFeature.CARDS) }

    val urlUpdate = SourceRequest<String>()
    val titleUpdate = SourceRequest<String>()
    private val _isCardsEnabled = SourceRequest(true)
    val showCards: AnonymousSource<Boolean> = _isCardsEnabled
    private val _dismissAction = SourceRequest(DismissAction.BACK)
    val dismissAction: AnonymousSource<DismissAction> = _dismissAction

    /**
     * Reading isCardsEnabled here evaluates the CARDS flag at construction, and refreshState runs
     * only when it is on.
     */
    init {
        if(isCardsEnabled) {
            refreshState()
        }
    }

    /**
     * An explicit newDismissAction wins over shouldShowBack. With no arguments the result is NONE,
     * not the initial BACK.
     */
    fun updateDismissAction(shouldShowBack: Boolean = false, newDismissAction: DismissAction? = null) {
        val dismiss =  newDismissAction
            ?: if(shouldShowBack) DismissAction.BACK else DismissAction.NONE
        _dismissAction.value = dismiss
    }

    fun getDownloadNotAllowedDialog(): DialogModel {
        return DialogModel(24, getString(StringKey.DOWNLOAD_NOT_ALLOWED), getString(StringKey.STORAGE_PERMISSION_MESSAGE, hashMapOf("libraryName" to stringsDataSource.platformName)), getString(StringKey.OPEN_SETTINGS), null)
    }

    fun reportWebRender(lifecycleState: LifecycleState) = performanceManager.record(
        screen = PerformanceScreen.WEBVIEW_TO_NATIVE,
        metric = PerformanceMetric.WEBVIEW_TO_NATIVE_RENDER,
        state = lifecycleState,
        platform = PlatformType.WEB_TO_NATIVE,
    )

    /**
     * A blank key takes the title from parameters["title"], or an empty string when absent.
     */
    fun setPageTitle(titleKey: String, parameters: HashMap<String, String>?) {
        if (titleKey.isBlank()) {
            val title = parameters?.get("title") ?: ""
            titleUpdate.value = title
            return
        }
        titleUpdate.value = stringsDataSource.getString(titleKey)

        // Keys without a translation come back starting with "?", so the key itself is shown.
        stringsDataSource.getString(titleKey).apply {
            titleUpdate.value = if(this.startsWith("?")) titleKey else this
        }
    }

    fun onNavigate(navigationFlow: NavigationFlow, parameters: Arguments?) {
        // Null arguments act as an empty map, so links built from paramsMap get no parameters.
        val paramsMap: HashMap<String, String> = parameters?.arguments ?: HashMap()
        val sharedPrefUserId = sharedPreferenceStorage.getCurrentUserId().toString()

        // Shelf links use only the stored user id, never the caller's parameters.
        val paramsMapAccount = hashMapOf(
            "userId" to sharedPrefUserId,
        )

        // Borrowing flows resolve through getLocalizedString with these keys; every other flow is
        // handled by the second when.
        val growthKey = when (navigationFlow) {
            NavigationFlow.BORROWING_CHECKED_OUT -> BorrowingLinkKey.CHECKED_OUT
            NavigationFlow.BORROWING_HISTORY -> BorrowingLinkKey.HISTORY
            NavigationFlow.BORROWING_OVERDUE -> BorrowingLinkKey.OVERDUE
            NavigationFlow.BORROWING_DUE_SOON -> BorrowingLinkKey.DUE_SOON
            NavigationFlow.BORROWING_READY -> BorrowingLinkKey.READY
            NavigationFlow.BORROWING_FEE_OWED -> BorrowingLinkKey.FEES_OWED
            NavigationFlow.BORROWING_HOLDS -> BorrowingLinkKey.HOLDS
            NavigationFlow.BORROWING_IN_TRANSIT -> BorrowingLinkKey.IN_TRANSIT
            NavigationFlow.BORROWING_NOT_YET_AVAILABLE -> BorrowingLinkKey.NOT_YET_AVAILABLE
            NavigationFlow.BORROWING_OUT -> BorrowingLinkKey.OUT
            NavigationFlow.BORROWING_SUSPENDED -> BorrowingLinkKey.SUSPENDED
            NavigationFlow.BORROWING_INTERLIBRARY_LOANS -> BorrowingLinkKey.INTERLIBRARY_LOANS
            NavigationFlow.BORROWING_MESSAGES -> BorrowingLinkKey.MESSAGES
            NavigationFlow.BORROWING_SUGGESTED_PURCHASES -> BorrowingLinkKey.SUGGESTED_PURCHASES
            else -> null
        }

        // A null URL ends navigation with no update. This happens for an unmapped flow, missing
        // library information, or EXTERNAL_PAGE without "url". Missing translations for borrowing
        // keys and EVENTS_MORE_INFO become "" instead, so navigation still proceeds.
        val fullUrl = (if (growthKey == null) {
            when (navigationFlow) {
                NavigationFlow.EVENTS_DETAIL -> getLocalizedLink(EventStringKey.EVENTS_DETAIL, paramsMap)
                NavigationFlow.EVENTS_MORE_INFO -> getLocalizedString(EventStringKey.EVENTS_MORE_INFO) ?: ""
                NavigationFlow.BIB_PAGE -> getLocalizedLink(BibKey.BIB_PAGE, paramsMap)
                NavigationFlow.PUBLIC_LIBRARY_EVENTS_PAGE -> getLocalizedLink(EventStringKey.LOCAL_EVENTS, paramsMap)
                NavigationFlow.BIB_AVAILABILITY -> getLocalizedLink(SearchKey.BIB_AVAILABILITY, paramsMap)
                NavigationFlow.SHELVES -> getLocalizedLink(ShelfKey.SHELVES, paramsMapAccount)
                NavigationFlow.SHELVES_FOR_LATER -> getLocalizedLink(ShelfKey.FOR_LATER_SHELVES_LINK, paramsMapAccount)
                NavigationFlow.SHELVES_IN_PROGRESS -> getLocalizedLink(ShelfKey.IN_PROGRESS_SHELVES_LINK, paramsMapAccount)
                NavigationFlow.SHELVES_COMPLETED -> getLocalizedLink(ShelfKey.COMPLETED_SHELVES_LINK, paramsMapAccount)
                NavigationFlow.EVENTS_MORE_INFO_CATALOGUE -> getLocalizedLink(EventStringKey.SEARCH_EVENTS, paramsMap)
                NavigationFlow.LIBRARY_HOMEPAGE -> libraryInformationProvider.libraryInformation?.homeLink
                NavigationFlow.LIBRARY_LOCATION -> libraryInformationProvider.libraryInformation?.learnMoreLink
                NavigationFlow.STAFF_LIST -> getLocalizedLink(StaffListKey.STAFF_LIST_SELECTED, paramsMap)
                NavigationFlow.UPCOMING_EVENTS -> getLocalizedLink(EventStringKey.MY_UPCOMING_EVENTS, paramsMap)
                NavigationFlow.EXTERNAL_PAGE -> paramsMap["url"]
                else -> null
            }
        } else {
            getLocalizedString(growthKey) ?: ""
        }) ?: return
        // The locale parameter is added before the prefix check, so the check sees the final URL.
        val redirectUrl = fullUrl.appendLocaleParam(localeProvider)

        // Nothing is published when the session has no web view URL. Cookies are copied only when
        // the target starts with the session URL, so other pages load without them.
        url?.apply {
            if (redirectUrl.startsWith(this)) {
                // Re-scope the session cookies to the web view's domain.
                cookies.forEach {
                    // Each cookie is split at the first "=" into name and rest, and the rest on ";
                    // " into at most six parts. For example, "sid=abc; path=/; domain=d" gives
                    // name "sid" and parts ["abc", "path=/", "domain=d"].
                    val cookieArgs = it.split("=", limit = 2)

                    val cookieArgsList = cookieArgs[1].split("; ", limit = 6).toMutableList()

                    val domainIndex = cookieArgsList.indexOfFirst {
                        it.startsWith("domain") }

                    // indexOfFirst returns -1 when there is no domain attribute, so getOrNull
                    // yields null and that cookie is set unchanged.
                    cookieArgsList.getOrNull(domainIndex)?.apply {
                        val newDomain = " domain=" + url?.removePrefix("https://")

                        cookieArgsList[domainIndex] = newDomain
                    }
                    val cookieArg = cookieArgs[0]+"="+cookieArgsList.joinToString("; ")

                    CookieManager.getInstance().setCookie(url, cookieArg)
                }
            }

            urlUpdate.value = redirectUrl
        }
    }
}
