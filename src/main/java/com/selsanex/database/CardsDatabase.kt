/*
 * Declares the Room database with two DAO accessors. CardsDatabase_Impl in this package supplies
 * the concrete DAOs.
 */
package com.selsanex.database

import androidx.room.RoomDatabase
import unnamed.LibraryCardDao
import unnamed.UserPreferencesDao

abstract class CardsDatabase: RoomDatabase() {
    abstract fun libraryCardDao(): LibraryCardDao
    abstract fun userPreferencesDao(): UserPreferencesDao
}
