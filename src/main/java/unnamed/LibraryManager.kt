package unnamed

import com.selsanex.core.datamodels.Outcome

/** The library's branches (E26): the locations list and its lookup tables. */
interface LibraryManager {
    suspend fun fetchLocations(): Outcome<*, *>

    /** The library's messages (E29), a SystemMessageDataModel. */
    suspend fun fetchSystemMessages(): Outcome<*, *>
}
