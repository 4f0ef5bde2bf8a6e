package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Lending policy of a title; provider names the digital provider. */
@Parcelize
data class Policy(val provider: String?) : Parcelable
