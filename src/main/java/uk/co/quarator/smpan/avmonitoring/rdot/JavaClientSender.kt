/*
 * Runs a GET to a given URL off the caller's thread: send queues a task that logs the URL, opens
 * an HTTP connection, sets the user-agent header and reads the response code.
 */
package uk.co.quarator.smpan.avmonitoring.rdot

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.smpan.logging.Logger

class JavaClientSender(private val logger: Logger, private val userAgent: UserAgent) : Sender {
    /**
     * A single worker thread means queued requests run one at a time, in the order send was
     * called.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)

    override fun send(url: URL) {
        val urlLogMessage = Logger.LogMessage { "RDot: $url" }

        executor.execute {
            try {
                logger.debug(urlLogMessage)
                val conn = url.openConnection()
                val httpConn = conn as HttpURLConnection
                httpConn.doOutput = false
                httpConn.requestMethod = "GET"

                httpConn.setRequestProperty("user-agent", userAgent.toString())
                httpConn.responseCode // reading the response code is what actually sends the request
            } catch (ex: Exception) {
            }
        }
    }
}
