package com.selsanex.core.datamodels

/**
 * metaDataId is the existing saved search on a 409 conflict; metadata names the library whose
 * site is disabled (410).
 */
data class ErrorGatewayData(
    val code: Int?,
    val message: String?,
    val metaDataId: Long?,
    val metadata: SiteDisabledErrorMetadata?,
)
