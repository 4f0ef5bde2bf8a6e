/*
 * A three-argument suspend lambda written out as a state machine, whose caseIndex picks which
 * suspending call it makes. invoke never runs the receiving object itself. It builds a fresh
 * instance carrying the JobHolder (case 0) or the FileSink given as first argument (case 1) and
 * starts it with a success result of Unit. On that first run invokeSuspend sets label to 1 and
 * calls JobHolder.complete or FileSink.flush; if the call suspends, the later resume only rethrows
 * a failure. Case 0 ends with Unit, case 1 with the flush result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Three-argument suspend lambda; case 0 works on a JobHolder, case 1 on a FileSink.
class SuspendFlowLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var label = 0

    val caseIndex: Int

    /**
     * Set by the first constructor, or by invoke right after the second one, before invokeSuspend
     * reads it.
     */
    var flow: Any? = null

    constructor(jobHolder: JobHolder, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 0
        flow = jobHolder
    }

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 1
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val pending = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = flow as JobHolder
                    label = 1
                    if (JobHolder.complete(holder, this) === pending) return pending
                }
                return Unit
            }
            else -> {
                val pending = COROUTINE_SUSPENDED
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val sink = flow as FileSink
                    label = 1
                    outcome = FileSink.flush(sink, this)
                    if (outcome === pending) {
                        outcome = pending
                    }
                }
                return outcome
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val completion = p3 as Continuation<Any?>
                // Case 0 uses neither p1 nor p2, and case 1 ignores p2; p3 is the continuation in
                // both cases.
                return SuspendFlowLambda(flow as JobHolder, completion).invokeSuspend(Result.success(unit))
            }
            else -> {
                val sink = p1 as FileSink
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendFlowLambda(3, completion)
                lambda.flow = sink
                return lambda.invokeSuspend(Result.success(unit))
            }
        }
    }

}
