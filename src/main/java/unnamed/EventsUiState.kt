package unnamed

/** The events filter sheet: loading a filtered dashboard, loaded, or failed with a message. */
sealed interface EventsUiState

object EventsLoading : EventsUiState

object EventsLoaded : EventsUiState

data class EventsError(val message: String) : EventsUiState
