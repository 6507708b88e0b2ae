/*
 * Performs a conditional HTTP GET and maps the outcome to a networking result. A 304 becomes
 * NotModified with the response headers, any other status except 200 becomes Failure, and a 200
 * body is read as text and returned as Success with the headers. Any exception during the exchange
 * also yields Failure.
 */
package uk.co.quarator.smpan.Networking

import java.net.HttpURLConnection
import java.net.URL
import uk.co.quarator.smpan.Networking.ConfigServiceNetworkingResult.Failure
import uk.co.quarator.smpan.Networking.ConfigServiceNetworkingResult.NotModified
import uk.co.quarator.smpan.Networking.ConfigServiceNetworkingResult.Success

class URLConnectionConfigServiceNetworking : ConfigServiceNetworking {
    override fun get(url: URL, lastRequestTime: Long?): ConfigServiceNetworkingResult {
        val connection = url.openConnection() as HttpURLConnection
        val readText = try {
            connection.requestMethod = "GET"
            if (lastRequestTime != null) {
                // The epoch-millisecond time is sent as the If-Modified-Since header.
                connection.ifModifiedSince = lastRequestTime
            }
            // Reading responseCode is what sends the request.
            if (connection.responseCode == 304) {
                return NotModified(headers = connection.headerFields)

            } else if (connection.responseCode != 200) {
                return Failure
            }

            val inputStream = connection.inputStream
            val reader = inputStream.bufferedReader()
            val text = reader.readText()
            reader.close()
            connection.disconnect()
            text
        } catch (e: Exception) {
            return Failure
        }

        return Success(response = readText, headers = connection.headerFields)
    }

}
