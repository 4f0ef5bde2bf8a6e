/*
 * Names the two environments an analytics event can be logged in.
 */
package com.bc.analytics.helpers

enum class AnalyticsEnvironment {
    LIVE,
    DEBUG
}
