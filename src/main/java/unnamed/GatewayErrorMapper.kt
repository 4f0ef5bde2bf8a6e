package unnamed

import com.selsanex.core.datamodels.SiteDisabledErrorMetadata

/**
 * Errors of the library gateway: a 410 with the library's metadata is a disabled site, a 503 the
 * service being down; everything else is generic.
 */
class GatewayErrorMapper : ErrorMapper() {
    override fun mapError(error: GatewayError): Any {
        if (error is HttpFailure) {
            if (error.code == 410) {
                val metadata = SiteDisabledErrorMetadata.from(error.data)
                if (metadata != null) {
                    return SiteDisabledError(metadata)
                }
            } else if (error.code == 503) {
                return ServiceUnavailableError(super.mapError(error))
            }
        }
        return GenericError(super.mapError(error))
    }
}
