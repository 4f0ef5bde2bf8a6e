package unnamed

import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition

/**
 * A caseIndex of 0 registers the device for the card; any other value logs in with it.
 */
class LibraryCardCoroutine(
    private val caseIndex: Int,
    private val owner: LibraryCardViewModel,
    private val libraryCard: LibraryCard
) {

    suspend fun invoke(): Any? {
        return if (caseIndex == 0) {
            invokeRegistration()
        } else {
            invokeLogin()
        }
    }

    private suspend fun invokeRegistration(): Any? {
        var s: String? = null
        val information: LibraryInformation? = owner.sharedPreferenceStorage.getLibraryGatewayData2()
        val domain: String? = information?.getDomain()
        // The card's subdomain is only sent when it differs from the current library's domain
        if (!(libraryCard.homeLibrarySubdomain == domain)) {
            s = libraryCard.homeLibrarySubdomain
        }
        val repository = owner.repository
        val id = libraryCard.id
        // With push notifications disabled, nothing is registered and the call still returns Unit.
        val pushSupported = repository.featureFlags.isEnabled(FeatureFlag.PUSH_NOTIFICATIONS)
        if (pushSupported) {
            repository.notificationDataSource.registerDevice(id, s, domain)
        }
        return Unit
    }

    private suspend fun invokeLogin(): Any? {
        val strings = owner.strings
        val storage = owner.cardsStorage
        // Login uses the card's stored username and password keys and requests no navigation
        // transition.
        val result = owner.repository.login(
            libraryCard.usernameKey,
            libraryCard.passwordKey,
            NavigationTransition.NONE
        )
        when (result) {
            is LoginSuccess -> {
                // The previous default is cleared and saved first, so the old and new cards are
                // not both left marked as default.
                val card1 = owner.selectedLibraryCard
                if (card1 != null) {
                    card1.isDefault = false
                    (storage as CardsStorageImpl).update(card1)
                }
                owner.selectedLibraryCard = libraryCard
                libraryCard.isDefault = true
                (storage as CardsStorageImpl).update(libraryCard)
                val preferences = owner.sharedPreferenceStorage
                val color = libraryCard.assignedColor
                // The stored card colour follows the newly selected card.
                preferences.cardColor = color
                z99.d(tw8.d(owner), null, null, SuspendTask(owner, null, 24), 3)
                owner.enabled.j(true)
                owner.errorMutable.j(false)
                owner.successMutable.j(true)
                owner.refreshingMutable.j(false)
                owner.isRefreshing = true
            }
            is LoginError -> {
                // An invalid-credentials code yields an event carrying the card and a remove-card
                // action. Other codes yield a plain error event.
                val a1 = result.a
                owner.cards.j(
                    if (a1.code == MessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key)
                        CredentialsErrorEvent(ErrorMessageFactory.createWithAction(a1, strings, MessageKey.REMOVE_CARD.key), libraryCard)
                    else
                        ErrorEvent(ErrorMessageFactory.create(a1, strings))
                )
                owner.refreshingMutable.j(false)
                owner.errorMutable.j(false)
            }
            is LoginFailure -> {
                // Handled exactly like LoginError.
                val a1 = result.a
                owner.cards.j(
                    if (a1.code == MessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key)
                        CredentialsErrorEvent(ErrorMessageFactory.createWithAction(a1, strings, MessageKey.REMOVE_CARD.key), libraryCard)
                    else
                        ErrorEvent(ErrorMessageFactory.create(a1, strings))
                )
                owner.refreshingMutable.j(false)
                owner.errorMutable.j(false)
            }
            else -> {
                // Any other result posts no event, only resets the flags.
                owner.successMutable.j(false)
                owner.refreshingMutable.j(false)
                owner.errorMutable.j(false)
            }
        }
        return Unit
    }
}
