/*
 * Provides four Room migrations forming the chain from version 1 to 5, all sharing one step that
 * creates the two version-5 tables. A database at version 2 takes SECOND, THIRD and FOURTH in
 * turn, each running the same statements.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The steps from card-database versions 1-4 up to 5. The code keeps no older schema, so each step
 * only creates the version-5 tables that are missing.
 */
object Migrations {
    @JvmField
    val FIRST: Migration = CreateMissingTables(1, 2)

    @JvmField
    val SECOND: Migration = CreateMissingTables(2, 3)

    @JvmField
    val THIRD: Migration = CreateMissingTables(3, 4)

    @JvmField
    val FOURTH: Migration = CreateMissingTables(4, 5)

    private class CreateMissingTables(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(connection: SQLiteConnection) {
            // IF NOT EXISTS makes the step change nothing for a table already present, whatever
            // its columns, so running it again in later steps does nothing.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `LibraryCard` (`sortKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `libId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `usernameKey` TEXT NOT NULL, `passwordKey` TEXT NOT NULL, `fullName` TEXT NOT NULL, `expiryDate` INTEGER, `isDefault` INTEGER NOT NULL, `assignedColor` TEXT NOT NULL, `avatarUrl` TEXT, `homeLibrarySubdomain` TEXT)")
            // barcode as primary key keeps at most one preferences row per barcode.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `UserPreferences` (`barcode` TEXT NOT NULL, `exploreAudienceFilterPreferences` TEXT NOT NULL, `exploreGenreFilterPreferences` TEXT NOT NULL, `exploreLanguageFilterPreferences` TEXT NOT NULL, PRIMARY KEY(`barcode`))")
        }
    }
}
