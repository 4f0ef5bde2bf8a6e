/*
 * Runs the loading work through the owner's delay repository as exclusive Default-priority work,
 * keeping owner.loading true meanwhile and completing the owner's completion on return. The
 * finally block runs on every exit, so fail(cancellation) follows succeed() on success, and
 * started is reset last.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

suspend fun loadingStateCoroutine(
    scope: CoroutineScope,
    owner: LoadingOwner,
    animatable: ZeroAnimatable,
    config: LoadingConfig,
    delayMillis: Long
) {
    val completion = owner.completion
    val job = scope.coroutineContext.job
    // Only a cancellation is handed on to the completion; any other failure reports null.
    var cancellation: CancellationException? = null
    try {
        owner.loading = true
        owner.delayRepository.runExclusive(
            TaskPriority.Default,
            LoadingWork(animatable, owner, config, delayMillis, job)
        )
        completion.succeed()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        owner.loading = false
        completion.fail(cancellation)
        owner.started = false
    }
}
