/*
 * Describes a user: account ids, roles, permissions, avatar and home library. Only homeLibrary,
 * homeLibrarySubdomain and permissions are non-null.
 */
package com.selsanex.core.datamodels

data class Users(
    val accounts: List<Long>?,
    val name: String?,
    val roles: List<Role>?,
    val avatarUrl: String?,
    val encodedId: String?,
    val homeLibrary: String,
    val homeLibrarySubdomain: String,
    val staff: Boolean?,
    val permissions: List<Permission>
)
