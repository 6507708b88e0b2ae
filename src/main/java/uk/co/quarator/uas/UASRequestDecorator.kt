/*
 * Adds UAS headers to outgoing requests: the API key on every request and a JSON Content-Type on
 * POSTs only. It returns a request rebuilt from the original plus these headers.
 */
package uk.co.quarator.uas

import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator

class UASRequestDecorator(private val apiKey: String) : BBCHttpRequestDecorator {
    override fun decorateRequest(bbcHttpRequest: BBCHttpRequest<*>): BBCHttpRequest<*> {

        val headers = mutableMapOf(Pair("X-API-Key", apiKey))

        if (bbcHttpRequest.method == "POST") {
            headers["Content-Type"] = "application/json"
        }

        val builder = BBCHttpRequestBuilder.fromRequest(bbcHttpRequest)

        return builder.withHeaders(headers).build()
    }
}
