/*
 * Keeps a running total of the animation's results for each value passed in.
 */
package unnamed

class FloatAccumulator(
    val id: Int,
    val animation: FloatAccumulatorAnimation,
) {

    var total = 0f

    suspend fun accumulate(floatValue: Float) {
        val result = animation.invoke(floatValue)
        total += result
    }
}
