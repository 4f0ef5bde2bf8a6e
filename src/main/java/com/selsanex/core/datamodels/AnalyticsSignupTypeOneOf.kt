/*
 * Lists the three fixed signup kinds: CORE, EMAIL and ECARD.
 */
package com.selsanex.core.datamodels

enum class AnalyticsSignupTypeOneOf {
    CORE,
    EMAIL,
    ECARD
}
