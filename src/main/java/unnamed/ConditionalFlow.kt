/*
 * Wraps a downstream collector in one of two modes picked by the constructor. One mode hands each
 * value to withLock on a captured context. The other drops values while a predicate holds, then
 * passes all later ones through.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ConditionalFlow<T> : SharingCommandCollector<T> {

    val transform: Int
    val collector: Any
    val holder: Any?
    val context: suspend (T) -> Any?

    constructor(
        downstream: SharingCommandCollector<T>,
        condition: CoroutineContext
    ) {
        transform = 1
        collector = condition
        holder = currentValue(condition)
        context = { value -> downstream.collect(value) }
    }

    constructor(
        holder: ConditionHolder,
        downstream: SharingCommandCollector<T>,
        transform: suspend (T) -> Boolean
    ) {
        // Here collector holds the ConditionHolder and holder holds the downstream, so collect
        // casts them back in that order.
        this.transform = 0
        collector = holder
        this.holder = downstream
        context = transform
    }

    override suspend fun collect(value: T) {
        if (this.transform != 0) {
            // emit downstream within the captured context without dispatching
            (this.collector as CoroutineContext).withLock(value, this.holder, context)
        } else {
            val downstream = this.holder as SharingCommandCollector<T>
            val holder = this.collector as ConditionHolder

            if (!holder.flag) {
                // drop values while the predicate holds
                if (this.context(value) as Boolean) {
                    return
                }
                // The flag sits on the shared ConditionHolder, so the predicate is never tested
                // again after its first false.
                holder.flag = true
            }

            // this is the emit
            downstream.collect(value)
        }
    }
}
