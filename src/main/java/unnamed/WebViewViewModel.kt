/*
 * Backs the in-app web page screen: it turns navigation targets into addresses, sets page titles
 * and exposes LiveData signals for page loads, sharing, downloads, account switching and the
 * dismiss button. onNavigate maps a borrowing target to a link key, or another target to a link
 * template, a library address or a given url. It adds the locale parameter and, when the result
 * lies under the session's web view URL, copies the session cookies into CookieManager before
 * publishing the address through urlUpdate. When multiple accounts are enabled, construction calls
 * refresh.
 */
package unnamed

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsanex.helpers.Arguments
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Interface members called unqualified below, such as getString and getFormattedString, go to the
 * delegated constructor objects rather than being implemented here.
 */
class WebViewViewModel(
    private val sessionManager: LibraryCardRepository,
    private val stringsDataSource: StringsDataSource,
    private val linksDataSource: LinksDataSource,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    private val localeProvider: LocaleProvider,
    val webWhitelistEntryProvider: WebWhitelistEntryProvider,
    private val dismissActionDescriptionProvider: Formatter,
    val performanceManager: PerformanceManager,
    val libraryInformationProvider: LibraryInformationProvider,
    private val firebaseMessage: FirebaseMessageHelper,
    featureFlagProvider: FeatureFlagProvider,
    cardsStorage: CardsStorage,
    private val dismissInterceptor: UrlMatcher,
): BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource),
    StringsDataSource by stringsDataSource,
    LinksDataSource by linksDataSource,
    Formatter by dismissActionDescriptionProvider,
    UrlMatcher by dismissInterceptor {
    /**
     * These two values are read from sessionManager once, on first use. Later session changes
     * are not seen by this instance.
     */
    private val cookies by lazy { sessionManager.getCookies() }
    /**
     * When this is null, onNavigate copies no cookies and publishes no address at all, since both
     * happen inside url?.apply.
     */
    private val url by lazy { sessionManager.getWebViewUrl() }
    /**
     * Cached for the instance's life, so later changes to the flag are not seen.
     */
    val isCardsEnabled: Boolean by lazy { featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS) }

    /**
     * Receives each address the web view should load, from onNavigate and loadUrl.
     */
    val urlUpdate = SingleLiveEvent<String>()
    /**
     * Set only by setPageTitle.
     */
    val titleUpdate = MutableLiveData<String>()
    /**
     * Seeded with the cached flag and never changed in this class; showCards exposes it read-only.
     */
    private val _isCardsEnabled = MutableLiveData(isCardsEnabled)

    /** Whether the account switch shows the patron's picture; their initials show otherwise. */
    val showAvatarView = MutableLiveData<Boolean>()
    val showCards: LiveData<Boolean> = _isCardsEnabled
    /**
     * Starts at BACK until updateDismissAction sets another value.
     */
    private val _dismissAction = MutableLiveData(DismissAction.BACK)
    val dismissAction: LiveData<DismissAction> = _dismissAction

    /** Who is signed in, for the toolbar's account switch. */
    val accountName = lazy { sharedPreferenceStorage.getUserDisplayName().orEmpty() }

    /** The page-load signals the web page screens listen to. */
    val firstPageLoaded = MutableLiveData<Unit>()
    val onPageLoaded = MutableLiveData<Unit>()
    val myEventsFirstPageLoaded = MutableLiveData<Unit>()
    val myEventsOnPageLoaded = MutableLiveData<Unit>()
    val webPageLoadComplete = MutableLiveData<Unit>()
    val eventDetailsLoaded = MutableLiveData<Unit>()
    val myEventsFirstPageLoadedCookieErrorMessage = MutableLiveData<Unit>()
    val myEventsOnPageLoadedCookieErrorMessage = MutableLiveData<Unit>()
    /**
     * Starts false; onBibPageChanged sets it.
     */
    val isBibPage = MutableLiveData(false)
    val share = SingleLiveEvent<Unit>()
    val switchAccount = MutableLiveData<Unit>()
    val downloadComplete = MutableLiveData<Unit>()

    /**
     * Reading isCardsEnabled here evaluates the multiple-accounts flag at construction, and refresh
     * runs only when it is on.
     */
    init {
        if(isCardsEnabled) {
            refresh()
        }
    }

    /**
     * An explicit action wins. Otherwise updateDismissAction(true) gives BACK, and a call with no
     * arguments gives NONE.
     */
    fun updateDismissAction(shouldShowBack: Boolean = false, newDismissAction: DismissAction? = null) {
        val dismiss =  newDismissAction
            ?: if(shouldShowBack) DismissAction.BACK else DismissAction.NONE
        _dismissAction.value = dismiss
    }

    /**
     * The message names the library's full name, which is empty when library information is
     * missing; the button opens settings and the last field is left null.
     */
    fun getDownloadNotAllowedDialog(): DialogModel {
        return DialogModel(getString(StringKey.DOWNLOAD_NOT_ALLOWED.key), getFormattedString(StringKey.STORAGE_PERMISSION_MESSAGE.key, hashMapOf("libraryName" to libraryInformationProvider.libraryInformation?.fullName.orEmpty())), getString(StringKey.OPEN_SETTINGS.key), null)
    }

    /**
     * onWebPageLoaded calls this with FINISH.
     */
    fun reportWebRender(lifecycleState: LifecycleState) = performanceManager.record(
        screen = PerformanceScreen.WEBVIEW_TO_NATIVE,
        metric = PerformanceMetric.WEBVIEW_TO_NATIVE_RENDER,
        state = lifecycleState,
        platform = PlatformType.WEB_TO_NATIVE,
    )

    fun setPageTitle(titleKey: String, parameters: HashMap<String, String>?) {
        // A blank key means the caller passes the title text itself in the "title" parameter,
        // which gives an empty title when it is missing.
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
        // Without arguments the map is empty, so any placeholders in a link template stay
        // unfilled.
        val paramsMap: HashMap<String, String> = parameters?.hashMap ?: HashMap()
        // Shelf links are filled with the stored user id as text, not with the caller's arguments.
        val sharedPrefUserId = sharedPreferenceStorage.getCurrentUserId().toString()

        val paramsMapAccount = hashMapOf(
            "userId" to sharedPrefUserId,
        )

        // Borrowing targets map to fixed link keys that take no parameters; other targets give
        // null and fall through to the next branch.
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

        // Unknown targets give null, and `?: return` leaves without publishing. Borrowing links
        // and EVENTS_MORE_INFO turn a missing link into "", so they carry on with an empty address
        // instead of returning.
        val fullUrl = (if (growthKey == null) {
            when (navigationFlow) {
                NavigationFlow.EVENTS_DETAIL -> getLocalizedLink(EventStringKey.EVENTS_DETAIL.key, paramsMap)
                NavigationFlow.EVENTS_MORE_INFO -> getLocalizedString(EventStringKey.EVENTS_MORE_INFO.key) ?: ""
                NavigationFlow.BIBS -> getLocalizedLink(BibKey.BIB_PAGE.key, paramsMap)
                NavigationFlow.PUBLIC_LIBRARY_EVENTS_PAGE -> getLocalizedLink(EventStringKey.LOCAL_EVENTS.key, paramsMap)
                NavigationFlow.BIB_AVAILABILITY -> getLocalizedLink(SearchKey.BIB_AVAILABILITY.key, paramsMap)
                NavigationFlow.SHELVES -> getLocalizedLink(ShelfKey.SHELVES.key, paramsMapAccount)
                NavigationFlow.SHELVES_FOR_LATER -> getLocalizedLink(ShelfKey.FOR_LATER_SHELVES_LINK.key, paramsMapAccount)
                NavigationFlow.SHELVES_IN_PROGRESS -> getLocalizedLink(ShelfKey.IN_PROGRESS_SHELVES_LINK.key, paramsMapAccount)
                NavigationFlow.SHELVES_COMPLETED -> getLocalizedLink(ShelfKey.COMPLETED_SHELVES_LINK.key, paramsMapAccount)
                NavigationFlow.EVENTS_MORE_INFO_CATALOGUE -> getLocalizedLink(EventStringKey.SEARCH_EVENTS.key, paramsMap)
                NavigationFlow.LIBRARY_HOMEPAGE -> libraryInformationProvider.libraryInformation?.homeLink
                NavigationFlow.LIBRARY_LOCATION -> libraryInformationProvider.libraryInformation?.learnMoreLink
                NavigationFlow.STAFF_LIST -> getLocalizedLink(StaffListKey.STAFF_LIST_SELECTED.key, paramsMap)
                NavigationFlow.UPCOMING_EVENTS -> getLocalizedLink(EventStringKey.MY_UPCOMING_EVENTS.key, paramsMap)
                // These two targets load the caller's "url" argument as given; without one the
                // method returns.
                NavigationFlow.EXTERNAL_PAGE -> paramsMap["url"]
                NavigationFlow.WEB_CONTENT -> paramsMap["url"]
                else -> null
            }
        } else {
            getLocalizedString(growthKey.key) ?: ""
        }) ?: return
        // The locale parameter is added before the cookie check, so the prefix match runs against
        // the final address.
        val redirectUrl = LocaleParams.appendLocaleParam(fullUrl, localeProvider)

        // Addresses outside the session URL are still published below, only without cookies.
        url?.apply {
            if (redirectUrl.startsWith(this)) {
                // Re-scope the session cookies to the web view's domain.
                cookies.forEach {
                    // Splits at the first "=" only, e.g. "sid=abc; path=/" gives "sid" and "abc;
                    // path=/".
                    val cookieArgs = it.split("=", limit = 2)

                    // At most six pieces; anything past the fifth "; " stays joined in the last
                    // piece.
                    val cookieArgsList = cookieArgs[1].split("; ", limit = 6).toMutableList()

                    // indexOfFirst gives -1 when the cookie has no domain attribute, getOrNull(-1)
                    // is null, and the cookie is then stored unchanged.
                    val domainIndex = cookieArgsList.indexOfFirst {
                        it.startsWith("domain") }

                    cookieArgsList.getOrNull(domainIndex)?.apply {
                        val newDomain = " domain=" + url?.removePrefix("https://")

                        cookieArgsList[domainIndex] = newDomain
                    }
                    // Rejoins the name, the value and the attributes with "; " into one cookie
                    // string.
                    val cookieArg = cookieArgs[0]+"="+cookieArgsList.joinToString("; ")

                    // Stored against the web view URL, so the web view sends it when it loads
                    // pages there.
                    CookieManager.getInstance().setCookie(url, cookieArg)
                }
            }

            // Published whether or not any cookie matched.
            urlUpdate.value = redirectUrl
        }
    }

    /** The library's link under [key], each `{name}` in it filled from [params]. */
    private fun getLocalizedLink(key: String, params: Map<String, String>): String? =
        getLink(key)?.let { link -> params.entries.fold(link) { text, (name, value) -> text.replace("{$name}", value) } }

    /**
     * Null when no link exists under the key; each caller decides how to treat null.
     */
    private fun getLocalizedString(key: String): String? = getLink(key)

    /** A page with its own address: loaded as it is, with [params] added to its query. */
    fun loadUrl(url: String?, params: HashMap<String, String>?) {
        // A null url is ignored and nothing is published.
        url ?: return
        // Parameters are appended after any query the url already has, and Uri.Builder encodes
        // each name and value.
        val builder = Uri.parse(url).buildUpon()
        params?.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        urlUpdate.value = builder.build().toString()
    }

    /**
     * A stored user id of 0 or below counts as signed out.
     */
    fun isLoggedIn(): Boolean = sharedPreferenceStorage.getCurrentUserId() > 0

    /** Loading ended: the first page, then each later one. */
    fun onPageLoadStateChanged(isLoading: Boolean) {
        if (isLoading) return
        // firstPageLoaded stays null until the first finished load, and after that every finished
        // load posts onPageLoaded; a new instance starts over.
        if (firstPageLoaded.value == null) firstPageLoaded.value = Unit else onPageLoaded.value = Unit
    }

    fun onWebPageLoaded() = reportWebRender(LifecycleState.FINISH)

    fun onBibPageChanged(isBib: Boolean) {
        isBibPage.value = isBib
    }

    fun onShareClicked() {
        share.value = Unit
    }

    /** The site asked the patron to sign in: the app signs in again with the active card, which gives the pages a new session. */
    suspend fun openLogin() {
        sessionManager.switchToCard(NavigationTransition.NONE)
    }

    fun onDownloadComplete() {
        downloadComplete.value = Unit
    }

    /** The account switch shows the signed-in patron's picture when the library has one for them. */
    fun checkAvatar() {
        // A signed-in patron with an empty or missing avatar URL gets false, so the initials show.
        showAvatarView.value = isLoggedIn() && !sharedPreferenceStorage.avatarUrl.isNullOrEmpty()
    }

    fun onSwitchAccountClicked() {
        switchAccount.value = Unit
    }
}
