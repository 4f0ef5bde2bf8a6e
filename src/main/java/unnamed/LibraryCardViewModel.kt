package unnamed

import com.selsanex.database.entities.LibraryCard

class LibraryCardViewModel(
    private val stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val cardsStorage: CardsStorage,
    private val userPreferenceStorage: UserPreferenceStorage,
    private val userSessionManager: LibraryCardRepository,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val logoutUtility: LogoutUtility
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider {
    private val _cards = ObservableValue()
    val cards = _cards
    val mappedCards = ValueTransforms.map(cards, ValueMapping(25))
    private val _refreshing = ObservableValue()
    val refreshing = _refreshing
    private val _loading = ObservableValue()
    val loading = _loading
    private val _cardRemoved = ObservableValue()
    val cardRemoved = _cardRemoved
    private val _activating = ObservableValue()
    val activating = ValueTransforms.map(_activating, ValueMapping(26))
    private val _success = ObservableValue()
    val success = _success
    val enabled = ObservableValue(false)
    var isRefreshing = false
    var selectedLibraryCard: LibraryCard? = null
    var isLoggingOut = false

    /**
     * Both flags are raised before the task starts, so observers see the busy state first.
     */
    fun activateCard(libraryCard: LibraryCard) {
        _activating.update(true)
        _refreshing.update(true)
        taskScope.startTask(block = CardTask(this, libraryCard, null, 1))
    }

    fun hideLoading() {
        _loading.update(false)
    }

    fun removeCard(
        libraryCard: LibraryCard,
        sessionNotExpired: CardAction
    ) {
        val scope = taskScope
        // The removal task runs on IoDispatcher within taskScope.
        scope.startTask(IoDispatcher, block = CardTask(this, libraryCard, null, 0))
        // The cast throws ClassCastException for any storage other than CardsStorageImpl.
        val storage = cardsStorage as CardsStorageImpl
        // The stored card is removed through ApplicationScope rather than taskScope.
        ApplicationScope.startTask(block = CardStorageTask(storage, libraryCard, null, 1))
        // The list is updated at once without waiting for either task. Only the first equal card
        // is removed, and a null current list becomes an empty one.
        _cards.update(
            (_cards.current() as List<*>?)?.toMutableList()?.apply { remove(libraryCard) } ?: emptyList<LibraryCard>()
        )
        // The pair carries true together with the caller's action.
        _cardRemoved.update(Pair(true, sessionNotExpired))
    }

    val headerTextState = lazy(CardTextProvider(this, 8))
    val emptyTextState = lazy(CardTextProvider(this, 9))
    val addCardTextState = lazy(CardTextProvider(this, 10))
    val removeCardTextState = lazy(CardTextProvider(this, 11))
    val cardNumberState = lazy(CardTextProvider(this, 0))
    val barcodeTextState = lazy(CardTextProvider(this, 1))
    val nameState = lazy(CardTextProvider(this, 2))
    val expiryTextState = lazy(CardTextProvider(this, 3))
    val statusTextState = lazy(CardTextProvider(this, 4))
    val displayNameState = lazy(CardTextProvider(this, 5))
    val logoutTextState = lazy(CardTextProvider(this, 6))
    val confirmTextState = lazy(CardTextProvider(this, 7))

    /**
     * These getters throw ClassCastException if the lazy value is not a String.
     */
    val cardNumber: String
        get() = cardNumberState.value as String
    val displayName: String
        get() = displayNameState.value as String
    val name: String
        get() = nameState.value as String

    init {
        // Loading starts as soon as the view model is constructed.
        taskScope.startTask(block = ViewModelTask(this, null, 25))
    }
}
