package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class FloatActionRunner(
  val animation: FlingAnimation,
  val sliderState: SliderState
) : FloatAction {
  override suspend fun performStep(
    scope: ScrollingScope,
    initialVelocity: Float,
  ): Float {
    // The fling suspends until it finishes, so the offset checked below is the one left after it.
    val flingResult = animation.fling(scope, initialVelocity, IndexedLambda(16, this, scope))

    // Snap back to the current index when only a negligible offset is left after the fling.
    if (sliderState.offsetFraction() != 0.0f && abs(sliderState.offsetFraction()) < 0.001) {
      val index = sliderState.currentIndex()
      if (sliderState.scrollTracker.isScrolling()) {
        // Launched without waiting, so scrollTo runs immediately rather than after the scroll
        // stops.
        sliderState.hostState.value.coroutineScope.launch { sliderState.stopScroll() }
      }
      sliderState.scrollTo(0.0f, index, false)
    }

    return flingResult
  }
}
