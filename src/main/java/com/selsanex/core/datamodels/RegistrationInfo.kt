/*
 * Holds a registration's scope, seat limit, instructions, fullness, cap, provider and waitlist
 * flag, with every field nullable.
 */
package com.selsanex.core.datamodels

data class RegistrationInfo(val scope: String?,
                            val maxSeats: Int?,
                            val instructions: String?,
                            val isFull: Boolean?,
                            val cap: Int?,
                            val provider: String?,
                            val waitlistEnabled: Boolean?)
