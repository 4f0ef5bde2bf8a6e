package unnamed

/** An average rating in percent as stars out of five, to the nearest half: 82 gives 4.0. */
fun Int.toRatingFloat(): Float = Math.round(this / 10f) / 2f
