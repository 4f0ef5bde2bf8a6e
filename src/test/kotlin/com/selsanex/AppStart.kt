package com.selsanex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.network.ServerSettings
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.LibraryCardRepository
import unnamed.SharedPreferenceStorage
import unnamed.startStandInServer

/**
 * The start, with Robolectric as the host: what Android does when the user taps the app's icon.
 * Robolectric creates the manifest's application; the launcher activity is looked up from the
 * manifest and started, and each activity the app starts from there is started in turn. At the end
 * it prints what the screen shows.
 *
 * Not a test (its name keeps it out of `mvn test`): `mvn -q test -Dtest=AppStart` runs it. It
 * starts the stand-in server (stubs/) on a free port and points the app at it, unless
 * -Dcatalog.server already names a server. -Dpatron=CARD:PIN signs that patron in first.
 * -Dremote.config=KEY=VALUE,... is Remote Config's answer (stubs/android/standin/RemoteConfigFetch).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        if (System.getProperty(ServerSettings.PROPERTY).isNullOrEmpty()) {
            startStandInServer()
        }
        println("server: " + System.getProperty(ServerSettings.PROPERTY))
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("patron")?.let { signIn(app as BiblioApplication, it) }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("activity: " + type.name)
            val next = awaitNextActivity(activity) ?: break
            if (next.component == null) {
                println("opens: " + next.action + " " + next.dataString)
                break
            }
            intent = next
        }
        println("screen:")
        show(activity.window.decorView, "  ")
    }

    /**
     * A signed-in patron, as a sign-in leaves one: the library's gateway fetched for the selected
     * library (-Dlibrary, the stand-in's "riverbend" by default), then the card number and PIN
     * ("CARD:PIN") signed in through the app's own card repository.
     */
    private fun signIn(app: BiblioApplication, patron: String) = runBlocking {
        val component = app.generatedComponent() as AppServiceModule
        val storage = component.userSessionProvider.get() as SharedPreferenceStorage
        storage.selectedLibraryIdentifier = System.getProperty("library", "riverbend")
        component.provideLibraryInformationRepository().fetchLibraryInformation()
        val (card, pin) = patron.split(":", limit = 2)
        val result = (component.cardRepositoryHolder.get() as LibraryCardRepository)
            .loginAndUpdateState(card, pin, NavigationTransition.FROM_LOGIN)
        println("sign-in: " + result.javaClass.simpleName)
    }

    /** Lets the main looper run (the app's calls finish on it) until the activity starts another. */
    private fun awaitNextActivity(activity: Activity): android.content.Intent? {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing) return null
            Thread.sleep(50)
        }
        return null
    }

    /** A Compose screen's texts, from its semantics. */
    private fun show(node: SemanticsNode, indent: String) {
        node.config.getOrNull(SemanticsProperties.Text)?.let { println(indent + it.joinToString(" ")) }
        node.children.forEach { show(it, indent) }
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is BottomNavigationView -> {
                val menu = view.menu
                val tabs = (0 until menu.size()).map { menu.getItem(it) }
                println(indent + "tabs: " + tabs.joinToString(" | ") { (if (it.isChecked) "*" else "") + it.title })
            }
            is TextView -> if (view.text.isNotBlank()) println(indent + view.text)
            is ViewRootForTest -> show(view.semanticsOwner.unmergedRootSemanticsNode, indent)
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i), indent)
        }
    }
}
