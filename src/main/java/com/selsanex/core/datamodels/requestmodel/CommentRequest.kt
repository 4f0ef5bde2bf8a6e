/*
 * Carries a nullable comment with its metadata ID and user ID.
 */
package com.selsanex.core.datamodels.requestmodel

data class CommentRequest(
    val metadataId: String,
    val userId: String,
    val comment: String?
)
