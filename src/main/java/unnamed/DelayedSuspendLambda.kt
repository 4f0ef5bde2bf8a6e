/*
 * Waits delayMillis through the owner's scheduler as a suspendable step. accept starts a fresh
 * copy, and invokeSuspend runs the delay at label 0 and finishes at label 1.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class DelayedSuspendLambda(private val owner: DelayOwner, private val delayMillis: Long, completion: Continuation<Any?>?) :  AritySuspendLambda(1, completion), Consumer {

    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<*> {
        return DelayedSuspendLambda(owner, delayMillis, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scheduler = owner.scheduler
                label = 1
                // Passing this as the continuation lets the scheduler resume the step in its label
                // 1 branch.
                val delayed = scheduler.delay(delayMillis, this)
                if (delayed == suspended) {
                    return suspended
                }

                // A delay that returns without suspending ends the step with its own return value.
                return delayed
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // After a resume, the value it was resumed with becomes the block's result.
        return result
    }

    override fun accept(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as DelayedSuspendLambda).invokeSuspend(Unit)
    }
}
