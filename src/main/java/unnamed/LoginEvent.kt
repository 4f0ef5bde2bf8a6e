package unnamed

import com.selsanex.core.datamodels.SessionData

/**
 * What a sign-in tells the card store. With multiple accounts off, the stored cards are replaced.
 */
sealed interface LoginEvent {
    val isMultiAccountEnabled: Boolean
}

/** A sign-in that succeeded with these credentials and this session. */
data class CardRequest(
    val patronId: String,
    val pinOrPassword: String,
    override val isMultiAccountEnabled: Boolean,
    val data: SessionData,
) : LoginEvent

/** A sign-in that gave no session. */
data class MultiAccountEvent(
    override val isMultiAccountEnabled: Boolean,
) : LoginEvent
