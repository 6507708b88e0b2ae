/*
 * Sends config-service events to a monitoring host as fire-and-forget GET requests.
 */
package uk.co.quarator.smpan.Monitoring

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Reports events of the config service to the monitoring host. */
interface Monitoring {
    fun send(hostName: String, event: String)
}

/** Sends each event as a GET of hostName?event=...; a failed send is dropped. */
class MonitoringClient : Monitoring {
    override fun send(hostName: String, event: String) {
        // Any exception, including one from a malformed host, is swallowed.
        runCatching {
            // The event is URL-encoded, so a space becomes +. hostName is used as given and must
            // already be a full URL with its scheme.
            val connection = URL("$hostName?event=" + URLEncoder.encode(event, "UTF-8")).openConnection() as HttpURLConnection
            // Reading the response code is what sends the request; the body is never read.
            connection.responseCode
            connection.disconnect()
        }
    }
}
