/*
 * Wraps a string-to-string map in a data class that Parcelize makes Parcelable, so it can be
 * passed between Android components.
 */
package com.selsanex.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Arguments(val hashMap: HashMap<String, String>) : Parcelable
