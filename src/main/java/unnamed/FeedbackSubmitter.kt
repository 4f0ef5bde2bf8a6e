/*
 * Submits feedback through the repository's authenticated call, setting the view model's
 * submitting flag before the call and clearing it after.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest

suspend fun submitFeedback(viewModel: FeedbackInputViewModel, request: FeedbackRequest) {
    viewModel.isSubmitting.value = true
    val repository = viewModel.repository as FeedbackRepositoryImpl
    // Success sets a new ValueHolder on the navigation action, and an error publishes its value.
    // Any other outcome changes nothing but the flag.
    when (val result = repository.authenticatedApiCall({ repository.api.sendFeedback(request) }, repository.dispatcher)) {
        is Outcome.Success -> viewModel.navigationAction.value = ValueHolder(Unit)
        is Outcome.Error -> viewModel.error.value = result.value
        else -> {}
    }
    viewModel.isSubmitting.value = false
}
