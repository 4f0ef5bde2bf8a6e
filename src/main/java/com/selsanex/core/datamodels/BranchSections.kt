/*
 * Pairs a section title and type with an untyped, nullable payload.
 */
package com.selsanex.core.datamodels

data class BranchSections(
    val title: String,
    val type: SectionType,
    val sectionData: Any?
)
