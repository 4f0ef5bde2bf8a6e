/*
 * Loads keyword suggestions for query and publishes them to SearchViewModel's bibs, promos and
 * view-state holders. State 0 asks the BibManagerImpl to run a SearchKeywordContinuation and
 * suspends if needed; state 1 resumes with the resulting Outcome. In either case the outcome is
 * then applied, unless the view state is LoadingState, in which case nothing is published.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SuggestionDataModel

class SuggestionsLoadCoroutine(
    val model: SearchViewModel,
    val query: String,
    continuation: Continuation<*>?,
) : AritySuspendLambda(2, continuation), ComposableBlock {
    var state: Int = 0

    override fun create(
        receiver: Any?,
        continuation: Continuation<*>?,
    ): Continuation<*> = SuggestionsLoadCoroutine(model, query, continuation)

    override fun invoke(
        receiver: Any?,
        continuation: Any?,
    ): Any? {
        val continuation = continuation as Continuation<*>
        return (create(receiver, continuation) as SuggestionsLoadCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val viewModel = model
        val bibs = viewModel.bibsState
        val viewState = viewModel.viewStateFlow
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val manager = viewModel.bibManager
                this.state = 1
                // The manager is cast to BibManagerImpl, so any other implementation throws
                // ClassCastException here.
                val managerImpl = manager as BibManagerImpl
                result = managerImpl.execute(this, SearchKeywordContinuation(managerImpl, query, null, 1))
                if (result == coroutine_suspended)
                    return coroutine_suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = result as Outcome<*>
        val success = outcome as? Outcome.Success<SuggestionDataModel>
        val error = outcome as? Outcome.Error
        val emptyList = DefaultBranches.INSTANCE
        val unit = Unit

        if (success != null) {
            if (viewState.value is LoadingState) {
                return unit
            }
            val dataModel = success.value as SuggestionDataModel
            val suggestions = dataModel.suggestions
            // A null suggestions list falls back to DefaultBranches.INSTANCE.
            val responseList = suggestions ?: emptyList

            val bibsFlow = viewModel.bibsFlow
            // Promos are shown only for a non-empty response while bibsFlow is null or equal to
            // the default list. For example, three suggestions with bibsFlow null give
            // isEmptyResponse false, so promosState becomes true.
            val isEmptyResponse = responseList.isEmpty() || bibsFlow.value != null && bibsFlow.value != emptyList
            viewModel.promosState.update(if (isEmptyResponse) false else true)

            bibs.update(responseList)
            val successRes = ResultsState(responseList)
            viewState.updateState(null, successRes)
        } else {
            // An Error outside loading resets bibs to the default list; any other non-Success
            // outcome changes nothing.
            if (error != null && viewState.value !is LoadingState) {
                bibs.update(emptyList)
                val errorRes = ResultsState(emptyList)
                viewState.updateState(null, errorRes)
            }
        }
        return unit
    }
}
