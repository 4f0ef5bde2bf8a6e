/*
 * Holds a representative string and an optional list of manifestation strings.
 */
package com.selsanex.core.datamodels

data class Result(val manifestations: List<String>?,
                  val representative: String?)
