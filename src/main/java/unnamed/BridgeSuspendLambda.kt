/*
 * Lets a Transform run on a Source as a suspendable two-argument block, passing itself as the
 * continuation so execute can pause and resume it. invoke copies the lambda through create and
 * starts the copy. invokeSuspend then calls transform.execute once at label 0 and, if that
 * suspends, finishes at label 1. Variant 0 hands the transform a SourceWrapper around the source,
 * while variants 1 and 2 hand it the source itself.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class BridgeSuspendLambda : AritySuspendLambda, ComposableBlock {
    /**
     * Picks the branch that create and invokeSuspend take, and is fixed at construction.
     */
    private val variant: Int

    private val source: Source
    private val transform: Transform
    private var label = 0

    /**
     * This constructor always builds variant 0.
     */
    constructor(
        source: Source,
        transform: Transform,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 0
        this.source = source
        this.transform = transform
    }

    constructor(
        transform: Transform,
        source: Source,
        completion: Continuation<Any?>?,
        variant:Int
    ) : super(2, completion) {
        this.variant = variant
        this.source = source
        this.transform = transform
    }


    /**
     * Copies keep source and transform and carry the variant over, except that any value other
     * than 0 or 1 becomes 2; a variant of 5 yields a copy with variant 2. The value argument is
     * not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val current = variant
        val src: Source = source
        val trans: Transform = transform
        return when (current) {
            0 -> BridgeSuspendLambda(src, trans, completion as Continuation<Any?>)
            1 -> BridgeSuspendLambda(trans, src, completion as Continuation<Any?>, 1)
            else -> BridgeSuspendLambda(trans, src, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit: Any? = Unit
        return when (variant) {
            // Each call works on a new copy whose label starts at 0, so this instance's own state
            // is left untouched.
            0 -> (create(scope as Scope2, completion as Continuation<Any?>) as BridgeSuspendLambda).invokeSuspend(
                unit
            )

            1 -> (create(scope as Scope2, completion as Continuation<Any?>) as BridgeSuspendLambda).invokeSuspend(
                unit
            )

            else -> (create(scope as Scope2, completion as Continuation<Any?>) as BridgeSuspendLambda).invokeSuspend(
                unit
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = label
                val unit: Any? = Unit
                if (i != 0) {
                    // Label 1 means execute suspended earlier and has now resumed: a failed result
                    // is rethrown, and otherwise the block ends with Unit.
                    if (i == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val wrapper = SourceWrapper(source)
                    // The label is set before execute, so a resume through this continuation lands
                    // in the label 1 branch.
                    label = 1
                    // A returned suspension marker is passed up. Any other return ends the block
                    // with Unit, not with execute's value.
                    if (transform.execute(wrapper, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = label
                val unit: Any? = Unit
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (transform.execute(source, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val i = label
                val unit: Any? = Unit
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (transform.execute(source, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
        }
    }
}
