package unnamed

import com.selsanex.database.entities.RecentSearch

/**
 * The patron's recent searches (table RecentSearch), newest first; [keyword] matches the start of
 * a search's text, so an empty keyword matches them all.
 */
interface SearchDao {
    suspend fun search(keyword: String): List<RecentSearch>

    suspend fun searchByType(type: String, keyword: String): List<RecentSearch>

    /** The searches run after [time] (milliseconds). */
    suspend fun searchAfter(time: Long, keyword: String): List<RecentSearch>

    /** Inserts the search, replacing an earlier one with the same text. */
    suspend fun insert(search: RecentSearch)
}
