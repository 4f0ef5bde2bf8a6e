/*
 * Runs one of two coroutine bodies over the flow from configSource.a(); invoke builds a fresh
 * instance through create and starts it with the unit value. In both bodies, label records whether
 * the single suspending call has begun: a resume with label 1 finishes, and any other nonzero
 * label goes through e3.r and returns null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Coroutine body over the flow from [RemoteSessionConfigs.configSource]: kind 0 collects it into
 * [RemoteSessionConfigs.latestConfig], any other kind returns the result of `su8.g` on it.
 */
class FlowCollectSuspendLambda(
    val self: RemoteSessionConfigs,
    g: g91,
    val kind: Int,
) : zb7(2, g), ft2 {
    var label: Int = 0

    override fun create(o: Any?, g: g91): g91 {
        return when (kind) {
            0 -> FlowCollectSuspendLambda(self, g, 0)
            else -> FlowCollectSuspendLambda(self, g, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = vr7.a
        val coroutineScope = o as oa1
        val continuation = o1 as g91
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as FlowCollectSuspendLambda).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as FlowCollectSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = pa1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dr8.b(o)
                } else {
                    dr8.b(o)
                    // Fetched on each start rather than held, so a run reads whatever
                    // configSource.a() returns at that moment.
                    val flow = self.configSource.a()
                    val latest: AtomicReference<*> = self.latestConfig
                    // The collector is given the shared latestConfig reference itself.
                    val collector = LatestValueCollector(latest)
                    // Set before k is called so that a resume after suspension lands in the label
                    // 1 branch.
                    label = 1
                    if (flow.k(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Kind 0 returns the unit value both when k completes without suspending and after
                // a resume, so it passes no value on.
                return vr7.a
            }
            else -> {
                // Unlike kind 0, this branch returns a value: the resumed value on label 1, or
                // whatever su8.g returns when it does not suspend.
                var result = o
                val suspended = pa1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        dr8.b(result)
                    } else {
                        e3.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    dr8.b(result)
                    val flow = self.configSource.a()
                    label = 1
                    result = su8.g(flow, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
