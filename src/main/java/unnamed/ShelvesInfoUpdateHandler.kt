package unnamed

import kotlinx.coroutines.CoroutineScope

/** Publishes the loaded shelves of [viewModel]. */
class ShelvesInfoUpdateHandler(private val viewModel: ShelvesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shelves.value = viewModel.shelvesInfo?.shelves.orEmpty()
    }
}
