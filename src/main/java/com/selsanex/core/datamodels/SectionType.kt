/*
 * Enumerates six section kinds: name, contact, hours, closures, facilities, features.
 */
package com.selsanex.core.datamodels

enum class SectionType {
    NAME,
    CONTACT,
    HOURS,
    CLOSURES,
    FACILITIES,
    FEATURES
}
