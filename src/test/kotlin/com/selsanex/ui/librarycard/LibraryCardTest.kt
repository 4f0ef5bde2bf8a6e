package com.selsanex.ui.librarycard

import android.widget.TextView
import unnamed.navHost
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppServiceModule
import unnamed.CardFragment
import unnamed.CardsStorageImpl
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** The library card screen, opened from home's card button, with Ada signed in at the stand-in. */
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

    private fun host() = activity.navHost()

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

    /** The signed-in card, its holder, number and barcode drawn in the library's symbology. */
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

    private fun component() = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule

    private fun storedCards() = runBlocking { (component().provideMultiDispatcher() as CardsStorageImpl).getAllCards() }

    /** A card number and PIN typed into the sign-in screen and sent. */
    private fun signIn(login: LoginFragment, card: String, pin: String) {
        // The button takes one tap a second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        login.view!!.findViewById<TextView>(R.id.usernameEditText).text = card
        login.view!!.findViewById<TextView>(R.id.passwordEditText).text = pin
        login.view!!.findViewById<android.view.View>(R.id.loginButton).performClick()
    }

    /** The add button opens the sign-in screen over the card screen. */
    private fun openSignIn(screen: LibraryCardFragment): LoginFragment {
        screen.binding.addCardButton!!.performClick()
        awaitMain { loginScreen()?.view != null }
        return loginScreen()!!
    }

    private fun loginScreen() = host().childFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()

    /** Ben's card is added beside Ada's, whose account still answers; a wrong PIN adds nothing and says so; a ninth card is refused. */
    @Test
    fun addsACard() {
        val screen = openCardScreen()
        awaitMain { pages(screen).size == 1 }
        val login = openSignIn(screen)
        signIn(login, "21234000000002", "1111")
        awaitMain { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        assertEquals("The card number or PIN is not right. Please try again.", ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(1, storedCards().size)
        signIn(login, "21234000000002", "5678")
        awaitMain { loginScreen() == null && screen.viewPagerAdapter.itemCount == 2 }
        // Added beside Ada's, which stays the one signed in.
        assertEquals(listOf("Ada Okafor" to true, "Ben Tremblay" to false), storedCards().sortedByDescending { it.isDefault }.map { it.fullName to it.isDefault })
        // Ben's page, not in use, is greyed once: the layer that draw() takes covers its children.
        assertEquals(1, greyLayers(screen, "Ben Tremblay"))
        // Six more cards make eight: the add button then says so and opens nothing.
        val storage = component().provideMultiDispatcher() as CardsStorageImpl
        runBlocking { repeat(6) { storage.insert(storedCards()[1].copy(sortKey = 0, barcode = "2999000000000$it", isDefault = false)) } }
        screen.viewModel.refresh()
        awaitMain { screen.viewModel.libraryCards.value?.size == 8 }
        screen.binding.addCardButton!!.performClick()
        awaitMain { screen.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(null, loginScreen())
        val shown = screen.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("You can keep up to 8 library cards. Remove one to add another.", shown.text.toString())
        // Ada's card stays in use: the borrowing tab shows her four loans.
        assertEquals("4", checkedOut())
    }

    /** The borrowing tab's checked-out count, the card screen closed. */
    private fun checkedOut(): String? {
        cardScreen()!!.dismiss()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my_borrowing_navigation
        awaitMain { (host().childFragmentManager.primaryNavigationFragment as? com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment)?.listAdapter?.currentList?.isNotEmpty() == true }
        val first = (host().childFragmentManager.primaryNavigationFragment as com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment).listAdapter.currentList.first() as unnamed.BorrowingHeaderItem
        assertEquals("Checked out", first.title)
        return first.value
    }

    /** The log-out button asks first; confirmed, the card and credentials are gone and the app starts over at onboarding. */
    @Test
    fun logsOut() {
        val screen = openCardScreen()
        screen.binding.logoutButton!!.performClick()
        awaitMain { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Log out", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).text.toString())
        dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity()?.component?.className == OnboardingActivity::class.java.name }
        assertTrue(activity.isFinishing)
        assertFalse(storedCards().any { it.isDefault })
        assertEquals(null, component().provideCredentialStore().credentials)
    }

    /** Ben's card added beside Ada's, through the add button and the sign-in screen. */
    private fun addBen(screen: LibraryCardFragment) {
        val login = openSignIn(screen)
        signIn(login, "21234000000002", "5678")
        awaitMain { loginScreen() == null && screen.viewPagerAdapter.itemCount == 2 }
    }

    private fun page(screen: LibraryCardFragment, name: String) =
        pages(screen).firstOrNull { it.view!!.findViewById<TextView>(R.id.nameTextView).text.toString() == name }

    /** The page of [name]'s card, brought into the pager's view. */
    private fun shownPage(screen: LibraryCardFragment, name: String): CardFragment {
        screen.binding.viewPager.setCurrentItem(screen.viewPagerAdapter.cards.indexOfFirst { it.fullName == name }, false)
        awaitMain { page(screen, name) != null }
        return page(screen, name)!!
    }

    /** How many grey layers [name]'s card takes when its page is drawn. */
    private fun greyLayers(screen: LibraryCardFragment, name: String): Int {
        var layers = 0
        val canvas = object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun saveLayer(bounds: android.graphics.RectF?, paint: android.graphics.Paint?): Int = super.saveLayer(bounds, paint).also { layers++ }
        }
        shownPage(screen, name).view!!.findViewById<android.view.View>(R.id.cardContentLayout).draw(canvas)
        return layers
    }

    /** The options sheet of the page that shows [name]'s card, opened by its options button. */
    private fun openOptions(screen: LibraryCardFragment, name: String): unnamed.LibraryCardOptionsFragment {
        shownPage(screen, name).view!!.findViewById<android.view.View>(R.id.optionButton).performClick()
        awaitMain { screen.childFragmentManager.fragments.any { it is unnamed.LibraryCardOptionsFragment && it.view != null } }
        return screen.childFragmentManager.fragments.filterIsInstance<unnamed.LibraryCardOptionsFragment>().single()
    }

    private fun pushRegistrations() = com.google.gson.JsonParser.parseString(java.net.URL(System.getProperty(com.selsanex.network.ServerSettings.PROPERTY) + "/debug/state").readText())
        .asJsonObject.getAsJsonArray("pushRegistrations").map { it.asJsonObject }

    /** Ada adds Ben's card and uses it from its page's options; the push registration moves to Ben and the borrowing tab shows Ben's one loan. */
    @Test
    fun switchesToAnotherCard() {
        val screen = openCardScreen()
        addBen(screen)
        component().userSessionProvider.get().let { (it as unnamed.SharedPreferenceStorage).pushNotificationToken = "switch-token" }
        // Ben's page is the second (the card in use comes first); its options sheet offers to use it.
        openOptions(screen, "Ben Tremblay").binding.setDefaultButton.performClick()
        awaitMain { storedCards().single { it.isDefault }.fullName == "Ben Tremblay" }
        assertEquals("21234000000002", component().provideCredentialStore().credentials?.username)
        val ben = storedCards().single { it.isDefault }.id
        awaitMain { pushRegistrations().any { it["contact"].asString == "switch-token" && it["userId"].asLong == ben } }
        assertEquals(listOf(ben), pushRegistrations().filter { it["contact"].asString == "switch-token" }.map { it["userId"].asLong }.distinct())
        assertEquals("1", checkedOut())
    }

    /** The remove confirmation that the sheet's remove button opens. */
    private fun removeAsked(sheet: unnamed.LibraryCardOptionsFragment): MaterialDialog {
        sheet.binding.deleteButton.performClick()
        awaitMain { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Remove this card?", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        return dialog
    }

    /** The card in use can't be set as default again; removing asks first (Cancel keeps it); removing the card in use leaves Ben's signed in. */
    @Test
    fun removesTheCardInUseFromTheOptionsSheet() {
        val screen = openCardScreen()
        addBen(screen)
        val sheet = openOptions(screen, "Ada Okafor")
        assertFalse(sheet.binding.setDefaultButton.isEnabled)
        removeAsked(sheet).findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_negative).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, storedCards().size)
        removeAsked(openOptions(screen, "Ada Okafor")).findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        awaitMain { storedCards().singleOrNull()?.let { it.fullName == "Ben Tremblay" && it.isDefault } == true }
        assertEquals("21234000000002", component().provideCredentialStore().credentials?.username)
        awaitMain { screen.viewPagerAdapter.itemCount == 1 && page(screen, "Ben Tremblay") != null }
    }

    /** Using a stored card that fails: a card whose saved PIN the library refuses isn't used; the dialog offers to remove it, and Ada stays signed in. */
    @Test
    fun aCardWithARefusedPinIsOfferedForRemoval() {
        val screen = openCardScreen()
        addBen(screen)
        val storage = component().provideMultiDispatcher() as CardsStorageImpl
        runBlocking { storage.update(storedCards().single { !it.isDefault }.apply { passwordKey = "0000" }) }
        screen.viewModel.refresh()
        awaitMain { screen.viewPagerAdapter.cards.any { it.passwordKey == "0000" } }
        openOptions(screen, "Ben Tremblay").binding.setDefaultButton.performClick()
        awaitMain { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("This card can't be used", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_negative).also { assertEquals("Remove card", it.text.toString()) }.performClick()
        awaitMain { storedCards().map { it.fullName to it.isDefault } == listOf("Ada Okafor" to true) }
        assertEquals("21234000000001", component().provideCredentialStore().credentials?.username)
        awaitMain { screen.viewPagerAdapter.itemCount == 1 }
    }
}
