/*
 * Wraps TaskRunner.execute as a two-argument coroutine body. invoke builds a fresh instance with
 * create and starts it with the unit value, and invokeSuspend steps through a small state machine
 * kept in label.
 */
package unnamed

/** Coroutine body that runs [TaskRunner.execute] on [source]; both kinds do the same work. */
class ExecuteSuspendLambda(
    val source: TaskRunner,
    g: g91,
    val kind: Int,
) : zb7(2, g), ft2 {
    /**
     * 0 before execute is started and 1 after it; any other value ends in e3.r and a null result.
     */
    var label: Int = 0

    /**
     * A new instance per run gives each start its own label; the receiver o is not kept.
     */
    override fun create(o: Any?, g: g91): g91 {
        return when (kind) {
            0 -> ExecuteSuspendLambda(source, g, 0)
            else -> ExecuteSuspendLambda(source, g, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = vr7.a
        val coroutineScope = o as oa1
        val continuation = o1 as g91
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as ExecuteSuspendLambda).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as ExecuteSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = vr7.a
        when (kind) {
            0 -> {
                val suspended = pa1.COROUTINE_SUSPENDED
                // A resume with label 1 passes the resumed value to dr8.b and returns the unit
                // value vr7.a.
                if (label != 0) {
                    if (label == 1) {
                        dr8.b(o)
                    } else {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    dr8.b(o)
                    // Set before execute is called so that a resume after suspension lands in the
                    // label 1 branch.
                    label = 1
                    // If execute suspends, its marker is returned so the caller waits; otherwise
                    // vr7.a is returned at once.
                    if (TaskRunner.execute(source, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val suspended = pa1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        dr8.b(o)
                    } else {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    dr8.b(o)
                    label = 1
                    if (TaskRunner.execute(source, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
