package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/** The patron's shelves by their server id ([identifier]), and the message key of each label ([value]). */
enum class ShelfType(val identifier: String, val value: String) {
    @SerializedName("for_later") FOR_LATER("for_later", "BIB_ITEM_FOR_LATER"),
    @SerializedName("in_progress") IN_PROGRESS("in_progress", "BIB_ITEM_IN_PROGRESS"),
    @SerializedName("completed") COMPLETED("completed", "BIB_ITEM_COMPLETED"),
    /** Not a shelf: the call number label of the shelf sheet. */
    CALL_NUMBER("", "BIB_ITEM_CALL_NUMBER"),
}
