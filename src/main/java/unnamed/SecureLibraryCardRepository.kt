package unnamed

import com.selsanex.database.entities.LibraryCard

/**
 * The card DAO with each card's username and password encrypted in the database and clear in
 * memory.
 */
class SecureLibraryCardRepository(@JvmField val cardDao: LibraryCardDao) : LibraryCardDao by cardDao {

    private fun LibraryCard.decoded() =
        copy(usernameKey = CredentialCodec.decode(usernameKey), passwordKey = CredentialCodec.decode(passwordKey))

    private fun LibraryCard.encoded() =
        copy(usernameKey = CredentialCodec.encode(usernameKey), passwordKey = CredentialCodec.encode(passwordKey))

    override suspend fun getAllCards(): List<LibraryCard> = cardDao.getAllCards().map { it.decoded() }

    override suspend fun getActiveCard(): LibraryCard? = cardDao.getActiveCard()?.decoded()

    override suspend fun findCardByBarcode(barcode: String): LibraryCard? = cardDao.findCardByBarcode(barcode)?.decoded()

    override suspend fun insertCard(card: LibraryCard) = cardDao.insertCard(card.encoded())

    override suspend fun updateCard(
        libId: Long,
        usernameKey: String,
        passwordKey: String,
        expiryDate: Long?,
        isDefault: Boolean,
        avatarUrl: String,
        fullName: String,
        homeLibrarySubdomain: String,
        barcode: String,
    ) = cardDao.updateCard(
        libId, CredentialCodec.encode(usernameKey), CredentialCodec.encode(passwordKey), expiryDate, isDefault,
        avatarUrl, fullName, homeLibrarySubdomain, barcode,
    )

    /**
     * Encrypts the credentials of cards stored in clear by an earlier version; run at app start.
     */
    suspend fun encodeLegacyCards() {
        for (card in cardDao.getAllCards()) {
            try {
                // Only whether decoding throws decides if the card is rewritten.
                CredentialCodec.decode(card.usernameKey)
            } catch (e: Exception) {
                cardDao.insertCard(card.encoded())
            }
        }
    }
}
