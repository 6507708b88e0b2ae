/*
 * Implementations take a full URL and return the body text; callers branch on the Result rather
 * than catching.
 */
package uk.co.quarator.chrysalis.search.network

/**
 * Fetches a body as text; failures come back as failed Results.
 */
interface NetworkService {
    suspend fun getNetworkResponse(url: String): Result<String>
}
