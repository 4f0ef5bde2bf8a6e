package com.selsanex.core.datamodels

/** A response model that can check itself and map to the app's data. */
interface Mappable<T> {
    fun isValid(): Boolean

    fun mapToData(): T
}
