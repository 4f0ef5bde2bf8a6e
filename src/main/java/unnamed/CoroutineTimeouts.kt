/*
 * Scrolls a ScrollController by an offset and returns what the scroll consumed as a ScrollOffset.
 * Also holds three shared top-level timing objects.
 */
package unnamed

suspend fun ScrollController.scrollBy(offset: Long): ScrollOffset {
    val consumed = LongHolder()
    scroll(ScrollPriority.Default, ScrollByBlock(this, offset, consumed, null, 2))
    // The ScrollByBlock fills consumed while scroll runs, so the value is read only after scroll
    // returns.
    return ScrollOffset(toResultOffset(consumed.value))
}

val timeoutSource: DelayRepository = DelayRepository(27)

val sharedClock: SharedClock = SharedClock()
val delayFlow: DelayFlow = DelayFlow(1)
val tickerHolder: TickerHolder = TickerHolder(1)
