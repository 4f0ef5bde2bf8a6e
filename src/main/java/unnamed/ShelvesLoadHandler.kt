/*
 * Loads the user's shelves as a suspend function value that can be passed to launch. On success it
 * stores the data in the view model's shelvesInfo and launches ShelvesInfoUpdateHandler in
 * viewModelScope. On error it builds one EmptyLoadState and publishes it to both
 * emptyPlaceholderView and loadState. The scope parameter is not used, and other outcomes change
 * nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShelvesLoadHandler(private val viewModel: ShelvesViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val shelvesResult = viewModel.bibManager.getShelves()) {
            is Outcome.Success -> {
                viewModel.shelvesInfo = shelvesResult.value
                // shelvesInfo is assigned before this launch, so it is already in place when the
                // launched handler runs.
                viewModel.viewModelScope.launch(block = ShelvesInfoUpdateHandler(viewModel))
            }
            is Outcome.Error -> {
                val placeholder = EmptyLoadState(
                    message = shelvesResult.value.getErrorHeader(viewModel),
                    icon = R.drawable.ic_error_alert,
                    // A retry button is only offered for errors that can be retried
                    buttonText = if (!shelvesResult.value.isNonRetryable()) viewModel.getString(
                        StringKey.REFRESH_BUTTON.key
                    ) else null
                )
                // The same placeholder object goes to both LiveData fields.
                viewModel.emptyPlaceholderView.value = placeholder
                viewModel.loadState.value = placeholder
            }
            else -> Unit
        }
    }
}
