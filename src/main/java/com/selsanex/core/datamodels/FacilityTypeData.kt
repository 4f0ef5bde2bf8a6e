package com.selsanex.core.datamodels

data class FacilityTypeData(val label: String?)
