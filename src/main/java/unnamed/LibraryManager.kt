package unnamed

import com.selsanex.core.datamodels.Outcome

/** The library's branches (E26): the locations list and its lookup tables. */
interface LibraryManager {
    suspend fun fetchLocations(): Outcome<*, *>

    /** The library's messages (E29), a SystemMessageDataModel. */
    suspend fun fetchSystemMessages(): Outcome<*, *>

    /** The account's preferred pickup branches, by code (E28). */
    suspend fun updatePreferredLocations(accountId: Long, codes: List<String>): Outcome<*, *>
}
