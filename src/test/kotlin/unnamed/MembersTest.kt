/*
 * Drives LibraryMembersSelectionActivity under Robolectric using the application's own component.
 * The test stores a library choice and fetches that library's information. It then launches the
 * activity, lays out its list so rows are bound, and reads the row names. Finally it taps the
 * first row and polls until the activity starts another one, checking what was stored and where it
 * went.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.BiblioApplication
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The member-library screen lists the stand-in's consortium members; choosing one stores it and goes on. */
@RunWith(RobolectricTestRunner::class)
class MembersTest {
    /**
     * Starts the server once, before any test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    @Test
    fun membersAreListedAndTheChosenOneIsStored() {
        // The component the application object holds is used, so the storage and repository here
        // are that application's.
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        val prefs = module.userSessionProvider.get() as SharedPreferenceStorage
        prefs.selectedLibraryIdentifier = "riverbend"
        // The fetch blocks until done, so the repository already holds the library's information
        // when the activity is created.
        runBlocking { module.provideLibraryInformationRepository().fetchLibraryInformation() }
        val activity = Robolectric.buildActivity(LibraryMembersSelectionActivity::class.java).setup().get()
        // Runs the tasks posted to the main looper during setup so the adapter can be filled
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView creates and binds holders only when measured and laid out, so a fixed
        // 1080×1920 pass is needed before findViewHolderForAdapterPosition returns rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The current library first, then the others by name.
        val names = (0 until list.adapter!!.itemCount).map {
            ((list.findViewHolderForAdapterPosition(it) as ConsortiumMemberViewHolder).binding.fallback as TextView).text.toString()
        }
        assertEquals(listOf("Riverbend Public Library", "Lakeside Library"), names)
        // Position 0 is the current library, riverbend.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so it is read once per pass, idling
        // the main looper and sleeping 10 ms between passes, for at most 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        var started = shadowOf(activity).nextStartedActivity
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            started = shadowOf(activity).nextStartedActivity
        }
        // The tapped row's identifier is stored as the consortium member.
        assertEquals("riverbend", prefs.selectedConsortiaMember)
        // Not signed in: back to onboarding.
        assertEquals(OnboardingActivity::class.java.name, started?.component?.className)
    }
}
