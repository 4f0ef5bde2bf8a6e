package com.selsanex.database

import androidx.room.RoomDatabase
import unnamed.SearchDao

/** The device's store of recent searches; the card database keeps cards and preferences only. */
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao
}
