package com.selsanex.database

import kotlin.reflect.KClass

import unnamed.CardsDatabaseOpenCallback
import unnamed.LibraryCardDao
import unnamed.LibraryCardDao_Impl
import unnamed.UserPreferencesDao
import unnamed.UserPreferencesDao_Impl
import unnamed.b22
import unnamed.mh3
import unnamed.v02

class CardsDatabase_Impl : CardsDatabase() {
    /**
     * Lazy, so each DAO is built on first request and the same instance is returned afterwards.
     */
    private val _libraryCardDao: Lazy<LibraryCardDao> = lazy {
        LibraryCardDao_Impl(this)
    }

    private val _userPreferencesDao: Lazy<UserPreferencesDao> = lazy {
        UserPreferencesDao_Impl(this)
    }


    /**
     * Ignores its argument and always returns a new empty list.
     */
    override fun a(inMap: LinkedHashMap<*, *>): List<Any> {
        val removedObjects: MutableList<Any> = mutableListOf()
        return removedObjects
    }

    override fun b(): mh3 {
        val map: LinkedHashMap<String, String> = LinkedHashMap()

        val dummyMap: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        // Lists the two table names, LibraryCard and UserPreferences, with both maps left empty.
        return mh3(
            this,
            map,
            dummyMap,
            "LibraryCard",
            "UserPreferences",
        )
    }

    override fun c(): v02 = CardsDatabaseOpenCallback(this)
    override fun d(): Set<Class<out Any>> {
        return mutableSetOf()
    }

    override fun e(): LinkedHashMap<KClass<*>, List<*>> {
        val dummyMap: LinkedHashMap<KClass<*>, List<*>> = LinkedHashMap()

        // Both DAO classes map to the same b22.H value.
        dummyMap[LibraryCardDao::class] =
            b22.H
        dummyMap[UserPreferencesDao::class] =
            b22.H
        return dummyMap
    }
    override fun libraryCardDao(): LibraryCardDao = _libraryCardDao.value

    override fun userPreferencesDao(): UserPreferencesDao = _userPreferencesDao.value


}
