package unnamed

import com.selsanex.core.datamodels.ErrorGatewayData

/** Why a request failed, before an [ErrorMapper] turns it into an [ApiError]. */
sealed class GatewayError

/** The server answered with a non-2xx [code]; [data] is its parsed error body, if any. */
data class HttpFailure(val code: Int, val data: ErrorGatewayData?) : GatewayError()

/** Timeout, refused connection or unknown host. */
data object NetworkUnavailable : GatewayError()

/** A 2xx answer with no body, or a body that is not valid. */
data object InvalidResponse : GatewayError()

data class UnexpectedFailure(val exception: Exception) : GatewayError()

/** Login succeeded but no account belongs to the current library. */
data object NoLibraryAccount : GatewayError()
