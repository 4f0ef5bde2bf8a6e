package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SavedSearchDataModel

/**
 * Coroutine body as a state machine. stepIndex 0 is the first entry; 1 means resumed with the
 * fetch result.
 */
class SavedSearchLoader(
    val savedSearchCallbacks: SavedSearchCallbacks,
    completion: TaskContinuation?
) : SuspendTask(2, completion), BiSuspendCallback {

    var savedSearchResult: SourceRequest<List<*>>? = null
    var stepIndex: Int = 0

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return SavedSearchLoader(savedSearchCallbacks, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as TaskContinuation) as SavedSearchLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var currentResult: SourceRequest<List<*>>?
        if (stepIndex == 0) {
            ResultChecks.throwOnFailure(result)
            currentResult = savedSearchCallbacks.savedSearches
            val repo = savedSearchCallbacks.repository
            // The target is kept in a field because the local does not survive a suspension. The
            // resume branch reads it back.
            savedSearchResult = currentResult
            // Set before execute, so a later resume takes the stepIndex 1 path.
            stepIndex = 1
            val scope = repo as Scope2
            val requestResult = scope.execute(SavedSearchFetch(1, scope, null), scope.context, this)
            if (requestResult == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            return finish(currentResult, requestResult as Outcome)
        }

        if (stepIndex != 1) {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        currentResult = savedSearchResult as SourceRequest<List<*>>
        ResultChecks.throwOnFailure(result)
        return finish(currentResult, result as Outcome)
    }

    /**
     * On Success the target gets the saved searches. On Error it gets an empty list, so observers
     * see no entries instead of old ones. Any other outcome leaves the value untouched.
     */
    private fun finish(target: SourceRequest<List<*>>, outcome: Outcome): Unit {
        when (outcome) {
            is Outcome.Success -> {
                val data = (outcome.value as SavedSearchDataModel).mapToData()
                target.setValue(data.savedSearch)
            }

            is Outcome.Error -> target.setValue(emptyList<Any?>())
            else -> Unit
        }
        return Unit
    }
}
