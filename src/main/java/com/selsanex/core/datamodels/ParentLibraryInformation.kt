package com.selsanex.core.datamodels

/**
 * Parent library information.
 */
data class ParentLibraryInformation(
        val domain: String?,
        val isMultiAccountEnabled: Boolean?,
        val consortium: Consortium?,
        val isConsortium: Boolean?
)
