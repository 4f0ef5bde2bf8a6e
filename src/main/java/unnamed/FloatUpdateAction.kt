/*
 * When run, animates the holder's AnimatedFloat to the target value with the given settings.
 */
package unnamed

class FloatUpdateAction(private val owner: AnimationHolder, private val targetValue: Float, private val spec: AnimationSettings) {
    suspend fun run() {
        AnimatedFloat.animateTo(owner.animation as AnimatedFloat, targetValue, spec)
    }
}
