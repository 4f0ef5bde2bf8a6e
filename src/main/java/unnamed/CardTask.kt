package unnamed

import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The card list's work, run as a coroutine block of [owner]: 0, when the removed card is the one
 * signed in, signs in with the next stored card (or signs out when none is left), 1 signs in with
 * the activated card and makes it the default (LibraryCardCoroutine), any other kind loads the
 * stored cards.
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
            0 -> if (libraryCard!!.isDefault) {
                // The card in use was removed: the next stored card is signed in, or with none
                // left the patron is signed out.
                val next = storage.getAllCards().firstOrNull { it.barcode != libraryCard.barcode }
                if (next == null) owner.userSessionManager.logout()
                else withContext(Dispatchers.Main) { owner.activateCard(next) }
            }
            1 -> LibraryCardCoroutine(1, owner, libraryCard!!).invoke()
            else -> owner.onCardsLoaded(storage.getAllCards())
        }
    }
}
