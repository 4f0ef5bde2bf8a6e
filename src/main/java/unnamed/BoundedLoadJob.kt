/*
 * Runs one bounded load for loadOwner as a two-step resumable task. Step 0 converts input into the
 * owner's payload, publishes request.target and a running flag, snapshots the owner into a
 * BoundState, and hands it to LoadRunner.run with a callback that shares a LoadBox. LoadRunner may
 * finish at once, or it may suspend and resume this task into step 1. Either way, the LoadBox's
 * reached flag picks BoundReached or Finished, and LoadOwner.finish runs before the result is
 * returned.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedLoadJob(
    val loadOwner: LoadOwner,
    val input: Any?,
    val request: SuspendFunctionPlaceholder,
    val timeoutMillis: Long,
    completion: TaskContinuation?
) : SuspendTask(1, completion), Callback2 {

    var boundState: BoundState? = null
    var boundFlag: LoadBox? = null
    var stepIndex: Int = 0

    override fun create(completion: TaskContinuation): TaskContinuation {
        return BoundedLoadJob(loadOwner, input, request, timeoutMillis, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (stepIndex == 0) {
            ResultChecks.throwOnFailure(result)
            return try {
                loadOwner.owner.payload = loadOwner.source.converter.invoke(input) as VectorValue
                (loadOwner.state as MutableValue).setValue(request.target)
                (loadOwner.isRunning as MutableValue).setValue(true)
                val owner = loadOwner.owner
                val previousBound = (owner.boundLiveData as MutableValue).getValue()
                val capacity = VectorUtils.copy(owner.payload)
                val third = owner.third
                val flag = owner.flag
                val boundState = BoundState(owner.caseIndex, previousBound, capacity, third, Long.MIN_VALUE, flag)
                val boundFlag = LoadBox()
                val callback = DispatchLambda(loadOwner, boundState, boundFlag, 0)
                // Kept in fields because a suspended run resumes in step 1, which reads these
                // fields instead of the locals.
                this.boundState = boundState
                this.boundFlag = boundFlag
                // Set before the call, because LoadRunner may resume this task as soon as it
                // suspends.
                stepIndex = 1
                if (LoadRunner.run(boundState, request, timeoutMillis, callback, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    SuspendMarker.COROUTINE_SUSPENDED
                } else {
                    val boundReached = boundFlag.reached
                    val status = if (boundReached) {
                        BoundStatus.BoundReached
                    } else {
                        BoundStatus.Finished
                    }
                    LoadOwner.finish(loadOwner)
                    BoundedLoadResult(11, boundState, status)
                }
            } catch (ce: CancellationException) {
                // Cancellation still ends the load through finish before the exception propagates.
                LoadOwner.finish(loadOwner)
                throw ce
            }
        }

        // A step index other than 0 or 1 means the task was resumed without being started.
        if (stepIndex != 1) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        return try {
            ResultChecks.throwOnFailure(result)
            val status = if (boundFlag!!.reached) BoundStatus.BoundReached else BoundStatus.Finished
            LoadOwner.finish(loadOwner)
            BoundedLoadResult(11, boundState, status)
        } catch (ce: CancellationException) {
            LoadOwner.finish(loadOwner)
            throw ce
        }
    }

    override fun invoke(value: Any?): Any? {
        // Builds a fresh copy bound to the given continuation and starts it at step 0 with Unit.
        return (create(value as TaskContinuation) as BoundedLoadJob).invokeSuspend(Unit)
    }
}
