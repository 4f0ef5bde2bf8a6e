/*
 * Fetches the system messages once and publishes the result to the presenter's loading state. A
 * success with messages shows them. A success with none shows an empty-message state. An error
 * shows its header with a refresh button. Any other outcome leaves the state unchanged.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SystemMessageDataModel

class SystemMessagesLoader(private val presenter: LibrariesViewModel) {
    suspend fun load() {
        val library = presenter.stringsSource
        val viewModel = presenter.loadingState
        val repository = presenter.libraryManager

        when (val systemMessagesResult = repository.fetchSystemMessages()) {
            is Outcome.Success<*> -> {
                // The success value is cast to SystemMessageDataModel before mapping, so a success
                // holding another type throws. An empty mapped collection gives the empty-message
                // state instead of an empty list.
                with((systemMessagesResult.value as SystemMessageDataModel).mapToData()) {
                    if (isNotEmpty()) {
                        viewModel.value = LoadedState(this)
                    } else {
                        viewModel.value =
                            EmptyLoadState(
                                message = library.getString(UiMessageKey.NO_LIBRARY_MESSAGE.key),
                                icon = DrawableIds.ic_empty_message
                            )
                    }
                }
            }

            is Outcome.Error<*> -> viewModel.value =
                EmptyLoadState(
                    message = systemMessagesResult.value.getErrorHeader(library),
                    icon = DrawableIds.ic_error_alert,
                    buttonText = presenter.getString(StringKey.REFRESH_BUTTON.key)
                )

            else -> Unit
        }
    }
}
