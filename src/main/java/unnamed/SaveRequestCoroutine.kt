package unnamed

import com.selsanex.core.datamodels.Outcome

suspend fun saveRequest(viewModel: SavedSearchViewModel, timeoutMs: Long) {
    val results = viewModel.resultsLiveData
    val manager = viewModel.bibManager as BibManagerImpl
    // Run through the manager with its own request timeout. The cast fails for any other manager
    // type.
    val outcome = manager.executeRequest(
        DelayedSuspendLambda(manager, timeoutMs, null), manager.requestTimeout
    ) as Outcome<*>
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
            // The error dialog goes out through loadingLiveData after the result is set to false.
            viewModel.loadingLiveData.value = ErrorModel.toDialog(outcome.value as ErrorModel, viewModel)
        }
    }
}
