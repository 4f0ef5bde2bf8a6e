/*
 * Runs one of two suspending actions for a library card on behalf of a LibraryCardViewModel,
 * chosen by caseIndex: 0 registers the device for push notifications for the card, and any other
 * value signs in with the card's stored credentials. A successful sign-in moves the default flag
 * to this card, stores it as the selected card and saves its colour to preferences. It then
 * launches a coroutine in the view model's scope that reloads the cards and runs a case-0 instance
 * for the same card. Each login outcome is reported by setting the owner's observable values, and
 * both actions return Unit.
 */
package unnamed

import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LibraryCardCoroutine(
    private val caseIndex: Int,
    private val owner: LibraryCardViewModel,
    private val libraryCard: LibraryCard
) {

    suspend fun invoke(): Any? {
        // Any caseIndex other than 0 signs in, so 1 and 7 behave the same.
        return if (caseIndex == 0) {
            invokeRegistration()
        } else {
            invokeLogin()
        }
    }

    private suspend fun invokeRegistration(): Any? {
        // Stays null when the two values are equal, including when both are null; a card subdomain
        // "south" against domain "north" is sent as "south".
        var homeSubdomain: String? = null
        // When no gateway data is stored, domain is null and any non-null card subdomain is sent.
        val information: LibraryInformation? = owner.sharedPreferenceStorage.libraryGatewayData
        val domain: String? = information?.domain
        // The card's subdomain is only sent when it differs from the current library's domain
        if (!(libraryCard.homeLibrarySubdomain == domain)) {
            homeSubdomain = libraryCard.homeLibrarySubdomain
        }
        val repository = owner.userSessionManager
        val id = libraryCard.id
        val pushSupported = repository.featureFlags.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)
        // With the flag off nothing is sent, yet Unit is still returned as on success.
        if (pushSupported) {
            repository.notificationDataSource.registerDevice(id, homeSubdomain, domain)
        }
        return Unit
    }

    private suspend fun invokeLogin(): Any? {
        // The owner itself supplies the strings used to build error messages below.
        val strings: StringsDataSource = owner
        val storage = owner.cardsStorage
        val result = owner.userSessionManager.loginAndUpdateState(
            libraryCard.usernameKey,
            libraryCard.passwordKey,
            NavigationTransition.NONE
        )
        when (result) {
            is SessionSuccess -> {
                // The previous default, if any, is saved with the flag cleared before the new card
                // is saved as default.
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
                preferences.assignedColor = color
                // The cards are read again, the new default first, and the push registration
                // follows the card now signed in (caseIndex 0).
                owner.viewModelScope.launch {
                    owner.onCardsLoaded(storage.getAllCards())
                    owner.selectedCardPosition.value = 0
                    LibraryCardCoroutine(0, owner, libraryCard).invoke()
                }
                owner.enabled.value = true
                owner.errorMutable.value = (false)
                owner.success.value = (true)
                owner.refreshing.value = (false)
                owner.isRefreshing = true
            }
            is LoginDenied -> {
                val error = result.error
                // Only the invalid-credentials code gets a message with the remove-card action and
                // carries the card; every other code gets a plain error event.
                owner.cards.value = (
                    if (error.code == ErrorMessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.code())
                        CredentialsErrorEvent(ErrorMessageFactory.createWithAction(error, strings, CardKey.REMOVE_CARD.key), libraryCard)
                    else
                        ErrorEvent(ErrorMessageFactory.create(error, strings))
                )
                owner.refreshing.value = (false)
                owner.errorMutable.value = (false)
            }
            is LoginFailure -> {
                val error = result.error
                owner.cards.value = (
                    if (error.code == ErrorMessageKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.code())
                        CredentialsErrorEvent(ErrorMessageFactory.createWithAction(error, strings, CardKey.REMOVE_CARD.key), libraryCard)
                    else
                        ErrorEvent(ErrorMessageFactory.create(error, strings))
                )
                owner.refreshing.value = (false)
                owner.errorMutable.value = (false)
            }
            else -> {
                // Any other result clears success and refreshing but posts no event to cards.
                owner.success.value = (false)
                owner.refreshing.value = (false)
                owner.errorMutable.value = (false)
            }
        }
        return Unit
    }
}
