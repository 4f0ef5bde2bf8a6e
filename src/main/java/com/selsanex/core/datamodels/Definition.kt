/*
 * Holds one event definition with location ids, title, virtual, cancelled and featured flags, cap,
 * maxSeats and registration info, all nullable.
 */
package com.selsanex.core.datamodels

data class Definition(
        val branchLocationId: String?,
        val nonBranchLocationId: String?,
        val title: String?,
        val isVirtual: Boolean?,
        val isCancelled: Boolean?,
        val isFeatured: Boolean?,
        val cap: Int?,
        val maxSeats: Int?,
        val registrationInfo: RegistrationInfo?)
