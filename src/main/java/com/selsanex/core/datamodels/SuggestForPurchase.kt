/*
 * Data class holding one nullable Premium; instances compare by it.
 */
package com.selsanex.core.datamodels

data class SuggestForPurchase(val premium: Premium?)
