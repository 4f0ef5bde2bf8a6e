/*
 * Looks up one category's selected filter ids, giving an empty list when the model has no group
 * for that category.
 */
@file:JvmName("EventsFilterPreferencesKt")

package com.selsanex.core.datamodels

internal fun EventsFilterDataModel.selectedFilterIdentifiers(category: EventsFilterCategory) =
    groups.firstOrNull { it.category == category }?.selectedFilterIdentifiers()
        ?: emptyList()
