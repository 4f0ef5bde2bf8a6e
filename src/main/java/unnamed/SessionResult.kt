package unnamed

import com.selsanex.core.datamodels.SessionData

/**
 * What a sign-in gives: [SessionSuccess], [LoginPrompt] (a success from the library card screen,
 * whose card is still to be added), [SignInPending] (the server sends the patron to register
 * first), or a failure, [LoginFailure] ([LoginDenied] from the library card screen).
 */
abstract class SessionResult

data class LoginPrompt(val pending: SessionData) : SessionResult()

data class SignInPending(val redirectUrl: String) : SessionResult()

data class LoginFailure(val error: ApiError) : SessionResult()

data class LoginDenied(val error: ApiError) : SessionResult()

/** The session status a sign-in leaves: a success signs in, anything else leaves the patron out. */
fun SessionResult.toSessionState(): SessionStatus =
    if (this is SessionSuccess || this is LoginPrompt) SessionStatus.LOGGED_IN else SessionStatus.LOGGED_OUT
