package com.selsanex.database

import unnamed.LibraryCardDao
import unnamed.UserPreferencesDao
import unnamed.hc6

/**
 * Each accessor hands out a DAO; CardsDatabase_Impl builds each once, on first call.
 */
abstract class CardsDatabase: hc6() {
    abstract fun libraryCardDao(): LibraryCardDao
    abstract fun userPreferencesDao(): UserPreferencesDao
}
