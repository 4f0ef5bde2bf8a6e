package com.selsanex.core.datamodels

/** The error body the server answers with: `{"data": {...}}`. */
data class ErrorGatewayResponse(val data: ErrorGatewayData?)
