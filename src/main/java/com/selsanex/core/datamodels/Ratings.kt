/*
 * Enumerates half-star rating steps from half a star to five, plus a no-rating entry. Each one
 * yields a numeric value, a localized plural label and a whole-star count.
 */
package com.selsanex.core.datamodels

import unnamed.CoreLocalizedString
import unnamed.PluralCategory.ONE
import unnamed.PluralCategory.OTHER
import unnamed.PluralCategory.ZERO
import unnamed.PluralCategory.ZERO_HALF
import unnamed.StringsDataSource

enum class Ratings {
    HALF_STAR,
    ONE_STAR,
    ONE_HALF_STARS,
    TWO_STARS,
    TWO_HALF_STARS,
    THREE_STARS,
    THREE_HALF_STARS,
    FOUR_STARS,
    FOUR_HALF_STARS,
    FIVE_STARS,
    NO_RATING;

    /**
     * Star value in 0.5 steps; NO_RATING gives 0, the same value as no stars.
     */
    val rating: Float
        get() = when (this) {
            HALF_STAR -> 0.5f
            ONE_STAR -> 1.0f
            ONE_HALF_STARS -> 1.5f
            TWO_STARS -> 2.0f
            TWO_HALF_STARS -> 2.5f
            THREE_STARS -> 3.0f
            THREE_HALF_STARS -> 3.5f
            FOUR_STARS -> 4.0f
            FOUR_HALF_STARS -> 4.5f
            FIVE_STARS -> 5.0f
            NO_RATING -> 0f
        }

    // Picks the plural form of the rating label for this rating value.
    fun getTitle(stringsDataSource: StringsDataSource): String {
        // Every plural category gets its localized text. Which one applies is left to
        // pluralString, given the Float rating value.
        val plurals = mapOf(
            ZERO to CoreLocalizedString.RATING_COUNT_ZERO.text(),
            ZERO_HALF to CoreLocalizedString.RATING_COUNT_ZERO_HALF.text(),
            ONE to CoreLocalizedString.RATING_COUNT_ONE.text(),
            OTHER to CoreLocalizedString.RATING_COUNT_MANY.text()
        )
        return stringsDataSource.pluralString(plurals, rating)
    }

    /**
     * Rounds half steps up to the next whole star, so TWO_HALF_STARS gives 3 and NO_RATING gives
     * 0.
     */
    fun numStars(): Int {
        return when (this) {
            HALF_STAR, ONE_STAR -> 1
            ONE_HALF_STARS, TWO_STARS -> 2
            TWO_HALF_STARS, THREE_STARS -> 3
            THREE_HALF_STARS, FOUR_STARS -> 4
            FOUR_HALF_STARS, FIVE_STARS -> 5
            NO_RATING -> 0
        }
    }
}
