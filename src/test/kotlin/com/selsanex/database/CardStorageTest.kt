/*
 * Exercises the card database under Robolectric. Each storage() call opens a Room database on the
 * same file name with the four migrations, and wraps its DAO in SecureLibraryCardRepository and
 * CardsStorageImpl. The tests read cards back through a second instance, switch the default card,
 * store sign-ins through CardStore up to its limit, and encrypt cards that were written in clear.
 * Every database opened is remembered in opened and closed after each test.
 */
package com.selsanex.database

import android.app.Application
import androidx.room.Room
import com.selsanex.core.datamodels.Account
import com.selsanex.core.datamodels.SessionData
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.Job
import unnamed.ApplicationScope
import unnamed.CardRequest
import unnamed.CardStore
import unnamed.CardsStorageImpl
import unnamed.Migrations
import unnamed.SecureLibraryCardRepository
import stubs.keystore.AndroidKeyStoreStandIn
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardStorageTest {
    private val opened = mutableListOf<CardsDatabase>()

    // The same build as AppServiceModule.buildCardsDatabase and provideCardStore.
    private fun storage(): CardsStorageImpl {
        // Installed before any repository that encrypts card fields is built.
        AndroidKeyStoreStandIn.install()
        // The fixed name means every instance within a test opens the same file. That is what lets
        // a fresh instance read back what another one saved.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CardsDatabase::class.java, "librarycard-database")
            .addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD, Migrations.FOURTH)
            .build()
        opened += db
        return CardsStorageImpl(SecureLibraryCardRepository(db.libraryCardDao()))
    }

    /**
     * Username and PIN are built from the barcode. The session's first number is the barcode's
     * length, so 100 and 200 share the value 3.
     */
    private fun signIn(barcode: String, multiAccount: Boolean) = CardRequest(
        "user-$barcode", "pin-$barcode", multiAccount,
        SessionData(barcode.length.toLong(), Account(1L, barcode, null, 4L, null), false, "Patron $barcode",
            emptyList(), emptyList(), null, null, "branch", null),
    )

    /**
     * Every card shares the numbers 7 and 3 and the colour #336699. Only the barcode, the default
     * flag and the expiry vary.
     */
    private fun card(barcode: String, isDefault: Boolean, expiry: Date? = null) =
        LibraryCard(0, 7L, 3L, barcode, "user-$barcode", "pin-$barcode", "Name $barcode", expiry, isDefault, "#336699", null, "branch")

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun cardSavedIsReadBackFromTheDatabaseFile() = runBlocking {
        // Saved through one instance and read through another, so the values come from the file.
        storage().insert(card("2100", true, Date(1_700_000_000_000L)))
        // A second instance opens the same file and validates its schema.
        val read = storage().findCard("2100")!!
        // The first card stored gets sort key 1.
        assertEquals(1, read.sortKey)
        // Read through the repository, the PIN comes back decrypted.
        assertEquals("pin-2100", read.passwordKey)
        assertEquals(Date(1_700_000_000_000L), read.expiryDate)
        // A null avatarUrl survives an insert. After an update it reads as an empty string, as the
        // next test shows.
        assertNull(read.avatarUrl)
        // The database itself holds the PIN encrypted.
        val stored = (storage().libraryCardDao as SecureLibraryCardRepository).cardDao.findCardByBarcode("2100")!!
        assertFalse(stored.passwordKey.contains("pin-2100"))
        // An unknown barcode gives null rather than an error.
        assertNull(storage().findCard("9999"))
    }

    @Test
    fun switchingTheDefaultCardMovesTheActiveCard() = runBlocking {
        val cards = storage()
        cards.insert(card("A1", true))
        cards.insert(card("B2", false))
        val previous = cards.getActiveCard()!!
        val next = cards.findCard("B2")!!
        // The old default is cleared before the new one is set, so the two cards are never both
        // default.
        previous.isDefault = false
        cards.update(previous)
        next.isDefault = true
        cards.update(next)
        assertEquals("B2", cards.getActiveCard()!!.barcode)
        assertFalse(cards.findCard("A1")!!.isDefault)
        // Updating the card turned its null avatarUrl into an empty string.
        assertEquals("", cards.findCard("A1")!!.avatarUrl)

        cards.delete(cards.findCard("B2")!!)
        // Deleting the default card leaves no active card. The remaining A1 is not made default.
        assertNull(cards.getActiveCard())
        assertEquals(listOf("A1"), cards.getAllCards().map { it.barcode })
    }

    @Test
    fun signInStoresTheCardUpToEightAndLogoutDeactivatesIt() = runBlocking {
        // CardStore works on the same encrypting DAO that storage() builds.
        val store = CardStore(storage().libraryCardDao)
        assertTrue(store.loadCardSuspend(signIn("100", false)))
        assertTrue(store.loadCardSuspend(signIn("200", false)))
        // Without multiple accounts the earlier card is replaced.
        val only = store.libraryCardDao.getAllCards().single()
        assertEquals("user-200", only.usernameKey)
        assertTrue(only.isDefault)

        // Cards 301 to 307, with multiple accounts allowed. Together with 200 that makes eight
        // cards.
        for (n in 1..7) assertTrue(store.saveCardSuspend(signIn("30$n", true)))
        // Saving a barcode that is already stored returns false, and the stored card is rewritten
        // by a coroutine in ApplicationScope.
        assertFalse(store.saveCardSuspend(signIn("301", true)))
        // The existing card is rewritten in the background.
        ApplicationScope.scope.coroutineContext[Job]!!.children.forEach { it.join() }
        // With eight cards stored, a ninth is refused.
        assertFalse(store.loadCardSuspend(signIn("999", true)))
        val colors = store.libraryCardDao.getAssignedColors()
        // Eight cards, and eight distinct colours among them.
        assertEquals(8, colors.toSet().size)

        store.clearCardSuspend()
        // Only the absence of an active card is checked, not whether the cards are still stored.
        assertNull(store.libraryCardDao.getActiveCard())
    }

    @Test
    fun cardsStoredInClearByAnEarlierVersionAreEncryptedAtStart() = runBlocking {
        val secure = storage().libraryCardDao as SecureLibraryCardRepository
        // Written through cardDao directly, bypassing the repository, so the username and PIN are
        // stored in clear.
        secure.cardDao.insertCard(card("400", true))
        secure.encodeLegacyCards()
        // Run a second time: cards already encoded must stay readable and must not be encoded
        // again.
        secure.encodeLegacyCards()
        assertFalse(secure.cardDao.getAllCards().single().usernameKey.contains("user-400"))
        assertEquals("user-400", secure.getActiveCard()!!.usernameKey)
    }
}
