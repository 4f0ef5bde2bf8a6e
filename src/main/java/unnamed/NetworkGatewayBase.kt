package unnamed

import com.selsanex.core.datamodels.ErrorGatewayData
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.core.datamodels.Mappable
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.apicalls.login.NavigationTransition
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException

/** Base of the repositories that call the server: maps each response to an [Outcome]. */
abstract class NetworkGatewayBase {

    @JvmField
    var state: Any? = null

    @JvmField
    var context: Any? = null

    /** state holds the lazily made converter for error bodies. */
    constructor(client: Retrofit) {
        this.context = client
        this.state = lazy { client.responseBodyConverter<ErrorGatewayResponse>(ErrorGatewayResponse::class.java, arrayOf()) }
    }

    /** Runs [call] and wraps its response, or the failure it raised, in an [Outcome]. */
    suspend fun requestOutcome(call: suspend () -> Any?): Outcome<*, *> {
        var errorData: ErrorGatewayData? = null
        val failure: Exception = try {
            val response = call() as Response<*>
            // A non-success response is thrown into the catch below, so it is mapped the same way
            // as any other HttpException.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // A 204 carries no body, so it returns before the body check.
            if (response.code() == 204) {
                return Outcome.SuccessWithNoResponseBody
            }
            val body = response.body()
            val mappable = body as? Mappable<*>
            // A body that is not Mappable counts as valid. A null body or an invalid Mappable
            // becomes InvalidResponse.
            val isValid = mappable?.isValid() ?: true
            if (body != null && isValid) {
                return Outcome.Success(body)
            }
            return Outcome.Error(InvalidResponse)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            exception
        }
        // Timeouts, refused connections and DNS failures all become NetworkUnavailable. No error
        // body is read for them.
        val error: GatewayError = if (failure !is SocketTimeoutException && failure !is ConnectException
            && failure !is UnknownHostException
        ) {
            if (failure is HttpException) {
                val response = failure.response()
                if (response != null) {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // Parsing the error body is best effort. If it fails, the HttpFailure
                        // keeps its code with null data. This requires state to hold a Lazy whose
                        // value is a Converter.
                        try {
                            val errorResponse = ((this.state as Lazy<*>).value as Converter<ResponseBody, *>).convert(errorBody) as ErrorGatewayResponse?
                            if (errorResponse != null) {
                                errorData = errorResponse.data
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
                HttpFailure(failure.code(), errorData)
            } else {
                UnexpectedFailure(failure)
            }
        } else {
            NetworkUnavailable
        }
        return Outcome.Error(error)
    }

    suspend fun safeApiCall(call: suspend () -> Any?): Outcome<*, *> {
        return safeApiCall(call, ErrorMapper())
    }

    /**
     * Success results pass through unchanged. Only errors go through errorMapper.
     */
    suspend fun safeApiCall(call: suspend () -> Any?, errorMapper: ErrorMapper): Outcome<*, *> {
        return when (val outcome = requestOutcome(call)) {
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
            is Outcome.Success<*> -> Outcome.Success(outcome.value)
            is Outcome.Error<*> -> Outcome.Error(errorMapper.mapError(outcome.value as GatewayError))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Like [safeApiCall], but on a 401 refreshes the session and retries, at most twice. */
    suspend fun authenticatedApiCall(
        call: suspend () -> Any?,
        errorMapper: ErrorMapper,
        sessionRefresher: SessionRefresher,
        attempt: Int
    ): Outcome<*, *> {
        val outcome = requestOutcome(call)
        if (outcome is Outcome.SuccessWithNoResponseBody) {
            return Outcome.SuccessWithNoResponseBody
        }
        if (outcome is Outcome.Success<*>) {
            return Outcome.Success(outcome.value)
        }
        if (outcome !is Outcome.Error<*>) {
            throw NoWhenBranchMatchedException()
        }
        val error = outcome.value as GatewayError
        // Only a 401 is retried, and only while attempt is 0 or 1. That allows at most two
        // refreshes and three invocations of call.
        if (error !is HttpFailure || error.code != 401 || attempt >= 2) {
            return Outcome.Error(errorMapper.mapError(outcome.value as GatewayError))
        }
        val refreshResult = sessionRefresher.refresh(NavigationTransition.FROM_ONBOARDING)
        if (refreshResult !is SessionSuccess) {
            // If the refresh fails, the caller gets the original 401 with its code and data, not
            // the refresh failure.
            return Outcome.Error(errorMapper.mapError(HttpFailure(error.code, error.data)))
        }
        // The same call is invoked again, so it must be safe to run more than once.
        return authenticatedApiCall(call, errorMapper, sessionRefresher, attempt + 1)
    }

    suspend fun authenticatedApiCall(call: suspend () -> Any?, sessionRefresher: SessionRefresher): Outcome<*, *> {
        return authenticatedApiCall(call, ErrorMapper(), sessionRefresher, 0)
    }
}
