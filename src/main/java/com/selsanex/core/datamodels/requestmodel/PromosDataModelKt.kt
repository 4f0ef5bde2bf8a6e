/*
 * Flattens one PromosModel into string key/value pairs. Only the title passes through the
 * caller-supplied validator, while the other fields are copied as they are.
 */
@file:JvmName("PromosDataModelKt")

package com.selsanex.core.datamodels.requestmodel

fun PromosModel.toMap(getValidatedParameterValue: (String?) -> String?): Map<String, String?> {
    val id = this.id
    val promotionType = this.recommendationType
    val cardType = this.contentType
    val cardTitle = getValidatedParameterValue(title)
    val position = this.position.toString()

    // A missing impression id becomes "", while card_title stays null if the validator returns
    // null.
    return mapOf(
            "impression_id" to (impressionId ?: ""),
            "promotion_type" to promotionType,
            "card_id" to id,
            "card_type" to cardType,
            "card_title" to cardTitle,
            "ui_container_position" to position
    )
}
