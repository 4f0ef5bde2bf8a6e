package com.selsanex.core.datamodels.requestmodel

/** Puts a title on a shelf. */
data class AddShelfItemRequest(val metadataId: String, val privateItem: Boolean?)
