package unnamed

/**
 * Account state view model for the dashboard. String lookups are delegated to stringsDataSource,
 * so every StringsDataSource method here reads from that instance.
 */
class DashboardViewModel(
    val listDataModelFactory: ListDataModelFactory,
    val dashboardManager: WebContentRepository,
    val performanceManager: PerformanceManager,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    featureFlagProvider: FeatureFlagProvider,
    cardsStorage: CardsStorage,
    val stringsDataSource: StringsDataSource
) : BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource), ConsortiumNavigator, StringsDataSource by stringsDataSource {

    val cardsEnabled = CameraStateHolder(FeatureFlagLookup(featureFlagProvider, 0))

    val accountTextLazy = CameraStateHolder(DashboardLazyValues(this, 0))

    val accessibilityLazy = CameraStateHolder(DashboardLazyValues(this, 1))

    val _cardContent = SourceRequest(SessionSuccessPlaceholder.Empty)
    val cardContent = LiveDataTransforms.map(_cardContent, ContentMappers(8))

    val resultWurflWurfl = SingleSubject<Any?>()
    val wurflWurflWurfl: SingleSubject<Any?> = resultWurflWurfl

    init {
        // Registers _cardContent as a source of resultWurflWurfl. Each card content change reaches
        // it through ViewModelCallbacks case 10.
        resultWurflWurfl.addSource(_cardContent, ObserverAdapter(1, ViewModelCallbacks(10, this)))

        // The account is loaded at construction only when the flag is on. A value that is not a
        // Boolean throws ClassCastException here.
        if (cardsEnabled.value as Boolean) {
            loadAccount()
        }
    }

    override fun onViewCreated() {
    }

    fun refreshContent() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, DashboardRefreshTask(this, null), 3)
        loadAccount()
    }

    override fun refresh() {
        refreshContent()
    }

    fun trackRender(ga: LifecycleState) {
        performanceManager.record(
            PerformanceScreen.MY_BORROWING,
            PerformanceMetric.MY_BORROWING_RENDER,
            ga, PlatformType.NATIVE
        )
    }

    fun getSignedInAccessibilityText(): String {
        val accessibility = SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key()
        // A missing user name becomes "", so the "name" placeholder is still filled.
        val name = sharedPreferenceStorage.getUserName() ?: ""
        return ContentDescription.combine(
            StringsProvider.format(stringsDataSource, accessibility, hashMapOf("name" to name)),
            stringsDataSource.getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key())
        )
    }

}
