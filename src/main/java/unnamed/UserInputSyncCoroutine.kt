/*
 * Runs one of four controller calls on owner.controller as a resumable coroutine, chosen by kind.
 * Kind 0 performs a UserInput event carrying value, kinds 1 and 2 dispatch value with false and
 * true, and any other kind awaits CoroutineTimeouts.awaitTimeout with value. create and invoke
 * make a new instance of the same kind; for the timeout kind they take value from the receiver's
 * DelayValue packedValue instead of the captured one. Each branch moves from state 0, which starts
 * the call, to state 1, which resumes with its result.
 */
package unnamed

class UserInputSyncCoroutine(
    val owner: SyncOwner,
    var value: Long,
    continuation: Continuation<*>?,
    val kind: Int,
) : AritySuspendLambda(2, continuation), ComposableBlock {
    var state: Int = 0

    /**
     * Creates the timeout form with kind 3 and value 0; create and invoke then set value from the
     * DelayValue.
     */
    constructor(owner: SyncOwner, continuation: Continuation<*>?) : this(owner, 0L, continuation, 3)

    override fun create(
        receiver: Any?,
        continuation: Continuation<*>?,
    ): Continuation<*> =
        when (kind) {
            0 -> UserInputSyncCoroutine(owner, value, continuation, 0)
            1 -> UserInputSyncCoroutine(owner, value, continuation, 1)
            2 -> UserInputSyncCoroutine(owner, value, continuation, 2)
            else -> UserInputSyncCoroutine(owner, continuation).also {
                // A receiver that is not a DelayValue throws ClassCastException here.
                it.value = (receiver as DelayValue).packedValue
            }
        }

    override fun invoke(
        receiver: Any?,
        continuation: Any?,
    ): Any? =
        when (kind) {
            // Kinds 0 to 2 keep the captured value, and the receiver has to be a CoroutineScope.
            0, 1, 2 -> (create(receiver as CoroutineScope, continuation as Continuation<*>) as UserInputSyncCoroutine)
                .invokeSuspend(Unit)
            else -> {
                val packedValue = (receiver as DelayValue).packedValue
                val continuation = continuation as Continuation<*>
                val coroutine = UserInputSyncCoroutine(owner, continuation)
                coroutine.value = packedValue
                coroutine.invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        var outcome: Any? = Unit
        val syncOwner = owner
        when (kind) {
            0 -> {
                val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = syncOwner.controller
                        val source = SourceKind.UserInput
                        val event = UserInputEvent(this.value, null)
                        this.state = 1
                        // Kinds 0 to 2 return Unit when the call completes at once and
                        // COROUTINE_SUSPENDED otherwise; the call's own result is not passed on.
                        if (controller.perform(source, event, this) == coroutine_suspended)
                            outcome = coroutine_suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            1 -> {
                val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = syncOwner.controller
                        this.state = 1
                        // Kinds 1 and 2 differ only in the boolean passed to dispatch: false here
                        // and true in kind 2.
                        if (controller.dispatch(this.value, false, this) == coroutine_suspended)
                            outcome = coroutine_suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            2 -> {
                val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = syncOwner.controller
                        this.state = 1
                        if (controller.dispatch(this.value, true, this) == coroutine_suspended)
                            outcome = coroutine_suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = syncOwner.controller
                        this.state = 1
                        // Unlike kinds 0 to 2, the timeout branch returns the awaited result
                        // itself, both when it completes at once and after resuming in state 1.
                        result = CoroutineTimeouts.awaitTimeout(controller, this.value, this)
                        if (result == coroutine_suspended)
                            return coroutine_suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
                return result
            }
        }
    }
}
