package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.AccountStatus
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.CheckoutReadMethod
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.ParentLibraryInformation
import com.selsanex.core.datamodels.ReadMessageData
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import java.text.NumberFormat

/**
 * The home dashboard's view model: the action bar's state from the library's gateway, the
 * account's summary counts (overdue, due soon, ready, fees) and the dashboard's sections, loaded
 * when it is built and again on refresh.
 */
class HomeDashboardViewModel(
    @JvmField val preferences: SharedPreferenceStorage,
    val dashboardManager: GatewayRepository,
    val stringsDataSource: StringsDataSource,
    val libraryInformation: LibraryInformationProvider,
    val cardsStorage: CardsStorageImpl,
    val performanceManager: PerformanceManager,
    @JvmField val infoProvider: WebContentRepository,
    featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource {

    /** The running load; the screen cancels and clears it when it leaves. */
    class DashboardLoader {
        var job: Job? = null
        var libraryViewModel: LibraryViewModel? = null

        fun clear() {
            job = null
        }
    }

    val dashboardLoader = DashboardLoader()

    /** The running sections' load, which AccountStatusLoader starts apart from the job; a new load cancels it. */
    private var sectionsJob: Job? = null

    @JvmField val parentLibraryInfo = MutableLiveData<ParentLibraryInformation?>(preferences.parentConsortiumInformation)

    val libraryName = lazy { libraryInformation.libraryInformation?.fullName }

    /** A member library of a consortium shows its own name beside the consortium's logo. */
    val showLibraryName = lazy { isConsortia() }

    val showCheckoutButton = lazy { libraryInformation.libraryInformation?.checkout != null }

    val checkoutDescription = lazy { localize(ActionBarKey.CHECKOUT.key) }

    val pushNotificationsEnabled = lazy {
        libraryInformation.libraryInformation?.pushNotifications?.enabled?.toBoolean() == true
    }

    /** RFID checkout reads items on a pad with the device lying down; barcode checkout uses the camera upright. */
    @JvmField val isLandscapeMode = MutableLiveData(
        libraryInformation.libraryInformation?.checkout?.checkoutSettings?.itemReadMethod == CheckoutReadMethod.RFID
    )

    @JvmField val dashboardState = MutableLiveData<LoadState>(IdleState)

    /** The title over the page: the library's name. */
    val actionBarState = MutableLiveData<String?>(libraryName.value)

    val dashboardSections = MutableLiveData<List<DashboardSection>>()

    /** True while no library message is unread. */
    val messageBadge = MutableLiveData(true)

    /** The pull-to-refresh spinner. */
    @JvmField val loadingState = MutableLiveData(false)

    /** True once a load failed. */
    val errorState = MutableLiveData(false)

    val accountStatus = MutableLiveData<AccountStatus?>()

    val overdueSummary = accountStatus.map { (it?.overdue ?: 0).toString() }
    val dueSoonSummary = accountStatus.map { (it?.dueSoon ?: 0).toString() }
    val readySummary = accountStatus.map { (it?.ready ?: 0).toString() }
    val feeOwedSummary = accountStatus.map { NumberFormat.getCurrencyInstance().format(it?.feeOwed ?: 0.0) }

    /** A box is highlighted while it counts something. */
    @JvmField val overdueFilterState = accountStatus.map { (it?.overdue ?: 0) > 0 }
    @JvmField val dueSoonFilterState = accountStatus.map { (it?.dueSoon ?: 0) > 0 }
    @JvmField val readyFilterState = accountStatus.map { (it?.ready ?: 0) > 0 }
    @JvmField val feeOwedFilterState = accountStatus.map { (it?.feeOwed ?: 0.0) > 0.0 }

    @JvmField val emptyTitle = MutableLiveData(getString(DashboardStringKey.HIDDEN_SECTIONS_TITLE.key()))
    @JvmField val emptySubtitle = MutableLiveData(getString(DashboardStringKey.HIDDEN_SECTIONS_MESSAGE.key()))
    @JvmField val emptyAction = MutableLiveData(getString(DashboardStringKey.HIDDEN_SECTIONS_ACTION.key()))

    /** A saved home customisation shows at once: the sections are published again in its order. */
    private val customizationListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "homeCustomizationSettings") publishSections()
        // The events filter's choice: home's events reload with it. The encrypted preferences tell
        // of every write, so log-out's clearing (whose 401s would log out again) reloads nothing.
        if (key == "preferredEventFilters" && preferences.preferredEventFilters != null) load()
        // The explore filter's choice: home's explore rows reload with it.
        if (key == "preferredExploreFilters" && preferences.preferredExploreFilters != null) load()
    }

    init {
        load()
        preferences.homeCustomizationSettingsDelegate.preferences.value.registerOnSharedPreferenceChangeListener(customizationListener)
    }

    override fun onCleared() {
        preferences.homeCustomizationSettingsDelegate.preferences.value.unregisterOnSharedPreferenceChangeListener(customizationListener)
    }

    /** The stored parent consortium's flag wins; without it the library's own gateway decides. */
    fun isConsortia(): Boolean =
        preferences.parentConsortiumInformation?.isConsortium
            ?: libraryInformation.libraryInformation?.consortium?.isConsortium
            ?: false

    /** The logo's URL on the library's site and its timestamp (a new timestamp loads it again). */
    fun logoSource(): Pair<String?, Long?> {
        val information = libraryInformation.libraryInformation
        val url = information?.cmsUrl?.let { it.trimEnd('/') + "/logo.png" }
        return Pair(url, information?.imageTimestamps?.homeLogo)
    }

    fun load() {
        dashboardState.value = LoadingState
        dashboardLoader.job?.cancel()
        sectionsJob?.cancel()
        dashboardLoader.job = viewModelScope.launch {
            AccountStatusLoader(this@HomeDashboardViewModel).load()
        }
        updateSystemMessageCount()
    }

    /** The library's texts, for the section rows. */
    val strings: StringsDataSource get() = stringsDataSource

    /** The texts a row's spoken labels read (the library's). */
    val stringOverridesData = MutableLiveData<StringsDataSource>(stringsDataSource)

    /** The library's colours: an active filter button takes its brand colour. */
    val brandingData = MutableLiveData<Branding?>(libraryInformation.libraryInformation?.branding)

    /** The library's site: a web-content card on it opens in the app. */
    val baseUrl = MutableLiveData(libraryInformation.libraryInformation?.cmsUrl)

    /** The explore section's filter button shows once the dashboard offers explore filters. */
    val bibFilterVisible = MutableLiveData(false)

    /** A section's view all, spoken: "View all" and the section's title. */
    fun viewAllDescription(section: DashboardSection): String =
        listOf(getString(CommonKey.VIEW_ALL.key), section.title?.let { getString(it) })
            .filter { !it.isNullOrBlank() }.joinToString(" ")

    /** The library's dashboard (explore, events), as last loaded. */
    @JvmField val dashboardData = MutableLiveData<DashboardDataModel?>()

    /** The message of a failed dashboard load, posted again on each failure. */
    @JvmField val errorMessageState = MutableLiveData(getString(ErrorStringKey.GENERIC_ERROR.key()))
    @JvmField val coroutineState = MutableLiveData<String?>()

    /** The account's own sections (for later, registered events) and the web-content feeds. */
    val sectionLoader = DashboardSectionLoader(
        dashboardManager, infoProvider, preferences, SettingsProvider(libraryInformation, featureFlagProvider), Dispatchers.IO,
    )

    private var accountSections: List<DashboardSection> = emptyList()

    /** The account's sections after its status: the library's dashboard, then the account's own sections. */
    suspend fun loadSections() {
        sectionsJob = currentCoroutineContext()[Job]
        DashboardFetchTask(this)()
        val sections = ArrayList<DashboardSection>()
        coroutineScope { DashboardSectionsCollector(sectionLoader, sections).invoke(this) }
        accountSections = sections
        publishSections()
    }

    /** A newly loaded dashboard; its sections are built again. */
    fun updateModel(model: DashboardDataModel, showEmptySections: Boolean) {
        dashboardData.value = model
        bibFilterVisible.value = !model.exploreFilters.isNullOrEmpty()
        publishSections(showEmptySections)
    }

    /**
     * The dashboard's sections and the account's, in the order the patron chose on the
     * customisation screen (else the sections' own order); a hidden section is left out.
     */
    fun publishSections(showEmptySections: Boolean = false) {
        @Suppress("UNCHECKED_CAST")
        val customization = preferences.homeCustomizationSettings as List<HomeCustomizationDataModel>?
        val built = dashboardData.value?.let {
            HomeSectionBuilder(it, this, preferences.preferredEventFilters, customization).buildSections(showEmptySections)
        } ?: emptyList<DashboardSection>()
        val shownAccountSections = accountSections.filter { section -> section.headerKey(section.type)?.let { sectionLoader.isHeaderVisible(it) } != false }
        val sections = (built + shownAccountSections).sortedBy { section ->
            customization?.firstOrNull { it.header === section.headerKey(section.type) }?.position ?: section.position
        }
        val failed = dashboardData.value == null && coroutineState.value != null
        errorState.value = failed
        dashboardState.value = if (failed && sections.isEmpty()) EmptyLoadState(null, DrawableIds.ic_content_hidden) else LoadedState(sections)
        dashboardSections.value = sections
    }

    fun refresh(fromPull: Boolean) {
        loadingState.value = fromPull
        load()
    }

    fun collectDashboard() {
        load()
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setLoadingState(state: LifecycleState) {
        performanceManager.record(PerformanceScreen.HOME, PerformanceMetric.HOME_RENDER, state, PlatformType.NATIVE)
    }

    /** The badge shows while one of the library's messages is not in the stored read list. */
    fun updateSystemMessageCount() {
        viewModelScope.launch {
            val result = dashboardManager.safeApiCall({ dashboardManager.api.getSystemMessages() }, ErrorMapper())
            if (result is Outcome.Success<*>) {
                val readIds = preferences.readMessagesData?.map { (it as ReadMessageData).id } ?: emptyList()
                messageBadge.value = (result.value as SystemMessageDataModel).mapToData().all { it.id in readIds }
            }
        }
    }

    /** "Hi, name": the active card's name, else the stored display name. */
    fun loadPersonalizedTitle() {
        viewModelScope.launch {
            val name = cardsStorage.getActiveCard()?.fullName ?: preferences.userDisplayName ?: ""
            actionBarState.value = getFormattedString(DashboardStringKey.PERSONALIZED_TITLE.key(), mapOf("name" to name))
        }
    }
}
