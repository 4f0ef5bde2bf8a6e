/*
 * Runs as a coroutine body: turns the view model's loaded shelves into rows, publishes them to
 * shelves, then marks loadState loaded. With shelvesInfo or its list null, the rows are empty and
 * the state still becomes loaded.
 */
package unnamed

import com.selsanex.core.datamodels.ShelfType
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the loaded shelves of [viewModel] as the list's rows: each shelf (its name, its count
 * and the page it opens) followed by a divider.
 */
class ShelvesInfoUpdateHandler(private val viewModel: ShelvesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rows = ArrayList<Any>()
        for (shelf in viewModel.shelvesInfo?.shelves.orEmpty()) {
            // Known shelf types open their own page; any other shelf opens the default shelves
            // page.
            val flow = when (shelf.name) {
                ShelfType.COMPLETED -> NavigationFlow.SHELVES_COMPLETED
                ShelfType.IN_PROGRESS -> NavigationFlow.SHELVES_IN_PROGRESS
                ShelfType.FOR_LATER -> NavigationFlow.SHELVES_FOR_LATER
                else -> NavigationFlow.SHELVES_DEFAULT
            }
            // Where resolveName finds no library text, the title is the name's identifier; a
            // 3-item shelf shows "3".
            rows.add(
                BorrowingHeaderItem(
                    viewModel.resolveName(shelf.name.value) ?: shelf.name.identifier,
                    shelf.items.size.toString(),
                    BorrowingSpacing(SpacingSize.NONE, PaddingSize.REGULAR),
                    WebViewRoute(NavigationParams(shelf.name.value, flow, Presenter.MY_SHELVES))
                )
            )
            rows.add(SectionDividerMarginsItem)
        }
        viewModel.shelves.value = rows
        viewModel.loadState.value = LoadedState(viewModel.shelvesInfo)
    }
}
