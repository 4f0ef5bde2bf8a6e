/*
 * Exercises LocationsViewModel and LocationHoursUtils against branch data. The first test builds
 * the view model from a SearchStandIn's collaborators and observes the values it reads. It then
 * waits for loading, applies a facility filter and refreshes, checking that the filter holds and
 * that a single remaining branch surfaces as LocationFound. The second test builds branches by
 * hand from a week of DisplayHours to show how today's entry decides open or closed.
 */
package unnamed

import android.app.Application
import com.selsanex.core.datamodels.BranchStatus
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.LocationData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The locations tab's view model against the stand-in's branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationsViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = SearchStandIn.start()
    }

    @Test
    fun aChosenFilterIsKeptOnReloadAndOneBranchLeftIsShownOnItsOwn() {
        val s = SearchStandIn()
        val vm = LocationsViewModel(s.strings, RuntimeEnvironment.getApplication(), s.locale, s.storage,
            LibraryManagerImpl(s.client, s.api), s.library, s.flags, PerformanceManager())
        // An observer is attached through s to both values the assertions read, for the whole
        // test.
        s.observe(vm.selectionText)
        s.observe(vm.filteredSelection)
        // Before sourceState reaches LoadedState the selection text and list are not yet the
        // loaded ones, so the test polls until it does.
        s.waitUntil { vm.sourceState.value is LoadedState }
        assertEquals("4 locations", vm.selectionText.value)
        // Each branch's hours came with it: open now with its closing time, or closed with its next opening.
        assertTrue((vm.filteredSelection.value as List<*>).all { (it as LocationData).latestAvailabilityStatus?.second != null })
        // A fresh filter model with "makerspace" toggled is written into locationFilterSelection
        // before refresh(), so the reload must keep that choice rather than reset it.
        vm.locationFilterSelection.value = vm.locationFilterDataModelFactory!!.create().selectionInput.toggleFacility("makerspace")
        vm.refresh()
        // With the filter leaving one branch, the result becomes LocationFound for that branch,
        // and the filtered list holds just it.
        s.waitUntil { vm.locationDataResult.value is LocationsState.LocationFound }
        assertEquals("Main Library", (vm.locationDataResult.value as LocationsState.LocationFound).location.name)
        assertEquals(listOf("Main Library"), (vm.filteredSelection.value as List<*>).map { (it as LocationData).name })
    }

    /**
     * Dated offset days from now, with the US English weekday name, today flagged only when offset
     * is 0, and each (a, b) pair passed to HourData as (b, a); no ranges gives null hours, which
     * the second test treats as closed, e.g. day(1, "T09:00" to "T17:00") is tomorrow 9 to 5.
     */
    private fun day(offset: Int, vararg ranges: Pair<String, String>): DisplayHours {
        val date = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
        return DisplayHours(SimpleDateFormat("EEEE", Locale.US).format(date), null, offset == 0, ranges.map { HourData(it.second, it.first) }.ifEmpty { null }, null)
    }

    /**
     * Only displayHours matters here; the ids and name are fixed placeholders.
     */
    private fun branch(vararg week: DisplayHours) =
        LocationData("b", "b", "Branch", null, null, null, null, null, null, null).apply { displayHours = week.toList() }

    /** Open now inside today's range (until its close); closed today, the text says when it opens next. */
    @Test
    fun todaysHoursDecideOpenNow() {
        val s = SearchStandIn()
        // Today runs 00:00–23:59 and the other six days have no hours, so the branch is OPEN and
        // the closing time 23:59 shows as "11:59PM" in Locale.US.
        val openAllDay = branch(day(0, "T00:00" to "T23:59"), *(1..6).map { day(it) }.toTypedArray())
        assertEquals(BranchStatus.OPEN to "11:59PM", LocationHoursUtils.getAvailability(s.strings, openAllDay, Locale.US))
        // Today has no range and tomorrow opens at 09:00, so the status is CLOSED and the text
        // names tomorrow's opening.
        val closedToday = branch(day(0), day(1, "T09:00" to "T17:00"), *(2..6).map { day(it) }.toTypedArray())
        assertEquals(BranchStatus.CLOSED to "Opens tomorrow at 9:00AM", LocationHoursUtils.getAvailability(s.strings, closedToday, Locale.US))
    }
}
