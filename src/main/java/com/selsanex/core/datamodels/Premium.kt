package com.selsanex.core.datamodels

/**
 * Whether or not premium is enabled.
 */
data class Premium(
        val enabled: Boolean?
)
