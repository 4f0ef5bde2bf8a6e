/*
 * Starts CustomInitialActivity as Android would and checks where it routes. It goes to onboarding
 * with no card and to MainActivity after a login. When the library's apps are disabled it shows a
 * notice dialog instead. For a consortium it goes to member selection, then to onboarding for the
 * chosen member. The server starts once for the class, and the two tests that switch its state
 * back restore it in finally. launch waits on the main looper until an activity is started or a
 * dialog shows.
 */
package com.selsanex.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.R
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity
import unnamed.ConsortiumMemberViewHolder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.selsanex.BiblioApplication
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.CustomInitialActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppServiceModule
import unnamed.LoginViewModel
import unnamed.OnboardingPagesModel
import unnamed.SharedPreferenceStorage
import unnamed.ViewModelComponentImpl
import unnamed.awaitMain
import unnamed.setAppsEnabled
import unnamed.postToStandIn
import unnamed.startStandInServer

/** The launcher, started as Android would, routes by the stored card and the library's status. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    /**
     * Read through a getter, so each test gets the component of its own application.
     */
    private val module get() = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule


    /** Starts the launcher (first as a fresh install, with no library stored) and gives the screen it starts, or null when it starts none. */
    private fun launch(): Intent? {
        // setup runs the activity through create, start and resume, as a real launch would.
        val activity = Robolectric.buildActivity(CustomInitialActivity::class.java).setup().get()
        var started: Intent? = null
        awaitMain {
            // The first started intent is kept, because nextStartedActivity removes it from the
            // queue and a later call would give null.
            started = started ?: shadowOf(activity).nextStartedActivity
            // A showing dialog also ends the wait, for the case where the launcher starts no
            // screen.
            started != null || ShadowDialog.getLatestDialog()?.isShowing == true
        }
        return started
    }

    @Test
    fun routesToOnboardingWithoutACardAndToMainWithOne() {
        // Nothing is stored yet, so the first launch goes to onboarding.
        val onboarding = launch()!!
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        // The screen it opens starts too: its Hilt fragments attach to it.
        Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup()
        // The login view model comes from the Hilt view model map, built with the app's module and
        // an empty SavedStateHandle, not from an activity.
        val login = ViewModelComponentImpl(module, SavedStateHandle()).hiltViewModelMap[LoginViewModel::class.java]!!.get() as LoginViewModel
        login.performLogin("21234000000001", "1234")
        // The login finishes asynchronously, and the wait ends once loginSuccess holds a value.
        awaitMain { login.loginSuccess.value != null }
        // A second launch, now with a stored card, goes to MainActivity.
        assertEquals(MainActivity::class.java.name, launch()?.component?.className)
    }

    @Test
    fun showsTheNoticeWhenTheLibrarysAppsAreDisabled() {
        setAppsEnabled(false)
        try {
            // With the apps disabled the launcher starts no screen, so launch returns only because
            // the dialog shows.
            assertEquals(null, launch())
            val notice = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("App unavailable", shadowOf(notice).title.toString())
        } finally {
            setAppsEnabled(true)
        }
    }

    /** The member choice from the start: for a consortium's app (the stand-in's switch) a new patron first picks a member library from the list; the choice is kept, onboarding opens for it, and so does the next launch. */
    @Test
    fun aConsortiumsNewPatronPicksTheirLibraryFirst() {
        // Turns the server's consortium mode on or off by posting JSON to its debug endpoint.
        fun consortium(enabled: Boolean) = postToStandIn("/debug/consortium", "{\"enabled\":$enabled}")
        consortium(true)
        try {
            val members = launch()!!
            assertEquals(LibraryMembersSelectionActivity::class.java.name, members.component?.className)
            val activity = Robolectric.buildActivity(LibraryMembersSelectionActivity::class.java, members).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits until the adapter holds the two member libraries the server lists.
            awaitMain { list.adapter?.itemCount == 2 }
            // Measured and laid out at 1080 by 1920 by hand, so that view holders exist for both
            // rows. Without a layout, findViewHolderForAdapterPosition gives null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Each row's name is read from its binding's fallback view, cast to TextView.
            val names = (0 until 2).map { ((list.findViewHolderForAdapterPosition(it) as ConsortiumMemberViewHolder).binding.fallback as TextView).text.toString() }
            assertEquals(listOf("Riverbend Public Library", "Lakeside Library"), names)
            // Tapping the second row picks Lakeside.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            var next: Intent? = null
            awaitMain { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
            assertEquals(OnboardingActivity::class.java.name, next!!.component?.className)
            // The chosen member's identifier is stored as the selected consortium member.
            assertEquals("lakeside", (module.userSessionProvider.get() as SharedPreferenceStorage).selectedConsortiaMember)
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
            // The onboarding model's title is the chosen member's name.
            assertEquals("Lakeside Library", ViewModelProvider(onboarding)[OnboardingPagesModel::class.java].title.value)
            // A further launch goes straight to onboarding, because the member choice is kept.
            assertEquals(OnboardingActivity::class.java.name, launch()?.component?.className)
        } finally {
            consortium(false)
        }
    }
}
