/*
 * Lists protocol versions; FIREBASE is the only constant.
 */
package com.bc.analytics.helpers

enum class ProtocolVersion {
    FIREBASE
}
