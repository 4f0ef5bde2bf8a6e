/*
 * Carries the signed-in user's id.
 */
package com.selsanex.core.datamodels

data class Auth(val currentUserID: Long)
