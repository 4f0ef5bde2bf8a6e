/*
 * Carries a username and password as plain strings for a login.
 */
package com.selsanex.core.datamodels.requestmodel

data class LoginRequest(
    val username: String,
    val password: String
)
