/*
 * Lists image size variants, each with the string key that Images.getURL compares against
 * SizeData.key.
 */
package com.selsanex.core.datamodels

enum class ImageSize(val key: String) {
    THUMBNAIL("thumbnail"),
    MEDIUM("medium"),
    LARGE("large"),
    FULL("full")
}
