package com.selsanex.core.datamodels

/** metaDataId is the existing saved search on a 409 conflict. */
data class ErrorGatewayData(
    val code: Int?,
    val message: String?,
    val metaDataId: Long?,
)
