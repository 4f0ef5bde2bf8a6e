/*
 * Runs one search as a resumable coroutine. Kind 0 calls fetch on the repository provided for
 * owner and waits through SearchCallAwaiter.awaitResult; any other kind calls fetchAll and waits
 * through await. create and invoke copy the captured filters, request and options into a new
 * instance. invokeSuspend then moves from state 0, which starts the search and awaits it, to state
 * 1, which resumes with the result.
 */
package unnamed

class SearchRequestCoroutine(
    val owner: SearchRepository,
    continuation: Continuation<*>?,
    val filters: Map<*, *>,
    val request: SearchRequest,
    val options: SearchOptions,
    val kind: Int,
) : AritySuspendLambda(2, continuation), ComposableBlock {
    /**
     * 0 before the request starts and 1 after it is awaited; any other value reaches the error
     * branch.
     */
    var state: Int = 0

    override fun create(
        receiver: Any?,
        continuation: Continuation<*>?,
    ): Continuation<*> {
        val options = options
        // Both branches build the same instance except for kind, so any kind other than 0 becomes
        // 1.
        return when (kind) {
            0 -> SearchRequestCoroutine(owner, continuation, filters, request, options, 0)
            else -> SearchRequestCoroutine(owner, continuation, filters, request, options, 1)
        }
    }

    override fun invoke(
        receiver: Any?,
        continuation: Any?,
    ): Any? {
        val coroutineScope = receiver as CoroutineScope
        val continuation = continuation as Continuation<*>
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as SearchRequestCoroutine).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as SearchRequestCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val options = this.options
        val req = this.request
        val filters = this.filters
        val repository = owner
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val deferred =
                    if (kind == 0) {
                        SearchRepository.provide(repository).fetch(filters, req, options)
                    } else {
                        SearchRepository.provide(repository).fetchAll(filters, req, options)
                    }
                // The state is set before awaiting so that a resume lands in the state-1 branch,
                // which only rethrows a failure and returns the value.
                this.state = 1
                result =
                    if (kind == 0) {
                        (deferred as SearchCallAwaiter).awaitResult(this)
                    } else {
                        deferred.await(this)
                    }
                if (result == coroutine_suspended) {
                    result = coroutine_suspended
                }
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
