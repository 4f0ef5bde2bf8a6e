/*
 * Implements the recent-search Room database: one table, RecentSearch, keyed by query text, at
 * schema version 1. The open delegate creates or drops that table, records the identity hash in
 * room_master_table, and checks the live table against the expected columns. searchDao builds the
 * DAO on first call and reuses it; clearAllTables empties only RecentSearch.
 */
package com.selsanex.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.SearchDao
import unnamed.SearchDao_Impl

class SearchDatabase_Impl : SearchDatabase() {
    private val _searchDao: Lazy<SearchDao> = lazy { SearchDao_Impl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "RecentSearch")

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            // query is the primary key, so a second search with the same text meets the existing
            // row instead of adding one.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`query` TEXT NOT NULL, `type` TEXT NOT NULL, `searchedAt` INTEGER NOT NULL, PRIMARY KEY(`query`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row 42 holds the hash Room reads back on later opens; INSERT OR REPLACE keeps it to
            // one row.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `RecentSearch`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Needed so that changes to RecentSearch reach observers through the invalidation
            // tracker.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            // query is primary-key column 1 and the others 0; all three are NOT NULL, matching the
            // CREATE statement.
            val columns = linkedMapOf(
                "query" to TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "type" to TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "searchedAt" to TableInfo.Column("searchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            val expected = TableInfo("RecentSearch", columns, LinkedHashSet(), LinkedHashSet())
            val found = TableInfo.read(connection, "RecentSearch")
            // Any difference in columns, types, nullability or key position fails, with both
            // layouts put in the message.
            return if (expected == found) ValidationResult(true, null)
            else ValidationResult(false, "RecentSearch(com.selsanex.database.entities.RecentSearch).\n Expected:\n$expected\n Found:\n$found")
        }
    }

    override fun clearAllTables() {
        // false because RecentSearch declares no foreign keys.
        super.performClear(false, "RecentSearch")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = linkedMapOf(SearchDao::class to emptyList())

    override fun searchDao(): SearchDao = _searchDao.value

    private companion object {
        const val IDENTITY_HASH = "5d0e0c7f3b1a4e2f9c6d8b7a1e3f5c20"
    }
}
