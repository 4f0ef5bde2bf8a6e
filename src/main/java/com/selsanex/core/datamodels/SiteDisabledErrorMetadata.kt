package com.selsanex.core.datamodels

/** Carried by a 410 from the gateway: the library's name and home page. */
data class SiteDisabledErrorMetadata(val fullName: String?, val homeLink: String?) {
    companion object {
        fun from(data: ErrorGatewayData?): SiteDisabledErrorMetadata? = data?.metadata
    }
}
