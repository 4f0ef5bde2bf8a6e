package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selsanex.core.datamodels.LocationFilterDataModel
import com.selsanex.core.datamodels.LocationFilterSelectionInput
import java.util.concurrent.Callable

/**
 * The locations' filter sheet: open now and the facility types of the loaded locations, as
 * checkbox rows. The selection starts from the list's and goes back to it through
 * [locationFilters] when applied.
 */
class LocationFilterViewModel(
    stringsDataSource: StringsDataSource,
    formatter: Formatter,
    val performance: PerformanceManager,
) : BaseViewModel(), StringsDataSource by stringsDataSource, Formatter by formatter {
    val title = MutableLiveData(getString(StringKey.LOCATION_FILTER_TITLE.key))
    val subtitle: String? = null
    /** The list's channel, handed over by the sheet when it opens. */
    var locationFilters: MutableLiveData<LocationFilterResult?>? = null
    internal val filterDataModel = MutableLiveData<LocationFilterDataModel?>()
    val applyEnabled = MutableLiveData(true)
    val applyText = MutableLiveData(getString(FilterStringKey.APPLY_FILTER.key()))
    val toolbarSubtitle: LiveData<String?> = filterDataModel.map { model ->
        val count = model?.selectionInput?.selectedFilterCount() ?: 0
        if (count > 0) getFormattedString(StringKey.LOCATION_FILTER_COUNT.key, count.toString()) else null
    }
    val filterItems: Lazy<LiveData<List<Any>>> = lazy { filterDataModel.map { rows(it) } }
    val startEvent = MutableLiveData(false)
    val finishEvent = MutableLiveData(false)
    val startAction = Callable {
        startEvent.value = false
        performance.record(PerformanceScreen.FILTER_LOCATION, PerformanceMetric.FILTERS_LOCATION_RENDER, LifecycleState.START, PlatformType.NATIVE)
    }
    val finishAction = Callable {
        finishEvent.value = false
        performance.record(PerformanceScreen.FILTER_LOCATION, PerformanceMetric.FILTERS_LOCATION_RENDER, LifecycleState.FINISH, PlatformType.NATIVE)
    }

    /** A null input starts from what the list loaded, with nothing selected. */
    fun updateSelection(input: LocationFilterSelectionInput?) {
        val loaded = locationFilters?.value as? LocationFilterCompleted
        val selection = input ?: loaded?.dataModel?.selectionInput ?: return
        filterDataModel.value = LocationFilterDataModel(loaded?.dataModel?.filteredLocations.orEmpty(), selection)
    }

    /** The rows are rebuilt from the current selection between a start and a finish signal. */
    fun load(state: LifecycleState) {
        startEvent.value = state == LifecycleState.START
        filterDataModel.value = filterDataModel.value
        finishEvent.value = true
    }

    fun clearFilters() {
        updateSelection(filterDataModel.value?.selectionInput?.clearSelection())
        load(LifecycleState.START)
    }

    /** Hands the chosen selection to the list. */
    fun applySelection() {
        filterDataModel.value?.let { locationFilters?.value = LocationFilterSelected(it) }
    }

    private fun rows(model: LocationFilterDataModel?): List<Any> {
        val input = model?.selectionInput ?: return emptyList()
        val rows = ArrayList<Any>()
        rows.add(FilterCheckboxItem(LocationFilterCategory.OPEN_NOW.key, null, getString(StringKey.LOCATION_OPEN_NOW.key), checked = input.hasOpenNowSelected))
        input.facilities.forEach { facility ->
            rows.add(FilterCheckboxItem(LocationFilterCategory.FACILITIES.key, facility.typeId, facility.name, checked = facility.isSelected))
        }
        return rows
    }
}
