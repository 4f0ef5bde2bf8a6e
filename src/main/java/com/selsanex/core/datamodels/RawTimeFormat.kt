package com.selsanex.core.datamodels

/** A time as the server writes it, "'T'HH:mm" (e.g. "T09:00"). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class RawTimeFormat
