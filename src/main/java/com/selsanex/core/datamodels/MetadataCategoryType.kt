/*
 * Pairs the single metadata category with its string key.
 */
package com.selsanex.core.datamodels

enum class MetadataCategoryType(val value: String) {
    BIBLIOGRAPHIC_DETAILS_TITLE("bibliographic_details_title")
}
