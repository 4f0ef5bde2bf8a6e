package unnamed

import com.selsanex.core.datamodels.CheckoutRequest

/** The checkout of [request] on its account, as the block [CheckoutService.executeRequest] runs. */
class CheckoutCall(
    private val service: CheckoutService,
    private val request: CheckoutRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.apiService.checkout(request.accountId, request)
}
