/*
 * Decides whether data should be migrated out of a named SharedPreferences file. The caller's
 * predicate must agree first, and then the file must contain at least one relevant key. The
 * preferences are opened lazily, and shouldMigrate reaches them only after the predicate passes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesMigration(
    @JvmField val context: Context,
    @JvmField val sharedPreferencesName: String?,
    keysToMigrate: Set<String>,
    @JvmField val shouldRunMigration: suspend (Any?) -> Boolean,
    @JvmField val migrate: MigrationBlock,
) {
    @JvmField
    val sharedPrefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // null means every key in the preferences file is migrated
    @JvmField
    val keySet: Set<String>? =
        if (keysToMigrate === EmptySetMarker.SET) null else keysToMigrate.toMutableSet()

    suspend fun shouldMigrate(currentData: Any?): Boolean {
        if (!shouldRunMigration(currentData)) {
            return false
        }
        val keys = keySet
        if (keys == null) {
            return sharedPrefs.value.all.isNotEmpty()
        }
        val preferences = sharedPrefs.value
        return keys.any { preferences.contains(it) }
    }
}
