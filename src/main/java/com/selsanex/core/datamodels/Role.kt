/*
 * Lists three roles, each given a Gson serialized name identical to its constant name.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("LIBRARY_PATRON")
    LIBRARY_PATRON,
    @SerializedName("LIBRARY_STAFF")
    LIBRARY_STAFF,
    @SerializedName("LIBRARY_ADMIN")
    LIBRARY_ADMIN
}
