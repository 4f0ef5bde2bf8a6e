/*
 * Identifies an owner by an id that may be null.
 */
package com.selsanex.core.datamodels

data class Owner(val id: Long?)
