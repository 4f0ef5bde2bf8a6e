/*
 * Holds digital and physical copy counts; totalCount treats a null count as zero, so null and 3
 * give 3.
 */
package com.selsanex.core.datamodels

data class MaterialType(
    val DIGITAL: Int? = 0,
    val PHYSICAL: Int? = 0
)

fun MaterialType.totalCount(): Int {
    return (PHYSICAL ?: 0) + (DIGITAL ?: 0)
}
