/*
 * Declares four named environment constants, in ordinal order DEMO, PROD, STAGING, QA.
 */
package com.selsanex.core.helpers.qahelpers

enum class Environment {
    DEMO,
    PROD,
    STAGING,
    QA
}
