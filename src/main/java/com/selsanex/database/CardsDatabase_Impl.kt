/*
 * Implements the card database on Room. Each DAO is created lazily on first request and then
 * cached. The LibraryCard and UserPreferences tables are registered with the invalidation tracker,
 * and opening is delegated to CardsDatabaseOpenCallback. No automigrations and no type converters
 * are declared, so schema changes need migrations supplied elsewhere.
 */
package com.selsanex.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

import unnamed.CardsDatabaseOpenCallback
import unnamed.LibraryCardDao
import unnamed.LibraryCardDao_Impl
import unnamed.UserPreferencesDao
import unnamed.UserPreferencesDao_Impl

class CardsDatabase_Impl : CardsDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is built once even under concurrent first
     * calls.
     */
    private val _libraryCardDao: Lazy<LibraryCardDao> = lazy {
        LibraryCardDao_Impl(this)
    }

    private val _userPreferencesDao: Lazy<UserPreferencesDao> = lazy {
        UserPreferencesDao_Impl(this)
    }


    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val removedObjects: MutableList<Migration> = mutableListOf()
        return removedObjects
    }

    /**
     * The shadow-table map and view map are both empty, so change notifications come only from the
     * two named tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map: LinkedHashMap<String, String> = LinkedHashMap()

        val dummyMap: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(
            this,
            map,
            dummyMap,
            "LibraryCard",
            "UserPreferences",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = CardsDatabaseOpenCallback(this)

    /** Lets the open callback, which is no subclass, set up the tracker on an opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * The false argument tells Room these tables have no foreign keys, so rows are deleted from
     * both tables without foreign-key handling.
     */
    override fun clearAllTables() {
        super.performClear(false, "LibraryCard", "UserPreferences")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val dummyMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()

        // Neither DAO needs a type converter.
        dummyMap[LibraryCardDao::class] =
            emptyList()
        dummyMap[UserPreferencesDao::class] =
            emptyList()
        return dummyMap
    }
    /**
     * Both accessors return the same cached instance on every call, holding a reference to this
     * database.
     */
    override fun libraryCardDao(): LibraryCardDao = _libraryCardDao.value

    override fun userPreferencesDao(): UserPreferencesDao = _userPreferencesDao.value


}
