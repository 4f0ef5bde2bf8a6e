/*
 * Drives a new patron through onboarding and sign-in under Robolectric, working through the
 * screens in the order the app shows them. The launcher is started with a library already stored,
 * and the intent it starts builds the onboarding activity. From there, `top()` waits for the
 * expected fragment on the onboarding nav host before anything else touches it. Compose screens
 * are read and tapped through their semantics trees; view screens are read through visible
 * TextViews and clicked by id. One server is started per class, and the links the screens open are
 * compared with its base URL.
 */
package com.selsanex.ui

import android.content.Intent
import unnamed.navHost
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.selsanex.BiblioApplication
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.CustomInitialActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppServiceModule
import unnamed.SharedPreferenceStorage
import unnamed.ViewIds
import unnamed.awaitMain
import unnamed.startStandInServer

/** A new patron goes from the launcher's onboarding screen through the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            base = startStandInServer()
        }

        /**
         * Set once in `startStandIn` before any test runs; being `lateinit`, it throws if read
         * before then.
         */
        private lateinit var base: String
    }

    /** The launcher, with no stored card, opens the onboarding screen; it is started as Android would. */
    private fun onboarding(): ActivityController<OnboardingActivity> {
        // The library is stored before the launcher is built, so the launcher sees it when it
        // starts. Both casts throw `ClassCastException` if the test application or the session
        // storage is of another type.
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
        val launcher = Robolectric.buildActivity(CustomInitialActivity::class.java).setup().get()
        var started: Intent? = null
        // `nextStartedActivity` takes the intent off Robolectric's queue, so the first non-null
        // one is kept in `started` and later polls do not overwrite it.
        awaitMain { started = started ?: shadowOf(launcher).nextStartedActivity; started != null }
        // Building onboarding from the launcher's own intent hands it whatever extras the launcher
        // put there.
        return Robolectric.buildActivity(OnboardingActivity::class.java, started).setup()
    }

    /** The screen on top of the onboarding graph, once its view is made. */
    private inline fun <reified T : Fragment> OnboardingActivity.top(): T {
        val host = supportFragmentManager.findFragmentById(ViewIds.onboarding_nav_host_fragment) as NavHostFragment
        // Waits until the last child fragment is a `T` with its view created. On timeout the
        // failure is replaced by an `AssertionError` that lists the class names shown, which tells
        // which screen came up instead.
        runCatching { awaitMain { (host.childFragmentManager.fragments.lastOrNull() as? T)?.view != null } }
            .onFailure { throw AssertionError("shown: " + host.childFragmentManager.fragments.map { it.javaClass.simpleName }) }
        // Read again after the wait, so the returned fragment is the one that passed the check.
        return host.childFragmentManager.fragments.last() as T
    }

    /**
     * At a Compose root, `generateSequence` yields one level of unmerged nodes at a time and stops
     * when a level is empty. `flatten` then lists them breadth-first: a root with children a and
     * b, where b has child c, gives [root, a, b, c]. Other view groups are searched child by child
     * for Compose roots.
     */
    private fun semantics(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each node's Text list is joined with spaces, and nodes without Text are dropped.
     */
    private fun Fragment.texts() = semantics(requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** Taps the Compose element that shows [text]. */
    private fun Fragment.tap(text: String) {
        // `first` throws `NoSuchElementException` when no node's joined text equals `text`
        // exactly.
        val node = semantics(requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        // The click action is invoked directly. `config[...]` throws if the matched node has no
        // OnClick.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Sets the text straight on the fields, so any listener on them reacts as it would to typing.
     */
    private fun LoginFragment.type(username: String, pin: String) {
        requireView().findViewById<TextView>(ViewIds.usernameEditText).text = username
        requireView().findViewById<TextView>(ViewIds.passwordEditText).text = pin
    }

    private fun Fragment.click(id: Int) {
        val button = requireView().findViewById<View>(id)
        // Waits for the button to become enabled first, since the click below is ignored on a
        // disabled view.
        awaitMain { button.isEnabled }
        // A moment passes between taps (the buttons ignore a second tap within 600 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    @Test
    fun signInFromOnboardingOpensHome() {
        val activity = onboarding().get()
        val onboardingScreen = activity.top<Fragment>()
        // Waits for the library's name before checking the rest of the screen's text.
        awaitMain { onboardingScreen.texts().contains("Riverbend Public Library") }
        assertTrue(onboardingScreen.texts().containsAll(listOf("Log in", "Don't have a library card?")))
        onboardingScreen.tap("Log in")
        val login = activity.top<LoginFragment>()
        // An empty field keeps Log in off.
        login.type("21234000000001", "")
        // Checked at once, with no wait, after the text is set.
        assertEquals(false, login.requireView().findViewById<View>(ViewIds.loginButton).isEnabled)

        // A wrong PIN keeps the patron on the sign-in screen and says why.
        login.type("21234000000001", "9999")
        login.click(ViewIds.loginButton)
        // Waits for a showing dialog that is not the login fragment's own dialog. If
        // `login.dialog` is null, any showing dialog passes.
        awaitMain { ShadowDialog.getLatestDialog()?.let { it.isShowing && it != login.dialog } == true }
        val dialogTexts = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf("Something went wrong", "The card number or PIN is not right. Please try again.")))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(activity.top<Fragment>() is LoginFragment)

        // A card number of spaces is no card number: the dialog says so in words, not its key.
        val wrongPinDialog = ShadowDialog.getLatestDialog()
        login.type("   ", "1234")
        login.click(ViewIds.loginButton)
        awaitMain { ShadowDialog.getLatestDialog()?.let { it.isShowing && it != wrongPinDialog && it != login.dialog } == true }
        val blankTexts = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(blankTexts.toString(), blankTexts.contains("Your card number or username and your PIN are needed to log in."))
        ShadowDialog.getLatestDialog().dismiss()

        login.type("21234000000001", "1234")
        login.click(ViewIds.loginButton)
        var main: Intent? = null
        // Same single-take pattern as in `onboarding()`, this time on the onboarding activity
        // after a sign-in with the right PIN.
        awaitMain { main = main ?: shadowOf(activity).nextStartedActivity; main != null }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        // The notification permission is granted before `MainActivity` is set up, so the activity
        // starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val shell = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val host = shell.navHost()
        // Waits until Home's overdue count reads "1"; that count comes from the server's data for
        // this card.
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding?.overdueTextView?.text.toString() == "1" }
        // Home's boxes read as a library's app says them.
        assertTrue(shownTexts(shell.window.decorView).containsAll(listOf("Overdue", "Due soon", "Ready for pickup", "Fees owed")))
    }

    /**
     * Only each TextView's own visibility is checked, so a visible TextView inside a hidden parent
     * still counts. Compose text is not found here.
     */
    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun forgotPinAndNoCardFromTheSignInScreen() {
        val controller = onboarding()
        val activity = controller.get()
        activity.top<Fragment>().tap("Log in")
        val login = activity.top<LoginFragment>()
        login.click(ViewIds.forgotPinButton)

        // An unknown patron is named as such; a known one gets the success screen.
        val reset = activity.top<ForgotPasswordFragment>()
        val field = reset.requireView().findViewById<TextInputLayout>(ViewIds.barcodeTextInputLayout)
        field.editText!!.setText("nobody")
        reset.click(ViewIds.continueButton)
        // The error is set asynchronously after the continue click, so it is awaited before its
        // text is compared.
        awaitMain { field.error != null }
        assertEquals("We could not find an account with that card number, username or email.", field.error.toString())
        field.editText!!.setText("ada")
        reset.click(ViewIds.continueButton)
        val success = activity.top<ForgotPasswordSuccessFragment>()
        assertTrue(success.texts().contains("Check your email for a link to reset your PIN."))
        // Its link opens the library's website.
        success.tap("Visit the library website")
        // The website link resolves to the server's root, which is `base` followed by "/".
        assertEquals(base + "/", shadowOf(activity).nextStartedActivity.dataString)
        success.tap("OK")

        // Back on the sign-in screen, "Don't have a library card?" opens the no-card screen, whose
        // buttons open the library's pages.
        activity.top<LoginFragment>().click(ViewIds.noLibraryCardButton)
        val noCard = activity.top<NoLibraryCardFragment>()
        assertTrue(shownTexts(noCard.requireView()).containsAll(listOf("Don't have a library card?", "Sign up for a card at any branch or online.")))
        noCard.click(ViewIds.learnMoreButton)
        assertEquals(base + "/help/card", shadowOf(activity).nextStartedActivity.dataString)
        // Back from the browser, the buttons work again.
        controller.pause().resume()
        noCard.click(ViewIds.visitWebsiteButton)
        assertEquals(base + "/", shadowOf(activity).nextStartedActivity.dataString)
    }
}
