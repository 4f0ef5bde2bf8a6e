package unnamed

import com.selsanex.core.datamodels.Outcome

/**
 * Self-checkout calls (E25): [apiService] makes them, [executeRequest] runs one and signs in again
 * through [requestContext] after a 401.
 */
interface CheckoutService {
    val apiService: ApiService
    val requestContext: SessionRefresher

    suspend fun executeRequest(
        call: suspend () -> Any?,
        errorMapper: ErrorMapper,
        sessionRefresher: SessionRefresher,
        attempt: Int
    ): Outcome<*, *>
}
