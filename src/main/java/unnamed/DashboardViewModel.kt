package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
) : BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource), StringsDataSource by stringsDataSource {

    /** The account switch shows only where the library lets a patron keep several cards. */
    val cardsEnabled = lazy { featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS) }

    val accountTextLazy = lazy { sharedPreferenceStorage.getUserDisplayName().orEmpty() }

    val accessibilityLazy = lazy { getSignedInAccessibilityText() }

    val titleLazy = lazy { stringsDataSource.getString(BorrowingKey.BORROWING_TITLE.key) }

    /** The borrowing list's state, as BorrowingSectionsLoader publishes it. */
    val borrowingState = MutableLiveData<LoadState>(IdleState)

    /** The loaded sections; a reload keeps the last ones until new ones arrive. */
    val borrowingItems: LiveData<List<BorrowingItem>> = MediatorLiveData<List<BorrowingItem>>().apply {
        addSource(borrowingState) { state ->
            ((state as? LoadedState)?.value as? BorrowingSectionsState)?.let { value = it.items }
        }
    }

    val loadingState = borrowingState.map { it is LoadingState }

    /** The error page's message, or null when there is none to show. */
    val displayState = borrowingState.map { it as? EmptyLoadState }

    /** The borrowing page a tapped row opens. */
    val result = SingleLiveEvent<WebViewRoute>()

    override fun onViewCreated() {
    }

    fun refreshContent() {
        viewModelScope.launch { BorrowingSectionsLoader(this@DashboardViewModel)() }
    }

    fun onItemClicked(route: WebViewRoute) {
        result.value = route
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
        val accessibility = SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key
        // A missing user name becomes "", so the "name" placeholder is still filled.
        val name = sharedPreferenceStorage.getUserDisplayName() ?: ""
        return listOf(
            stringsDataSource.getFormattedString(accessibility, hashMapOf("name" to name)),
            stringsDataSource.getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
        ).toAccessibilityText()
    }

}
