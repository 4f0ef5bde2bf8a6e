package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Gson uses these serialized names, so renaming constants leaves JSON unchanged.
 */
enum class LibraryTagFormat {
    @SerializedName(value = "3m_alphanumeric")
    ALPHANUMERIC_3M,
    @SerializedName(value = "iso28560_2")
    ISO_28560_2,
    @SerializedName(value = "iso28560_3")
    ISO_28560_3,
    /** The decode screen's names of the two ISO 28560 layouts (-2 and -3). */
    NUMERIC_2,
    NUMERIC_3
}
