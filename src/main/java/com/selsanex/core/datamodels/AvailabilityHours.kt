/*
 * Holds opening and closing times as nullable strings, each marked with RawTimeFormat.
 */
package com.selsanex.core.datamodels

data class AvailabilityHours (
    @RawTimeFormat
    val openTime: String?,
    @RawTimeFormat
    val closeTime: String?
)
