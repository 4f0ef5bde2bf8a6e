package com.selsanex.core.datamodels

/**
 * describes user permission
 */
enum class Permission {
    /**
     * Only constant, so valueOf on any other name throws.
     */
    UGC_FREE_TEXT
}
