package unnamed

import com.selsanex.core.datamodels.SessionData
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.launch

/**
 * The card database as sign-in and sign-out use it: storing the signed-in card, the eight-card
 * limit, and replacing or deactivating cards.
 */
class CardStore(@JvmField val libraryCardDao: LibraryCardDao) {

    /**
     * Loads every card just to count them.
     */
    suspend fun countCardsSuspend(): Int {
        val cards = libraryCardDao.getAllCards()
        return cards.size
    }

    suspend fun clearCardSuspend() {
        val card = libraryCardDao.getActiveCard()
        if (card != null) {
            card.isDefault = false
            libraryCardDao.insertCard(card)
        }
    }

    /**
     * A card matching the preferred account's barcode is updated and made active without any
     * logout. A null barcode is looked up as the empty string. Returns false only when nothing
     * matched and eight or more cards exist; nothing is stored then.
     */
    suspend fun loadCardSuspend(event: CardRequest): Boolean {
        val accountInfo = event.data
        val prefAccount = accountInfo.preferredAccount
        val barcode = prefAccount.barcode
        val loadCard = libraryCardDao.findCardByBarcode(barcode ?: "")

        if (loadCard != null) {
            updateCardFromSession(loadCard, event, true)
            return true
        }

        // The count is taken before logoutIfNeeded runs, so eight stored cards block the insert
        // even when the login would have deleted them all.
        val countCards = countCardsSuspend()

        // a new card is only stored while fewer than eight exist
        if (countCards < 8) {
            logoutIfNeeded(event)
            insertCard(event.patronId, event.pinOrPassword, true, event.data)
            return true
        }
        return false
    }

    /**
     * When multiple accounts are off, every stored card is deleted.
     */
    public suspend fun logoutIfNeeded(event: LoginEvent) {
        val keepCards = event.isMultiAccountEnabled
        if (!keepCards) {
            libraryCardDao.deleteAllCards()
        }
    }

    /**
     * Cards are wiped, when requested, before the barcode lookup, so after a wipe a new card is
     * always inserted. Returns true only when a card was inserted. An existing match is updated as
     * inactive and gives false.
     */
    public suspend fun saveCardSuspend(event: CardRequest): Boolean {
        logoutIfNeeded(event)
        val barcode = event.data.preferredAccount.barcode
        val loadCard = libraryCardDao.findCardByBarcode(barcode ?: "")
        if (loadCard != null) {
            updateCardFromSession(loadCard, event, false)
            return false
        }
        insertCard(event.patronId, event.pinOrPassword, false, event.data)
        return true
    }

    /**
     * Fields change in memory at once, but the stored update is launched and not awaited. It may
     * finish after this returns.
     */
    public fun updateCardFromSession(card: LibraryCard, event: CardRequest, isActive: Boolean) {
        card.isDefault = isActive
        card.usernameKey = event.patronId
        card.passwordKey = event.pinOrPassword
        val session = event.data
        card.expiryDate = session.preferredAccount.expiryDate
        card.homeLibrarySubdomain = session.homeLibrarySubdomain
        ApplicationScope.scope.launch {
            libraryCardDao.insertCard(card)
        }
    }

    /**
     * Builds the card from the session and stores it, with the first card colour not yet taken.
     */
    suspend fun insertCard(username: String, password: String, isDefault: Boolean, sessionData: SessionData) {
        val taken = libraryCardDao.getAssignedColors()
        val color = ThemeColor.values().firstOrNull { it.value !in taken } ?: ThemeColor.values().first()
        libraryCardDao.insertCard(sessionData.toUser(username, password, isDefault, color))
    }
}
