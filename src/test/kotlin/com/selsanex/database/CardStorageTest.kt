package com.selsanex.database

import android.app.Application
import androidx.room.Room
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CardsStorageImpl
import unnamed.Migrations
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardStorageTest {
    private val opened = mutableListOf<CardsDatabase>()

    // The same build as AppServiceModule.buildCardsDatabase.
    private fun storage(): CardsStorageImpl {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CardsDatabase::class.java, "librarycard-database")
            .addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD, Migrations.FOURTH)
            .build()
        opened += db
        return CardsStorageImpl(db.libraryCardDao())
    }

    private fun card(barcode: String, isDefault: Boolean, expiry: Date? = null) =
        LibraryCard(0, 7L, 3L, barcode, "user-$barcode", "pin-$barcode", "Name $barcode", expiry, isDefault, "#336699", null, "branch")

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun cardSavedIsReadBackFromTheDatabaseFile() = runBlocking {
        storage().insert(card("2100", true, Date(1_700_000_000_000L)))
        // A second instance opens the same file and validates its schema.
        val read = storage().findCard("2100")!!
        assertEquals(1, read.sortKey)
        assertEquals("pin-2100", read.passwordKey)
        assertEquals(Date(1_700_000_000_000L), read.expiryDate)
        assertNull(read.avatarUrl)
        assertNull(storage().findCard("9999"))
    }

    @Test
    fun switchingTheDefaultCardMovesTheActiveCard() = runBlocking {
        val cards = storage()
        cards.insert(card("A1", true))
        cards.insert(card("B2", false))
        val previous = cards.getActiveCard()!!
        val next = cards.findCard("B2")!!
        previous.isDefault = false
        cards.update(previous)
        next.isDefault = true
        cards.update(next)
        assertEquals("B2", cards.getActiveCard()!!.barcode)
        assertFalse(cards.findCard("A1")!!.isDefault)
        assertEquals("", cards.findCard("A1")!!.avatarUrl)

        cards.delete(cards.findCard("B2")!!)
        assertNull(cards.getActiveCard())
        assertEquals(listOf("A1"), cards.getAllCards().map { it.barcode })
    }
}
