/*
 * Room-backed read and write of the UserPreferences table, keyed by card barcode. Each call runs
 * on a database connection through performSuspending: the read runs read-only outside a
 * transaction, and the insert runs as a write inside one.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.selsanex.database.entities.UserPreferences

class UserPreferencesDao_Impl(private val __db: RoomDatabase) : UserPreferencesDao {
    private val __insertAdapterOfUserPreferences = EntityInsertionAdapter(1)

    override suspend fun getPreferences(barcode: String): UserPreferences? =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM UserPreferences WHERE barcode = ?").use { statement ->
                statement.bindText(1, barcode)
                // step() is true only when a row matched, and only that first row is read. Columns
                // are found by name, so the table's column order does not matter, and a missing
                // column throws.
                if (statement.step()) {
                    UserPreferences(
                        statement.getText(getColumnIndexOrThrow(statement, "barcode")),
                        statement.getText(getColumnIndexOrThrow(statement, "exploreAudienceFilterPreferences")),
                        statement.getText(getColumnIndexOrThrow(statement, "exploreGenreFilterPreferences")),
                        statement.getText(getColumnIndexOrThrow(statement, "exploreLanguageFilterPreferences")),
                    )
                } else {
                    null
                }
            }
        }

    override suspend fun insertPreferences(preferences: UserPreferences) {
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfUserPreferences.insert(connection, preferences)
        }
    }
}
