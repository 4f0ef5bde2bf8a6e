package com.selsanex.ui.librarycard

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.CardFragment
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** J12–J16: the library card screen, opened from home's card button, with Ada signed in at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryCardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    private lateinit var activity: MainActivity

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The card screen, open over home: the patron taps home's card button. */
    private fun openCardScreen(): LibraryCardFragment {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { activity.findViewById<android.view.View>(R.id.libraryCardImageButton) != null }
        activity.findViewById<android.view.View>(R.id.libraryCardImageButton).performClick()
        awaitMain { cardScreen()?.dialog?.isShowing == true }
        return cardScreen()!!
    }

    private fun cardScreen() = host().childFragmentManager.fragments.filterIsInstance<LibraryCardFragment>().firstOrNull()

    /** The pages laid out, in pager order. */
    private fun pages(screen: LibraryCardFragment): List<CardFragment> =
        screen.childFragmentManager.fragments.filterIsInstance<CardFragment>().filter { it.view != null }

    /** J12: the signed-in card, its holder, number and barcode drawn in the library's symbology. */
    @Test
    fun showsTheCardFromHome() {
        val screen = openCardScreen()
        assertEquals("Manage library cards", screen.binding.toolbar.title)
        awaitMain { pages(screen).size == 1 && pages(screen)[0].view!!.findViewById<TextView>(R.id.nameTextView).text.isNotEmpty() }
        val page = pages(screen)[0].view!!
        assertEquals("Ada Okafor", page.findViewById<TextView>(R.id.nameTextView).text.toString())
        assertEquals("21234000000001", page.findViewById<TextView>(R.id.barcodeTextView).text.toString())
        assertEquals("Card in use", page.findViewById<TextView>(R.id.useCardText).text.toString())
        awaitMain { page.findViewById<android.widget.ImageView>(R.id.barcodeImageView).drawable != null }
    }
}
