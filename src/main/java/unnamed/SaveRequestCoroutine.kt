package unnamed

import com.selsanex.core.datamodels.Outcome

suspend fun saveRequest(viewModel: SavedSearchViewModel, id: Long) {
    val results = viewModel.savedSearchesLiveData
    val manager = viewModel.bibManager as CatalogRepository
    // Deletes the saved search through the manager, which signs in again after a 401. The cast
    // fails for any other manager type.
    val outcome = manager.executeRequest(
        { manager.apiService.deleteSavedSearch(id) }, ErrorMapper(), manager.requestContext, 0
    ) as Outcome<*, *>
    when (outcome) {
        is Outcome.SuccessWithNoResponseBody -> {
            results.value = true
        }
        is Outcome.Success -> {
            // A body-carrying success reloads from page 1 before reporting true; a success with no
            // body only reports true.
            viewModel.loadPage(1)
            results.value = true
        }
        is Outcome.Error -> {
            results.value = false
        }
    }
}
