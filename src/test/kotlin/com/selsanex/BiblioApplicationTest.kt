package com.selsanex

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppServiceModule
import unnamed.LibraryCardRepository
import unnamed.SharedPreferenceStorage

/** J01: Robolectric creates the manifest's application, whose onCreate fills it from its component. */
@RunWith(RobolectricTestRunner::class)
class BiblioApplicationTest {
    @Test
    fun applicationStartsWithItsComponentsSingletons() {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        val component = app.generatedComponent() as AppServiceModule
        assertSame(component.userSessionProvider.get(), app.sessionStore)
        assertSame(component.librarySourceProvider.get(), app.secureLibraryCardRepository)
        // The card repository is one instance, over the same storage.
        val cards = component.cardRepositoryHolder.get() as LibraryCardRepository
        assertSame(cards, component.cardRepositoryHolder.get())
        assertTrue(component.userSessionProvider.get() is SharedPreferenceStorage)
    }
}
