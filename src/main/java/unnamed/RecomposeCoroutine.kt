package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

/**
 * Registers [recomposer] as running on the calling job, invalidates the scopes of its known
 * compositions and runs [block] with [parentFrameClock] until it completes.
 */
fun recomposeRunner(
    recomposer: Recomposer,
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    parentFrameClock: FrameClock,
): suspend CoroutineScope.() -> Unit = {
    val callingJob = coroutineContext.job
    synchronized(recomposer.stateLock) {
        // A recorded close cause is rethrown as is, so callers see why the recomposer closed
        // rather than a generic shutdown message.
        recomposer.closeCause?.let { throw it }
        if (recomposer.stateFlow.value <= RecomposerState.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        // Only one runner job may own a recomposer at a time. The check and the claim below share
        // stateLock so two runners can't both pass.
        if (recomposer.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
        }
        recomposer.runnerJob = callingJob
        if (recomposer.deriveStateLocked() != null) {
            reportPreconditionFailure("called outside of runRecomposeAndApplyChanges")
        }
    }

    val applyObserver: (Set<Any>, Any) -> Unit = { changed, _ -> recomposer.onSnapshotApplied(changed) }
    advanceGlobalSnapshot(emptySnapshotAction)
    synchronized(snapshotLock) {
        // A new collection replaces the old one under snapshotLock, so code already iterating the
        // previous collection isn't disturbed.
        applyObservers = applyObservers + applyObserver
    }
    val unregisterApplyObserver = ApplyObserverHandle(applyObserver)

    // Lock-free add to the set of running recomposers.
    while (true) {
        val current = Recomposer.runningRecomposers.value
        val updated = current.add(recomposer.recomposerInfo)
        // If add returned the same instance, the recomposer was already present and no swap is
        // needed. A failed compareAndSet means another thread changed the set, so the loop
        // retries.
        if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) break
    }

    try {
        // The composition list is copied under the lock; the slot walk below runs outside it.
        val compositions = synchronized(recomposer.stateLock) { recomposer.knownCompositions() }
        for (index in 0 until compositions.size) {
            // Every invalidation scope of every known composition is invalidated, so all of them
            // recompose under this runner.
            for (slot in compositions[index].slotTable.slots) {
                val scope = slot as? InvalidationScope
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
        }
        // coroutineScope doesn't return until children launched by block finish, so cleanup waits
        // for them.
        coroutineScope { block(parentFrameClock) }
    } finally {
        // This also runs on cancellation or failure, so the observer and the running-set entry are
        // always removed.
        unregisterApplyObserver.dispose()
        synchronized(recomposer.stateLock) {
            // Cleared only if still owned by this call, so a later runner's claim is never wiped.
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                reportPreconditionFailure("called outside of runRecomposeAndApplyChanges")
            }
        }
        // Lock-free removal from the set of running recomposers.
        while (true) {
            val current = Recomposer.runningRecomposers.value
            val updated = current.remove(recomposer.recomposerInfo)
            if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) break
        }
    }
}

/**
 * Emits the value of [block], then re-reads it every time a change is signalled and emits it
 * again whenever it differs from the last emitted value.
 */
fun snapshotCollector(
    block: () -> Any?,
): suspend FlowCollector<Any?>.() -> Unit = {
    val manager = SnapshotFlowManager()
    manager.observerState = SnapshotObserverState()
    val changes = Channel<Any?>(1)
    try {
        // The first value is emitted unconditionally; later values only when they differ by
        // equals.
        var lastValue = manager.computeValue(changes, block)
        emit(lastValue)
        while (true) {
            // Suspends until a change is signalled. The channel buffers one element, so signals
            // arriving while this loop is busy wait in that buffer.
            changes.receive()
            val newValue = manager.computeValue(changes, block)
            if (newValue != lastValue) {
                emit(newValue)
                lastValue = newValue
            }
        }
    } finally {
        // The channel is unsubscribed before the observer state is disposed.
        manager.observerState?.unsubscribe(changes)
        val state = manager.observerState
        if (state == null) {
            throwIllegalState("Called dispose on a manager that has been disposed of")
        }
        state!!.dispose()
        // Cleared so a second disposal reaches the null check above.
        manager.observerState = null
    }
}

/**
 * Scrolls by the delta of [currentEvent], then keeps receiving drag events, feeding them to the
 * velocity tracker and scrolling by them, until the final event has been handled.
 */
fun dragScroll(
    controller: DragController,
    scrollLogic: ScrollLogic,
    currentEvent: Ref.ObjectRef<DragEvent>,
): suspend DragScrollScope.() -> Unit = {
    while (true) {
        val delta = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(currentEvent.element.offset))
        val logic = controller.scrollLogic
        logic.onConsumed(logic.toFloat(scrollBy(1, logic.toOffset(logic.adjustDelta(delta)))))
        // The final event is scrolled before the loop stops.
        if (currentEvent.element.isFinal) break

        currentEvent.element = coroutineScope { controller.events.receive() }
        val event = currentEvent.element
        val tracker = controller.velocityTracker
        val time = event.timeMillis
        val offset = event.offset
        // The offset packs x into the high and y into the low 32 bits.
        tracker.xTracker.addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        // Example: offset 0x3F800000_40000000 yields x = Float.fromBits(0x3F800000) = 1.0f and y =
        // Float.fromBits(0x40000000) = 2.0f.
        tracker.yTracker.addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)

        // An event already queued is also fed to the tracker, then merged so the next pass scrolls
        // by the combined movement.
        val pending = DragController.pollEvent(controller.events)
        if (pending != null) {
            val pendingTracker = controller.velocityTracker
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            pendingTracker.xTracker.addDataPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            pendingTracker.yTracker.addDataPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            currentEvent.element = currentEvent.element.merge(pending)
        }
    }
}
