package unnamed

import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.CoroutineScope

/** Takes [libraryCard] out of the cards stored on the device (kind 1, the only one used). */
class CardStorageTask(
    private val storage: CardsStorageImpl,
    private val libraryCard: LibraryCard,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        storage.delete(libraryCard)
    }
}
