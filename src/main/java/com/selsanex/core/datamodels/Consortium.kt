/*
 * Describes a consortium from JSON: whether it is enabled, its names at three lengths, whether
 * libraries can be switched without logout, and its members.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys absent from the payload.
 */
data class Consortium (
    @SerializedName("app_consortium_enabled")
    val isConsortium: Boolean?,
    @SerializedName("consortium_full_name")
    val fullName: String?,
    @SerializedName("consortium_short_name")
    val shortname: String?,
    @SerializedName("consortium_mid_form_name")
    val midName: String?,
    @SerializedName("move_libraries_without_logout")
    val canSwitch: Boolean?,
    @SerializedName("consortium_members")
    val list: List<ConsortiumMember>?,
)
