package com.selsanex.core.datamodels

/** The answer to a checkout (E25). */
data class CheckoutDataModel(val checkout: CheckedOutItem?) : Mappable<CheckedOutItem> {
    override fun isValid(): Boolean = checkout != null

    override fun mapToData(): CheckedOutItem = checkout!!
}
