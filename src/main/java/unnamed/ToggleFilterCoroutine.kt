/*
 * Toggles one filter on the owner's model, reports FilterToggled, then persists the resulting
 * preferences with the current sort value or, for SORT_BY, the new one. Success maps the response
 * into search results; an error toggles the same value again to revert the model, restores the
 * previous sort value and reports the error header. Both record a FINISH filter event.
 */
package unnamed

import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.SearchFilterPreferences

suspend fun toggleFilter(
    owner: SearchFiltersViewModel, filterValue: String, category: SearchFilterCategory
) {
    val filterEvents = owner.result
    val model = owner.searchFilter
    // A missing model or a refused toggle reports the generic error without persisting anything.
    if (model == null || !model.toggleFilter(filterValue, category)) {
        filterEvents.value = SearchFilterEvent.FilterError(SearchFiltersViewModel.createGenericError(owner))
        return
    }
    filterEvents.value = SearchFilterEvent.FilterToggled
    val preferences = SearchFilterPreferences.from(model)
    val previousSortValue = owner.sortValue
    var sortValue = owner.sortValue
    if (category === SearchFilterCategory.SORT_BY) {
        owner.sortValue = filterValue
        sortValue = filterValue
    }
    val outcome = owner.persistPreferences(preferences, sortValue)
    if (outcome is Outcome.Success) {
        owner.setSearchResults(owner.mapper.mapToSearchResults(outcome.value as BibSearchResponse))
        owner.sendFilterEvent(LifecycleState.FINISH)
    } else if (outcome is Outcome.Error) {
        model.toggleFilter(filterValue, category)
        if (category === SearchFilterCategory.SORT_BY) {
            owner.sortValue = previousSortValue
        }
        filterEvents.value = SearchFilterEvent.FilterError(outcome.value.getErrorHeader(owner))
        owner.sendFilterEvent(LifecycleState.FINISH)
    }
}
