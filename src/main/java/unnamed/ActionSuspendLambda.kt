/*
 * Wraps an ActionTask as a two-argument suspendable block that runs the task once and completes
 * with Unit. invoke makes a fresh copy through create and starts it. invokeSuspend then moves
 * label from 0 to 1, and both variants follow the same steps.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ActionSuspendLambda(private val action: ActionTask, completion: Continuation<Any?>?, private val variant:Int) :
    AritySuspendLambda(2, completion), ComposableBlock {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Any variant other than 0 gives a copy with variant 1, and each copy starts with label 0.
        return when(variant){
            0 -> ActionSuspendLambda(action, completion as Continuation<Any?>, 0)
            else -> ActionSuspendLambda(action, completion as Continuation<Any?>, 1)
        }

    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit: Any? = Unit
        return when(variant) {
            // The scope is cast to Scope2, but create does not use it. Each call works on a new
            // instance, so this one's label stays unchanged.
            0 -> (create(scope as Scope2, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(unit)
            else -> (create(scope as Scope2, completion as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when(variant){
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    // Only label 1, a resume after the first step, is accepted, and any other
                    // label fails.
                    if (i != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The label is set before the task runs, so a later resume takes the finishing
                    // branch.
                    label = 1
                    action.run()
                    val unit: Any? = Unit
                    if (unit == suspended) {
                        return suspended
                    }
                }

                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = label
                if (i != 0) {
                    if (i != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    action.run()
                    val unit: Any? = Unit
                    if (unit == suspended) {
                        return suspended
                    }
                }

                return Unit
            }
        }
    }
}
