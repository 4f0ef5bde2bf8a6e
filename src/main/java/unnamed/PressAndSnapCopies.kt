package unnamed

// Waits for the previous job, then emits a press and its release
suspend fun emitPressAndRelease(previousJob: BackgroundJob, position: Long, interactions: InteractionSink) {
    // Both events are emitted only after the previous job completes.
    previousJob.join()
    val press = PressStart(position)
    val release = PressEnd(press)
    interactions.emit(press)
    interactions.emit(release)
}

suspend fun ScrollSession.animateToTarget(state: DragState, position: Long, target: SnapTarget) {
    val start = state.offsetFor(position)
    ValueAnimations.animate(start, null, AnimationFrameStep(target, state, this, 4))
}
