/*
 * Kinds of target an analytics action event applies to, with NONE also available.
 */
package com.selsanex.core.datamodels

enum class AnalyticsActionEventOn {
    BIB,
    EVENT,
    LIST,
    WEB_CONTENT,
    IMAGE,
    FOR_LATER_SAVE,
    PROMOS,
    NONE
}
