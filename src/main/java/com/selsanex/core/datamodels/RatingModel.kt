/*
 * Holds one selectable rating entry with a mutable score, title and posting state.
 */
package com.selsanex.core.datamodels

data class RatingModel(
    val id: Int,
    var rate: Float,
    val count: Int,
    var title: String?,
    var isSelected: Boolean,
    var state: RatingState = RatingState.NONE
) {
    fun convertStarsRatingToRating(): Int {
        // Scales a 0 to 5 star rate to 0 to 100 and truncates, so 3.5 stars gives 70.
        return (rate * 100f / 5f).toInt()
    }
}
