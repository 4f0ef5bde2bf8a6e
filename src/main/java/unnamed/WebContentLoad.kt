package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads one page of [type] posts in [order] into the view model's recent or featured list. The
 * feed shows loading meanwhile, then the loaded model, or the error the server gave with a retry button.
 */
suspend fun loadPostsCoroutine(viewModel: WebContentViewModel, type: WebContentPostType?, page: Int, order: SortingOrder) {
    viewModel.feedState.value = LoadingState
    val repository = viewModel.dashboardManager as WebContentRepositoryImpl
    val fetch = WebContentFetchLambda(repository, type, page, order, null)
    when (val outcome = repository.safeApiCall { suspendCoroutineUninterceptedOrReturn<Any?> { fetch.invoke(it) } }) {
        is Outcome.Success<*> -> {
            val model = (outcome.value as WebContentModel).mapToData()
            if (order == SortingOrder.RECENT) viewModel.recentModel.value = model else viewModel.featuredModel.value = model
            // The pages of this order show the new cards.
            viewModel.pageRequest.value = order
            viewModel.feedState.value = LoadedState(model)
        }
        is Outcome.Error<*> -> viewModel.feedState.value = EmptyLoadState(
            viewModel.getString(outcome.value.toString()), DrawableIds.ic_error_alert, viewModel.getString(StringKey.REFRESH_BUTTON.key)
        )
        else -> viewModel.feedState.value = IdleState
    }
}
