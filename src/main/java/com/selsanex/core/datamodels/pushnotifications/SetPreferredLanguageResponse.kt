/*
 * Response listing the user ids whose preferred language was updated.
 */
package com.selsanex.core.datamodels.pushnotifications

data class SetPreferredLanguageResponse(
    val updatedUserIds: List<Long>
)
