/*
 * Defines one localization key prefix, "card_type_", exposed through value.
 */
package com.selsanex.core.datamodels.requestmodel

enum class PromosLocalizationKey(val value: String) {
    PROMOS_CARD_LOCALIZATION_KEY("card_type_")
}
