package unnamed

import com.selsanex.database.entities.LibraryCard

/**
 * The stored library cards (table LibraryCard). Each call runs on the database's own executor.
 */
interface LibraryCardDao {
    suspend fun getAllCards(): List<LibraryCard>

    /** The card marked as default, or null when none is. */
    suspend fun getActiveCard(): LibraryCard?

    suspend fun findCardByBarcode(barcode: String): LibraryCard?

    suspend fun getAssignedColors(): List<String>

    /** Inserts the card, replacing the row with the same sortKey; a sortKey of 0 gets a new one. */
    suspend fun insertCard(card: LibraryCard)

    suspend fun deleteCard(card: LibraryCard)

    suspend fun deleteAllCards()

    suspend fun updateFullName(fullName: String, barcode: String)

    suspend fun setDefault(isDefault: Boolean, barcode: String)

    suspend fun updateCard(
        libId: Long,
        usernameKey: String,
        passwordKey: String,
        expiryDate: Long?,
        isDefault: Boolean,
        avatarUrl: String,
        fullName: String,
        homeLibrarySubdomain: String,
        barcode: String,
    )
}
