package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/** Who may use self-checkout: nobody, every patron, signed-in patrons, or library staff only. */
enum class CheckoutAccessPolicy {
    @SerializedName("disabled") DISABLED,
    @SerializedName("all") ENABLED_FOR_ALL,
    @SerializedName("patrons") ENABLED_FOR_PATRONS,
    @SerializedName("staff") ENABLED_FOR_STAFF,
}
