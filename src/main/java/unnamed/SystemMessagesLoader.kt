package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SystemMessageDataModel

/**
 * Turns the system-message request into a single screen state: a message list, an empty
 * placeholder or an error with a refresh button.
 */
class SystemMessagesLoader(private val presenter: LibrariesViewModel) {
    suspend fun load() {
        val library = presenter.stringsSource
        val viewModel = presenter.loadingState
        val repository = presenter.libraryManager as LibraryRepository

        // Only Success and Error set a state; any other outcome leaves the current state
        // untouched.
        when (val systemMessagesResult = repository.request(LibraryRequest(2, repository, null))) {
            is Outcome.Success -> {
                with((systemMessagesResult.value as SystemMessageDataModel).mapToData()) {
                    // An empty message list shows the no-message placeholder instead of an empty
                    // list.
                    if (isNotEmpty()) {
                        viewModel.j(SystemMessagesState(this))
                    } else {
                        viewModel.j(
                            StatusMessageState(
                                message = library.getString(LibraryMessageKey.NO_LIBRARY_MESSAGE.key),
                                imageResId = DrawableIds.ic_empty_message
                            )
                        )
                    }
                }
            }

            is Outcome.Error -> viewModel.j(
                StatusMessageState(
                    message = ApiError.toMessage(systemMessagesResult.value as ApiError, library),
                    imageResId = DrawableIds.ic_error_alert,
                    buttonText = presenter.getString(ButtonLabelKey.REFRESH_BUTTON.key)
                )
            )

            else -> Unit
        }
    }
}
