package com.selsanex.core.datamodels

/** A staff member's list shown on home (the dashboard's `lists`, by id in its entities). */
data class StaffListData(
    val id: Long?,
    val name: String?,
    val imageUrl: String?,
    val owner: Owner? = null,
    val listType: String? = null,
    val visibility: String? = null,
) {
    var analyticsTitleAccessibilityLabel: String? = null
}
