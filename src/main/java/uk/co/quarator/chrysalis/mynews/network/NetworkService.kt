/*
 * Single suspending contract for fetching a URL's body as a Result-wrapped string.
 */
package uk.co.quarator.chrysalis.mynews.network

interface NetworkService {
    suspend fun getNetworkResponse(url: String): Result<String>
}
