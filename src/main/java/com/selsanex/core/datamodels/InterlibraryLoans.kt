/*
 * Carries one nullable loan total, so an absent total stays distinct from zero.
 */
package com.selsanex.core.datamodels

data class InterlibraryLoans(
    val total: Int?
)
