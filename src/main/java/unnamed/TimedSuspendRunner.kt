/*
 * Runs two provider waits and combines durations with DurationValue.add. The returned value is
 * built from the initial delay, the duration the repository returns when recording, and the second
 * wait's result. The first wait's result feeds only the recorded and waited totals.
 */
package unnamed

class TimedSuspendRunner(
    private val repository: DelayRepository
) {
    suspend fun run(delayValue: DurationValue): DurationValue {
        val initialDelay = delayValue.value
        val first = repository.provider.delayBy(initialDelay)
        val firstDuration = DurationValue.add(initialDelay, first.value)
        val recorded = repository.record(firstDuration)
        val held = recorded.value
        val total = DurationValue.add(firstDuration, held)
        val fetched = repository.provider.wait(total, held)
        val fetchedDuration = fetched.value
        val sumWithHeld = DurationValue.add(held, fetchedDuration)
        val finalDuration = DurationValue.add(initialDelay, sumWithHeld)
        return DurationValue(finalDuration)
    }
}
