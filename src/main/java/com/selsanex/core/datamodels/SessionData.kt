/*
 * Holds the signed-in user's session values: id, preferred account, roles, permissions, avatar,
 * home library subdomain and cookies. toUser combines them with login credentials, a default flag
 * and a theme colour to build a LibraryCard, and initializeEmptySession gives a zeroed
 * placeholder.
 */
package com.selsanex.core.datamodels

import com.selsanex.database.entities.LibraryCard
import unnamed.ThemeColor

/**
 * A model that stores the user's session data and is later used to populate a [LibraryCard] object
 * through [toUser].
 */
data class SessionData(
        val currentUserID: Long,
        val preferredAccount: Account,
        val staff: Boolean?,
        val userDisplayName: String,
        val currentUserRoles: List<Role>,
        val currentUserPermissions: List<Permission>,
        val avatarUrl: String?,
        val encodedId: String?,
        val homeLibrarySubdomain: String?,
        val cookies: List<String>?
) {
    companion object {
        /**
         * Gives a session with id 0, an account holding only 0L, an empty display name and no
         * roles or permissions; avatarUrl is an empty string rather than null.
         */
        fun initializeEmptySession(): SessionData {
            return SessionData(
                    0,
                    Account(0L, null, null, null, null),
                    null,
                    "",
                    emptyList(),
                    emptyList(),
                    "",
                    null,
                    null,
                    null
            )
        }
    }

    /**
     * Missing account values become 0L for libId and an empty barcode, while expiryDate passes
     * through unchanged; the colour is stored as its value, not the ThemeColor.
     */
    fun toUser(username: String, password: String, isDefault: Boolean, assignedColor: ThemeColor) = LibraryCard(
            0,
            currentUserID,
            preferredAccount.libId?:0L,
            preferredAccount.barcode?:"",
            username,
            password,
            userDisplayName,
            preferredAccount.expiryDate,
            isDefault,
            assignedColor.value,
            avatarUrl,
            homeLibrarySubdomain
    )
}
