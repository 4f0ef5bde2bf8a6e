/*
 * Routes each emitted value to one of nine behaviours chosen by the id fixed at construction,
 * treating target as a different object type in each branch. Both value and target are cast inside
 * the branch, so an id paired with the wrong target or value type throws ClassCastException on the
 * first emit rather than at construction. Most branches return at once, but id 6 suspends for 50
 * ms, which holds up the collecting flow for that long on every value. Any id outside 0 to 7 falls
 * to the client event branch.
 */
package unnamed

import android.view.animation.PathInterpolator
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MultiActionFunction(val id: Int, val target: Any?) : FlowCollector<Any?> {

    // The scope is not used; the list is kept as the target
    constructor(scope: CoroutineScope, list: List<*>) : this(6, list)

    /**
     * Called only from the id 6 branch, which passes the emitted number as the index. An index out
     * of range makes getOrNull return null, so nothing is disposed. Because the cast to Disposable
     * sits inside the try, a non-disposable element is also skipped, while a target that is not a
     * List throws before the try.
     */
    suspend fun disposeAfterDelay(index: Int) {
        delay(50L)

        val items = target as List<*>
        try {
            (items.getOrNull(index) as Disposable?)?.dispose()
        } catch (e: Throwable) {
            // a failed disposal is ignored
        }
    }

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val interactions = target as SnapshotStateList<Interaction>
                // Each end interaction removes its own start interaction, so the list holds only
                // hovers, focuses and presses still in progress. For example, Press followed by
                // Release leaves the list as it was. Any other interaction type is ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }

            1 -> {
                val event = value as RelayEvent
                val relay = target as EventRelay
                // Start and update events go to the events stream, and a completion sends only
                // Unit to completions. Every other event is dropped.
                when (event) {
                    is StartEvent -> relay.events.emit(event)
                    is UpdateEvent -> relay.events.emit(event)
                    is CompleteEvent -> relay.completions.emit(Unit)
                    else -> Unit
                }
            }

            2 -> {
                val controller = target as ReloadController
                // A reload is requested only when the controller is not already in ReloadingState,
                // so repeated emissions during a reload do not start another one.
                if (controller.state.value !is ReloadingState) {
                    controller.reload(true)
                }
            }

            3 -> {
                // null values travel through the channel as a marker
                (target as ValueProducer).channel.send(value ?: NullValue.VALUE)
            }

            4 -> {
                val feature = value as FoldingFeature
                val listener = (target as FoldingStateObserver).listener
                // With no listener the feature is discarded and the layout is left unchanged.
                if (listener != null) {
                    val layout = listener.layout as SlidingPaneLayout
                    layout.A0 = feature
                    val transition: Transition = ChangeBounds()
                    transition.setDuration(300L)
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // The delayed transition is begun before requestLayout, so the bounds change
                    // caused by the new feature is animated over 300 ms instead of jumping.
                    TransitionManager.beginDelayedTransition(layout, transition)
                    layout.requestLayout()
                }
            }

            5 -> {
                // Any Number is accepted; for example an Int 3 is stored as 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.setFloat(floatValue)
            }

            6 -> disposeAfterDelay((value as Number).toInt())

            7 -> {
                val update = value as StateUpdate
                val tracker = target as UpdateTracker
                tracker.lastUpdate = update
                // The flag is cleared before reset runs, so each time needsReset is set it causes
                // one reset.
                if (tracker.needsReset) {
                    tracker.needsReset = false
                    tracker.reset()
                }
                tracker.process(update.source.key, UpdateCategory.GENERAL)
            }

            else -> {
                val event = value as ClientEvent
                val dispatcher = target as EventDispatcher
                // The whole branch holds dispatcher.lock, so storing current and delivering its
                // event cannot interleave with other code that holds the same lock.
                synchronized(dispatcher.lock) {
                    if (event is ReadyEvent) {
                        // A ready event is not passed on as is: its payload is wrapped in a
                        // handle, which becomes current and is delivered in a new ReadyEvent.
                        val handle = ReadyHandle(event.payload as ReadyPayload)
                        dispatcher.current = handle
                        dispatcher.deliver(ReadyEvent(handle))
                    } else {
                        dispatcher.deliver(event)
                    }
                }
            }
        }
    }
}
