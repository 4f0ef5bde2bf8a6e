/*
 * Holds one GA4 API secret and measurement ID pair; either may be null.
 */
package com.bc.analytics.helpers

data class GA4KeysData(val apiSecret: String?, val measurementId: String?)
