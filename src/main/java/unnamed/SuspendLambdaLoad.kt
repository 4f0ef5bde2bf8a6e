/*
 * A two-argument suspend lambda, written as a state machine, that works on owner's factory: it
 * runs primaryTask.execute for caseIndex 0 or secondaryTask.await for any other index, and
 * finishes with Unit. invoke ignores its first argument and starts a fresh copy made by create
 * with the same owner and case. label is set to 1 before the task is called, so a resume after
 * suspension lands in the label 1 branch, which rethrows a failure and otherwise returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Two-case suspend lambda that runs one of the factory's suspending tasks.
class SuspendLambdaLoad(val owner: NodeFactoryHolder, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val index = caseIndex
        val holder = owner
        return when (index) {
            // Any index other than 0 makes a case 1 copy, matching the else branch of
            // invokeSuspend.
            0 -> SuspendLambdaLoad(holder, completion as Continuation<Any?>, 0)
            else -> SuspendLambdaLoad(holder, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val cont = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> (create(p1, cont) as SuspendLambdaLoad).invokeSuspend(Result.success(unit))
            else -> (create(p1, cont) as SuspendLambdaLoad).invokeSuspend(Result.success(unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val pending = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val factory = owner.factory
                    label = 1
                    val outcome = factory.primaryTask.execute(this)
                    // The task's own result is dropped: only COROUTINE_SUSPENDED passes through,
                    // and anything else ends the run with Unit.
                    if ((if (outcome !== pending) unit else outcome) === pending) return pending
                }
                return unit
            }
            else -> {
                val pending = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val factory = owner.factory
                    label = 1
                    val outcome = factory.secondaryTask.await(this)
                    if ((if (outcome !== pending) unit else outcome) === pending) return pending
                }
                return unit
            }
        }
    }

}
