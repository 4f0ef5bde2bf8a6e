/*
 * Lists the cases a tooltip is used for; CONSORTIA is the only one.
 */
package com.selsanex.core.datamodels

enum class TooltipUseCase {
    CONSORTIA
}
