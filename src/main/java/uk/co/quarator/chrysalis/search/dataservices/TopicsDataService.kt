/*
 * Both calls suspend and return a Result; getData takes a URL and getDummyData takes a body.
 */
package uk.co.quarator.chrysalis.search.dataservices

/**
 * Fetches (or, from a sample, parses) the data of a topics list.
 */
interface TopicsDataService<T> {
    suspend fun getData(url: String): Result<T>

    suspend fun getDummyData(data: String): Result<T>
}
