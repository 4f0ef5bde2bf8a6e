package unnamed

import android.webkit.CookieManager
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow as SettingsNavigationFlow

class SettingsViewModel(
    stringsDataSource: StringsDataSource,
    linksDataSource: LinksDataSource,
    webWhitelistEntryProvider: WebWhitelistEntryProvider,
    localeProvider: LocaleProvider,
    sessionManager: LibraryCardRepository,
    dismissActionDescriptionProvider: Formatter,
    sharedPreferenceStorage: SharedPreferenceStorage,
    credentialStorage: CredentialStorage,
    featureFlagProvider: FeatureFlagProvider,
    cardsStorage: CardsStorage,
    dismissInterceptor: UrlMatcher,
    libraryInformationProvider: LibraryInformationProvider,
) : BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource),
  StringsDataSource by  stringsDataSource,
  LinksDataSource by linksDataSource,
    Formatter by dismissActionDescriptionProvider,
    UrlMatcher by dismissInterceptor{

  val dismissInterceptor = dismissInterceptor
  val stringsDataSource = stringsDataSource
  val linksDataSource = linksDataSource
  val webWhitelistProvider = webWhitelistEntryProvider
  val localeProvider = localeProvider
  val sessionManager = sessionManager
  val dismissActionDescriptionProvider = dismissActionDescriptionProvider
  val preferenceStorage = sharedPreferenceStorage
  val credentialStorage = credentialStorage
  val libraryInfoProvider = libraryInformationProvider

  val loadingState = ItemWrapper<Boolean>(true)
  val errorState = ItemWrapper<String>()
  val messageState = ItemWrapper<String>()
  val urlState = ItemWrapper<String>()

  /**
   * These lazies are built on first access, so the cookie data is read when openWithCookies first
   * needs it.
   */
  val titleFlow = lazy(SettingsLazyInitializer(this, 0))
  val enabledState = lazy(FeatureFlagLambda(featureFlagProvider, 3))
  val cookieDomainFlow = lazy(SettingsLazyInitializer(this, 1))
  val cookieListFlow = lazy(SettingsLazyInitializer(this, 2))

  fun getSettingsUrl(key: SettingsKey): String {
    val url: String? = getLink(key.key)
    // A missing link gives an empty string rather than null.
    return url?.let { LocaleParams.appendLocaleParam(it, localeProvider) } ?: ""
  }

  fun openWithCookies(url: String) {
    // Cookies are rewritten only for URLs under the cookie domain; other URLs open without them.
    val cookieDomain = cookieDomainFlow.value as String?
    if (cookieDomain != null && url.startsWith(cookieDomain)) {
      // each stored cookie gets its domain attribute pointed at the settings host
      (cookieListFlow.value as List<String>).forEach { cookie ->
        val cookieManager = CookieManager.getInstance()
        // The limit of 2 keeps any '=' inside the value, so "id=abc; domain=x; path=/" splits into
        // "id" and "abc; domain=x; path=/".
        val cookieParts = cookie.split("=", limit = 2).toTypedArray()
        // Index 0 is the cookie value itself; the remaining entries are its attributes.
        val cookieValueParts = cookieParts[1].split("; ").toTypedArray().toMutableList()
        val domainIndex = cookieValueParts.indexOfFirst { it.startsWith("domain") }
        // A cookie without a domain attribute is stored with its attributes unchanged.
        if (domainIndex != -1) {
          cookieValueParts[domainIndex] = " domain=${cookieDomain.removePrefix("https://")}"
        }
        val cookieValue = cookieParts[0] + "=" + cookieValueParts.joinToString("; ")
        cookieManager.setCookie(cookieDomain, cookieValue)
      }
    }
    // Published after the cookies are set, so the page loads with them; this happens whether or
    // not any cookie was set.
    urlState.set(url)
  }

  fun openSettingsFlow(flow: SettingsNavigationFlow) {
    when (flow) {
      SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE -> {
        openWithCookies(getSettingsUrl(SettingsKey.TERMS_OF_SERVICE_URL))
      }
      SettingsNavigationFlow.SETTINGS_PRIVACY -> {
        openWithCookies(getSettingsUrl(SettingsKey.PRIVACY_URL))
      }
      SettingsNavigationFlow.SETTINGS_ACCESSIBILITY -> {
        openWithCookies(getSettingsUrl(SettingsKey.ACCESSIBILITY_STATEMENT_URL))
      }
      SettingsNavigationFlow.SETTINGS_ACCOUNT_SETTINGS -> {
        openWithCookies(getSettingsUrl(SettingsKey.ACCOUNT_SETTINGS_URL))
      }
      SettingsNavigationFlow.SETTINGS_SUGGEST_FOR_PURCHASE -> {
        openWithCookies(getSettingsUrl(SettingsKey.SUGGESTED_PURCHASES))
      }
      else -> {
        // Any other flow publishes an empty URL.
        openWithCookies("")
      }
    }
  }

  /** The about screen's title. */
  val appInformation = ItemWrapper(getString(SettingsKey.ABOUT_THIS_APP.key))

  /**
   * The about screen's rows, each with where it goes: the library's terms, privacy and
   * accessibility pages, the app's version, and unregistering the account.
   */
  val settingsItems = ItemWrapper<List<Any>>(listOf(
    SettingsKey.TERMS_OF_SERVICE to SettingsNavigationFlow.SETTINGS_TERMS_OF_SERVICE,
    SettingsKey.PRIVACY to SettingsNavigationFlow.SETTINGS_PRIVACY,
    SettingsKey.ACCESSIBILITY_STATEMENT to SettingsNavigationFlow.SETTINGS_ACCESSIBILITY,
  ).map { (key, flow) -> SettingsRowItem(getString(key.key), key.key, ToSettingsWebView(getString(key.key), flow, false)) } + listOf(
    SettingsRowItem(getString(SettingsKey.APP_VERSION.key), SettingsKey.APP_VERSION.key, ActionDirections(ViewIds.to_appVersion, Presenter.ABOUT_THE_APP)),
    SettingsRowItem(getString(SettingsKey.UNREGISTER_ACCOUNT.key), SettingsKey.UNREGISTER_ACCOUNT.key, ActionDirections(ViewIds.to_unregisterAccount, Presenter.ABOUT_THE_APP)),
  ))

  /** The account was switched (the username it now signs in with). */
  val onAccountSwitched = ItemWrapper<String>()
  /** A page finished loading. */
  val onPageLoaded = ItemWrapper<Boolean>()
  /** True forgets an account switch. */
  val resetCloseAccount = ItemWrapper<Boolean>()
  /** A page to open with the session's cookies. */
  val rsa = ItemWrapper<String>()
  /** The signed-in account's name, for the account switch. */
  val accountType = ItemWrapper<String>()
  /** True drops the stored credentials. */
  val deleteCredentials = ItemWrapper<Boolean>()

  /** The page the screen opened starts loading. */
  fun loadPage() {
    loadingState.set(true)
  }

  /** A page asked the patron to sign in: the stored card signs in again and the page opens again with the new cookies. */
  suspend fun login() {
    sessionManager.refresh(com.selsanex.network.apicalls.login.NavigationTransition.FROM_ONBOARDING)
    openWithCookies(urlState.value.orEmpty())
  }
}
