package com.selsanex.ui.settings

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppServiceModule
import unnamed.LibraryCardRepository
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** J43 and the screens the settings open, each reached from home's settings button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    private lateinit var activity: MainActivity

    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Ada signed in, on home; her settings opened from its settings button. */
    private fun openSettings(): SettingsFragment {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { (shown() as? HomeFragment)?.binding != null }
        activity.findViewById<View>(R.id.settingsImageButton).performClick()
        awaitMain { (shown() as? SettingsFragment)?.view != null }
        return shown() as SettingsFragment
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(fragment: Fragment): List<String> =
        nodes(fragment.requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** Taps the Compose element that shows [text] (or the nearest clickable one around it). */
    private fun tap(fragment: Fragment, text: String) {
        var node: SemanticsNode? = nodes(fragment.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The hub lists Ada's card and the rows her library offers (not a consortium: no library switch;
     * no preferred-location editing or home customisation at riverbend); log out signs her out and
     * opens onboarding.
     */
    @Test
    fun settingsHubAndLogout() {
        val settings = openSettings()
        awaitMain { texts(settings).contains("Log out") }
        val shownTexts = texts(settings)
        assertEquals(listOf("Ada Okafor", "Manage library cards", "21234000000001", "Account settings", "Notifications", "About this app", "Send feedback", "Log out"),
            shownTexts)

        // The device has been up longer than the half second in which a second tap is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(settings, "Log out")
        awaitMain { shadowOf(activity).peekNextStartedActivity()?.component?.className == OnboardingActivity::class.java.name }
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        assertFalse(((app.generatedComponent() as AppServiceModule).cardRepositoryHolder.get() as LibraryCardRepository).isSignedIn())
        assertTrue(activity.isFinishing)
    }
}
