package unnamed

import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.CoroutineScope

/**
 * The card list's work, run as a coroutine block of [owner]: 0 signs out when the removed card is
 * the one signed in, 1 signs in with the activated card and makes it the default, any other kind
 * loads the stored cards.
 */
class CardTask(
    private val owner: LibraryCardViewModel,
    private val libraryCard: LibraryCard?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = owner.cardsStorage as CardsStorageImpl
        when (kind) {
            0 -> if (libraryCard!!.isDefault) owner.userSessionManager.logout()
            1 -> {
                val card = libraryCard!!
                val result = owner.userSessionManager.loginAndUpdateState(
                    card.usernameKey, card.passwordKey, NavigationTransition.NONE
                )
                if (result is SessionSuccess) {
                    // The previous default is cleared first, so only one card is left the default.
                    owner.selectedLibraryCard?.let {
                        it.isDefault = false
                        storage.setDefault(it)
                    }
                    card.isDefault = true
                    storage.setDefault(card)
                    owner.selectedLibraryCard = card
                }
                owner.onCardActivated(result is SessionSuccess)
            }
            else -> owner.onCardsLoaded(storage.getAllCards())
        }
    }
}
