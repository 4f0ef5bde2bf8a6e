package unnamed

import android.app.Application
import com.selsanex.core.datamodels.LocationData
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J36: the locations tab's view model against the stand-in's branches. */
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
        s.observe(vm.selectionText)
        s.observe(vm.filteredSelection)
        s.waitUntil { vm.sourceState.value is LoadedState }
        assertEquals("4 locations", vm.selectionText.value)
        vm.locationFilterSelection.value = vm.locationFilterDataModelFactory!!.create().selectionInput.toggleFacility("makerspace")
        vm.refresh()
        s.waitUntil { vm.locationDataResult.value is LocationsState.LocationFound }
        assertEquals("Main Library", (vm.locationDataResult.value as LocationsState.LocationFound).location.name)
        assertEquals(listOf("Main Library"), (vm.filteredSelection.value as List<*>).map { (it as LocationData).name })
    }
}
