/*
 * Carries one required, non-null subdomain string as organization data.
 */
package com.selsanex.core.datamodels

data class AnalyticsOrganization(
    val subdomain: String,
)
