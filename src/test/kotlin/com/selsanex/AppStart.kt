package com.selsanex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.network.ServerSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The start, with Robolectric as the host: what Android does when the user taps the app's icon.
 * Robolectric creates the manifest's application; the launcher activity is looked up from the
 * manifest and started, and each activity the app starts from there is started in turn. At the end
 * it prints what the screen shows.
 *
 * Not a test (its name keeps it out of `mvn test`): `mvn -q test -Dtest=AppStart` runs it. It
 * starts the stand-in server (stubs/) on a free port and points the app at it, unless
 * -Dcatalog.server already names a server.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        if (System.getProperty(ServerSettings.PROPERTY).isNullOrEmpty()) {
            StubServer.main(arrayOf("0"))
            val base = StubServer::class.java.getDeclaredField("base").apply { isAccessible = true }.get(null) as String
            System.setProperty(ServerSettings.PROPERTY, base)
        }
        println("server: " + System.getProperty(ServerSettings.PROPERTY))
        val app = RuntimeEnvironment.getApplication()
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

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is BottomNavigationView -> {
                val menu = view.menu
                val tabs = (0 until menu.size()).map { menu.getItem(it) }
                println(indent + "tabs: " + tabs.joinToString(" | ") { (if (it.isChecked) "*" else "") + it.title })
            }
            is TextView -> if (view.text.isNotBlank()) println(indent + view.text)
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i), indent)
        }
    }
}
