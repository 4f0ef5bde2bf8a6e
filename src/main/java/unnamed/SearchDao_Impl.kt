/*
 * Implements SearchDao over Room. The three reads share query(), which binds arguments by
 * position, walks the result rows and maps each through readSearch. insert runs one write. Each
 * read matches with LIKE ? || '%', so a keyword such as "cat" matches "cat food" and, since
 * SQLite's LIKE ignores ASCII case by default, also "Catalog". A % or _ in the keyword acts as a
 * wildcard.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.selsanex.database.entities.RecentSearch

class SearchDao_Impl(private val __db: RoomDatabase) : SearchDao {
    override suspend fun search(keyword: String): List<RecentSearch> =
        query("SELECT * FROM RecentSearch WHERE `query` LIKE ? || '%' ORDER BY searchedAt DESC", keyword)

    override suspend fun searchByType(type: String, keyword: String): List<RecentSearch> =
        query("SELECT * FROM RecentSearch WHERE type = ? AND `query` LIKE ? || '%' ORDER BY searchedAt DESC", type, keyword)

    override suspend fun searchAfter(time: Long, keyword: String): List<RecentSearch> =
        query("SELECT * FROM RecentSearch WHERE searchedAt > ? AND `query` LIKE ? || '%' ORDER BY searchedAt DESC", time, keyword)

    override suspend fun insert(search: RecentSearch) {
        // Runs as a write (not read-only) inside a transaction. Whether REPLACE removes an earlier
        // row depends on the table's unique keys.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO RecentSearch (`query`, type, searchedAt) VALUES (?, ?, ?)").use { statement ->
                statement.bindText(1, search.query)
                statement.bindText(2, search.type)
                statement.bindLong(3, search.searchedAt)
                statement.step()
            }
        }
    }

    /**
     * Arguments bind in order from index 1. For searchAfter(5000L, "cat"), 5000 binds as a long to
     * the first ? and "cat" as text to the second. Any argument that is neither Long nor String
     * throws ClassCastException.
     */
    private suspend fun query(sql: String, vararg arguments: Any): List<RecentSearch> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                arguments.forEachIndexed { index, argument ->
                    if (argument is Long) statement.bindLong(index + 1, argument) else statement.bindText(index + 1, argument as String)
                }
                val searches = mutableListOf<RecentSearch>()
                // Each step() that returns true is one row. No match leaves the list empty rather
                // than null.
                while (statement.step()) {
                    searches.add(readSearch(statement))
                }
                searches
            }
        }

    /**
     * Columns are found by name, so a renamed or missing column throws instead of reading the
     * wrong one.
     */
    private fun readSearch(statement: SQLiteStatement) = RecentSearch(
        statement.getText(getColumnIndexOrThrow(statement, "query")),
        statement.getText(getColumnIndexOrThrow(statement, "type")),
        statement.getLong(getColumnIndexOrThrow(statement, "searchedAt")),
    )
}
