package unnamed

import com.selsanex.database.entities.LibraryCard

/**
 * Card storage over the card database's DAO.
 */
class CardsStorageImpl(
    @JvmField val libraryCardDao: LibraryCardDao,
) : CardsStorage {

    override suspend fun getAllCards(): List<LibraryCard> = libraryCardDao.getAllCards()

    override suspend fun getActiveCard(): LibraryCard? = libraryCardDao.getActiveCard()

    override suspend fun findCard(barcode: String): LibraryCard? = libraryCardDao.findCardByBarcode(barcode)

    suspend fun insert(card: LibraryCard) = libraryCardDao.insertCard(card)

    suspend fun delete(card: LibraryCard) = libraryCardDao.deleteCard(card)

    suspend fun deleteAllCards() = libraryCardDao.deleteAllCards()

    suspend fun updateName(card: LibraryCard) = libraryCardDao.updateFullName(card.fullName, card.barcode)

    /** Stores only the card's default flag, found by its barcode. */
    suspend fun setDefault(card: LibraryCard) = libraryCardDao.setDefault(card.isDefault, card.barcode)

    /**
     * Stores every field of the card found by its barcode. A null avatar or home library is
     * stored as an empty string.
     */
    suspend fun update(card: LibraryCard) = libraryCardDao.updateCard(
        card.libId,
        card.usernameKey,
        card.passwordKey,
        card.expiryDate?.time,
        card.isDefault,
        card.avatarUrl ?: "",
        card.fullName,
        card.homeLibrarySubdomain ?: "",
        card.barcode,
    )
}
