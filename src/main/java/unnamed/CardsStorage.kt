package unnamed

import com.selsanex.database.entities.LibraryCard

/**
 * The library cards kept on the device.
 */
interface CardsStorage {
    suspend fun getAllCards(): List<LibraryCard>

    /** The default card, the one the app is signed in with. */
    suspend fun getActiveCard(): LibraryCard?

    suspend fun findCard(barcode: String): LibraryCard?
}
