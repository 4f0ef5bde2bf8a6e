/*
 * Collector whose constructor slots are reused by two modes. Mode 0 hands each value to a
 * LatestTransformFlow in a new job launched in the given scope. It first cancels and awaits the
 * previous value's job, so only the transform for the newest value keeps running. The other mode
 * counts press, hover and focus interactions in three shared counters. It then mirrors whether
 * each counter is above zero onto an IndicationStateNode.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val state: Serializable,
    private val scope: Any,
    private val upstream: Any,
    private val target: Any,
    private val mode: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val jobRef = state as Ref.ObjectRef<Job?>
                // The work started for the previous value is cancelled and awaited before the new one starts
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the transform in the current thread up to its first
                // suspension; the job is kept so the next value can cancel it.
                jobRef.element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (upstream as LatestTransformFlow).transformValue(target as FlowCollector<Any?>, value)
                }
            }
            else -> {
                val interaction = value as UserInteraction
                // In this mode, upstream, scope and state carry the focus, hover and press
                // counters.
                val focusCount = upstream as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = state as Ref.IntRef
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }

                // A state is active while its counter is positive, e.g. two PressStart and then
                // one PressRelease leave a count of 1, so the node is still pressed.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = target as IndicationStateNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // The node is redrawn only when at least one flag changed.
                if (changed) {
                    invalidateDraw(node)
                }
            }
        }
    }
}
