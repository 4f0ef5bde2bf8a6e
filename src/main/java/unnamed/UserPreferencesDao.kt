package unnamed

import com.selsanex.database.entities.UserPreferences

/**
 * Explore filter preferences per card barcode (table UserPreferences).
 */
interface UserPreferencesDao {
    suspend fun getPreferences(barcode: String): UserPreferences?

    /** Inserts the row, replacing the one with the same barcode. */
    suspend fun insertPreferences(preferences: UserPreferences)
}
