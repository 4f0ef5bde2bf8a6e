/*
 * Three suspending keyword lookups through the repository's searchDao: unfiltered, limited to the
 * KEYWORD type, or after the clock's current time.
 */
package unnamed

suspend fun fetchFromCache(repository: SearchRepository, keyword: String) =
    repository.searchDao.search(keyword)

suspend fun fetchKeyword(repository: SearchRepository, keyword: String) =
    repository.searchDao.searchByType(
        "KEYWORD",
        keyword
    )

suspend fun fetchByTime(repository: SearchRepository, keyword: String) =
    repository.searchDao.searchAfter(
        repository.clock.now(),
        keyword
    )
