package unnamed

import com.selsanex.core.datamodels.Outcome

/** Runs [action] with the value of a [Outcome.Success]; returns the outcome for chaining. */
inline fun <T, S> Outcome<T, S>.onSuccess(action: (T) -> Unit): Outcome<T, S> {
    if (this is Outcome.Success) action(value)
    return this
}

/** Runs [action] with the value of an [Outcome.Error]; returns the outcome for chaining. */
inline fun <T, S> Outcome<T, S>.onError(action: (S) -> Unit): Outcome<T, S> {
    if (this is Outcome.Error<*>) {
        @Suppress("UNCHECKED_CAST")
        action(value as S)
    }
    return this
}
