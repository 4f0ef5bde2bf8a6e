/*
 * Runs a block as a resumable two-step routine, holding collecting at true while it runs, and
 * offers a helper that runs a batch's tasks in order. runSuspended is entered first with label 0.
 * If the scoped run suspends, it is entered again through its continuation with label 1.
 */
package unnamed

abstract class AbstractJobRunner(
    private val scope: DelayRepository,
    private val suspendBlock: ComposableBlock,
    private var state: RunState,
) {

    private var collecting = false
    companion object {
        /**
         * Runs every task of [batch] in order.
         *
         * @param batch The tasks to run.
         */
        fun invokeAll(batch: TaskBatch) {
            // Walks the tasks by index up to the size read once at the start, so an empty batch
            // runs nothing.
            var i = 0
            val size = batch.tasks.size
            while (i < size) {
                batch.tasks[i].run()
                i++
            }
        }



    }

    private val lock = RowBinding(26)

    fun runSuspended(block: ComposableBlock, completion: ContinuationBase): Any? {
        // A set top bit marks a continuation of this routine that is being resumed, and removing
        // it gives back the step: label 0x80000001 becomes 1, for example.
        val continuation = if (completion is RunSuspendedContinuation && ((completion.label and Int.MIN_VALUE) != 0)) {
            completion.label -= Int.MIN_VALUE
            completion
        } else{
            RunSuspendedContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when(continuation.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                collecting = true
                val lambda = SuspendBlockLambda(this, block, null, 1)
                // The label moves on before the run, so a resume lands in the step that clears
                // collecting.
                continuation.label = 1
                val scoped = ContextualContinuation(continuation, continuation.context)
                if (CoroutineUtils.runScoped(scoped, true, scoped, lambda) == suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        collecting = false
        return Unit
    }


}
