/*
 * Implements the card store on Room. Each query prepares a statement on the connection that
 * performSuspending supplies, binds its arguments, steps through the rows and maps each row with
 * readCard. Reads run read-only without a transaction (true, false); writes run writable inside a
 * transaction (false, true). Insert goes through an insertion adapter, while setDefault and
 * updateCard hand their work to action objects. use closes every statement, even when a step
 * throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.selsanex.database.entities.LibraryCard
import java.util.Date

class LibraryCardDao_Impl(private val __db: RoomDatabase) : LibraryCardDao {
    /**
     * Built from EntityInsertionAdapter.LIBRARY_CARD_KIND; how a card maps to columns on insert is
     * decided by that adapter.
     */
    private val __insertAdapterOfLibraryCard = EntityInsertionAdapter(EntityInsertionAdapter.LIBRARY_CARD_KIND)

    override suspend fun getAllCards(): List<LibraryCard> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM LibraryCard").use { statement ->
                val cards = mutableListOf<LibraryCard>()
                // step returns true while a row is ready, so an empty table gives an empty list,
                // not null.
                while (statement.step()) {
                    cards.add(readCard(statement))
                }
                cards
            }
        }

    /**
     * Because of LIMIT 1, if several rows have isDefault set only one comes back, and SQLite picks
     * which.
     */
    override suspend fun getActiveCard(): LibraryCard? =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM LibraryCard WHERE isDefault = 1 LIMIT 1").use { statement ->
                if (statement.step()) readCard(statement) else null
            }
        }

    override suspend fun findCardByBarcode(barcode: String): LibraryCard? =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM LibraryCard WHERE barcode = ?").use { statement ->
                statement.bindText(1, barcode)
                // Only the first matching row is read; any further rows with the same barcode are
                // ignored.
                if (statement.step()) readCard(statement) else null
            }
        }

    override suspend fun getAssignedColors(): List<String> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT assignedColor FROM LibraryCard").use { statement ->
                val colors = mutableListOf<String>()
                while (statement.step()) {
                    // Column 0 is the only selected column. The list has one entry per card, so
                    // duplicate colors are kept.
                    colors.add(statement.getText(0))
                }
                colors
            }
        }

    override suspend fun insertCard(card: LibraryCard) {
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfLibraryCard.insert(connection, card)
        }
    }

    override suspend fun deleteCard(card: LibraryCard) {
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM `LibraryCard` WHERE `sortKey` = ?").use { statement ->
                statement.bindLong(1, card.sortKey.toLong())
                // Matches on sortKey alone, so card's other fields play no part. No match deletes
                // nothing and raises no error.
                statement.step()
            }
        }
    }

    override suspend fun deleteAllCards() {
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM LibraryCard").use { it.step() }
        }
    }

    override suspend fun updateFullName(fullName: String, barcode: String) {
        performSuspending(__db, false, true) { connection ->
            connection.prepare("UPDATE LibraryCard SET fullName = ? WHERE barcode = ?").use { statement ->
                statement.bindText(1, fullName)
                statement.bindText(2, barcode)
                // If no row has that barcode, the table is left unchanged without an error.
                statement.step()
            }
        }
    }

    override suspend fun setDefault(isDefault: Boolean, barcode: String) {
        // The SetDefaultCardAction instance holds both arguments, and its invoke runs as the
        // transaction's block.
        performSuspending(__db, false, true, SetDefaultCardAction(isDefault, barcode)::invoke)
    }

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
    ) {
        // All nine values are captured in the action, and StoreCardAction decides which rows
        // change.
        val action = StoreCardAction(libId, usernameKey, passwordKey, expiryDate, isDefault, avatarUrl, fullName, homeLibrarySubdomain, barcode)
        performSuspending(__db, false, true, action::invoke)
    }

    /**
     * Each column is found by name rather than position, so any SELECT returning all these columns
     * works in any order. A missing column throws from getColumnIndexOrThrow, which is why
     * getAssignedColors, selecting one column, reads it directly instead.
     */
    private fun readCard(statement: SQLiteStatement): LibraryCard {
        val expiryColumn = getColumnIndexOrThrow(statement, "expiryDate")
        val avatarColumn = getColumnIndexOrThrow(statement, "avatarUrl")
        val subdomainColumn = getColumnIndexOrThrow(statement, "homeLibrarySubdomain")
        // Only expiryDate, avatarUrl and homeLibrarySubdomain are checked for SQL NULL first.
        // expiryDate's long becomes a Date, sortKey is narrowed from long to int, and any non-zero
        // isDefault, e.g. 1, becomes true.
        return LibraryCard(
            statement.getLong(getColumnIndexOrThrow(statement, "sortKey")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getLong(getColumnIndexOrThrow(statement, "libId")),
            statement.getText(getColumnIndexOrThrow(statement, "barcode")),
            statement.getText(getColumnIndexOrThrow(statement, "usernameKey")),
            statement.getText(getColumnIndexOrThrow(statement, "passwordKey")),
            statement.getText(getColumnIndexOrThrow(statement, "fullName")),
            if (statement.isNull(expiryColumn)) null else Date(statement.getLong(expiryColumn)),
            statement.getLong(getColumnIndexOrThrow(statement, "isDefault")).toInt() != 0,
            statement.getText(getColumnIndexOrThrow(statement, "assignedColor")),
            if (statement.isNull(avatarColumn)) null else statement.getText(avatarColumn),
            if (statement.isNull(subdomainColumn)) null else statement.getText(subdomainColumn),
        )
    }
}
