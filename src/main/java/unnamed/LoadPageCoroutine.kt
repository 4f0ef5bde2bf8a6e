package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SavedSearchDataModel

/**
 * One page of the patron's saved searches, fetched through the view model's catalogue: the page
 * goes to pageLiveData; a failed load sets hasError and keeps the page shown before.
 */
suspend fun loadSavedSearchPage(viewModel: SavedSearchViewModel, page: Int) {
    val manager = viewModel.bibManager as CatalogRepository
    viewModel.loadingLiveData.value = true
    val outcome = manager.executeRequest(
        { manager.apiService.getSavedSearches(page) }, ErrorMapper(), manager.requestContext, 0
    )
    viewModel.loadingLiveData.value = false
    when (outcome) {
        is Outcome.Success -> {
            viewModel.pageLiveData.value = (outcome.value as SavedSearchDataModel).mapToData()
            viewModel.hasError.value = false
        }
        is Outcome.Error -> viewModel.hasError.value = true
        else -> Unit
    }
}
