/*
 * Enumerates exactly two constants, OPEN and CLOSED, with no extra data.
 */
package com.selsanex.core.datamodels

enum class BranchStatus {
    OPEN, CLOSED
}
