package com.selsanex.core.datamodels

/** A branch of the library; address is filled in later from the locations. */
data class BranchData(
    val code: String?,
    val name: String?,
    var address: String?,
)
