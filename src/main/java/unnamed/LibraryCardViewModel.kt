package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LibraryCardViewModel(
    private val stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    val libraryInformationProvider: LibraryInformationProvider,
    val featureFlagProvider: FeatureFlagProvider,
    val cardsStorage: CardsStorage,
    private val userPreferenceStorage: UserPreferenceStorage,
    val userSessionManager: LibraryCardRepository,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    private val logoutUtility: LogoutUtility
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider, StringsDataSource by stringsDataSource {
    private val _cards = MutableLiveData<Any?>()
    val cards = _cards
    /** More than one card is stored, so the patron can switch between them. */
    val multipleCards = cards.map { ((it as? List<*>)?.size ?: 0) > 1 }
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing = _refreshing
    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading
    private val _cardRemoved = MutableLiveData<Pair<Boolean, CardAction>>()
    val cardRemoved = _cardRemoved
    private val _activating = MutableLiveData<Boolean>()
    val activating = _activating.map { it == true }
    /** The switch's busy flag, which LibraryCardCoroutine lowers when the sign-in has answered. */
    val errorMutable: MutableLiveData<Boolean>
        get() = _activating
    private val _success = MutableLiveData<Boolean>()
    val success = _success
    val enabled = MutableLiveData(false)
    var isRefreshing = false
    var selectedLibraryCard: LibraryCard? = null
    var isLoggingOut = false

    /** The signed-in card holder's name, for the toolbar's initials. */
    val cardholderName = MutableLiveData<String>()

    /** Where choosing a card sends the screen. */
    val cardSelection = MutableLiveData<NavDirections>()

    /** A message to show, by string resource. */
    val message = MutableLiveData<Int>()

    val myEventsFirstPageLoaded = MutableLiveData<Unit>()
    val myEventsOnPageLoaded = MutableLiveData<Unit>()
    val myEventsFirstUpcomingPageLoaded = MutableLiveData<Unit>()
    val myEventsUpcomingPageLoaded = MutableLiveData<Unit>()
    val reloadMenu = MutableLiveData<Unit>()
    val switchLocation = MutableLiveData<Unit>()
    val resetAction = MutableLiveData<Unit>()
    val scrollEvent = MutableLiveData<Unit>()

    /** For the settings web page: the stored PIN no longer signs in (its message). */
    val invalidatePin = MutableLiveData<String>()
    /** For the settings web page: the library's link templates are in, the page can load. */
    val templateLoaded = MutableLiveData<Unit>()
    /** For the settings web page: signing in again failed (its message). */
    val invalidLogin = MutableLiveData<String>()
    /** For the settings web page: the stored credentials were refused (its message). */
    val invalidCredentials = MutableLiveData<String>()

    /** The card screen (LibraryCardFragment): its texts, the stored cards it pages through and its buttons. */
    val libraryCardsTitle = lazy { getString(CardKey.HEADER.key) }
    val addCardDescription = lazy { getString(CardKey.ADD_CARD.key) }
    val subtitleState = lazy { getString(CardKey.LOGOUT.key) }
    val troubleScanningDescription = lazy { getString(CardKey.TROUBLE_SCANNING.key) }

    /** In kiosk mode the card is shown for scanning only: no add-card or log-out buttons, and tablets offer scanning help. */
    val featureFlagEnabled = lazy { featureFlagProvider.isEnabled(LibraryFeature.KIOSK_MODE) }
    val buttonsVisible = lazy { !featureFlagEnabled.value }

    /** The stored cards, once loaded (cards also carries the switch's error events). */
    val libraryCards: LiveData<List<LibraryCard>> = MediatorLiveData<List<LibraryCard>>().apply {
        addSource(cards) { value -> (value as? List<*>)?.let { this.value = it.filterIsInstance<LibraryCard>() } }
    }
    val addCardButtonVisible = MutableLiveData(featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS))
    val logoutButtonVisible = libraryCards.map { list -> list.any { it.isDefault } }
    val selectedCardPosition = MutableLiveData<Int>()
    val logoutCompleted = SingleLiveEvent<Unit>()
    val addCardClicked = SingleLiveEvent<Unit>()
    val logoutClicked = SingleLiveEvent<Unit>()
    val troubleScanningHelp = SingleLiveEvent<Unit>()

    /** No more than eight cards are kept: the add-card button says so instead of opening the sign-in. */
    val errorMessage = lazy { getString(CardKey.MAX_CARDS.key) }

    /** A card was switched to while the screen showed; reported to the screen below when it pauses. */
    var cardSwitched = false

    /** A card page has been shown before (it takes the accessibility focus when shown again). */
    var hasResumed = false

    fun onAddCardClick() {
        addCardClicked.value = Unit
    }

    fun onLogoutClick() {
        logoutClicked.value = Unit
    }

    fun onLoggedOut() {
        logoutCompleted.value = Unit
    }

    fun onTroubleScanningHelpClick() {
        troubleScanningHelp.value = Unit
    }

    val successMessage: String
        get() = getString(CardKey.SWITCH_CARD_SUCCESS.key)
    val manualRefreshText: String
        get() = getString(CardKey.MANUAL_REFRESH.key)
    val autoRefreshText: String
        get() = getString(CardKey.AUTO_REFRESH.key)

    /** Loads the stored cards again. */
    fun refresh() {
        viewModelScope.launch(block = CardTask(this, null, null, 2))
    }

    /** The default card is the one signed in. */
    fun onCardsLoaded(libraryCards: List<LibraryCard>) {
        selectedLibraryCard = libraryCards.firstOrNull { it.isDefault }
        _cards.value = libraryCards
        cardholderName.value = selectedLibraryCard?.fullName.orEmpty()
    }

    /**
     * Both flags are raised before the task starts, so observers see the busy state first.
     */
    fun activateCard(libraryCard: LibraryCard) {
        _activating.value = true
        _refreshing.value = true
        viewModelScope.launch(block = CardTask(this, libraryCard, null, 1))
    }

    fun hideLoading() {
        _loading.value = false
    }

    fun removeCard(
        libraryCard: LibraryCard,
        sessionNotExpired: CardAction
    ) {
        val scope = viewModelScope
        // The removal task runs on the IO dispatcher within viewModelScope.
        scope.launch(Dispatchers.IO, block = CardTask(this, libraryCard, null, 0))
        // The cast throws ClassCastException for any storage other than CardsStorageImpl.
        val storage = cardsStorage as CardsStorageImpl
        // The stored card is removed through ApplicationScope rather than taskScope.
        ApplicationScope.scope.launch(block = CardStorageTask(storage, libraryCard, null, 1))
        // The list is updated at once without waiting for either task. Only the first equal card
        // is removed, and a null current list becomes an empty one.
        _cards.value =
            (_cards.value as List<*>?)?.toMutableList()?.apply { remove(libraryCard) } ?: emptyList<LibraryCard>()

        // The pair carries true together with the caller's action.
        _cardRemoved.value = Pair(true, sessionNotExpired)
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
        viewModelScope.launch(block = CardTask(this, null, null, 2))
    }
}
