/*
 * A facility type: its id, the label facilities take, and whether it is hidden.
 */
package com.selsanex.core.datamodels

data class FacilityTypeData(val id: String?, val label: String?, val isHidden: Boolean?)
