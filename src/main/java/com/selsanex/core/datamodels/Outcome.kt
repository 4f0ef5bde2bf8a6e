/*
 * Represents a result: a success with a value, a success without a body, or an error with a
 * non-null value.
 */
package com.selsanex.core.datamodels

sealed class Outcome<out T, out S> {
    data class Success<T>(val value: T) : Outcome<T, Nothing>()
    data object SuccessWithNoResponseBody : Outcome<Nothing, Nothing>()
    data class Error<S : Any>(val value: S) : Outcome<Nothing, S>()
}
