/*
 * Sends UAS HTTP requests and turns their results into listener callbacks. Each public method
 * resolves a path against the base endpoint and builds a request with the shared decorator. It
 * routes the client's success and error callbacks to companion helpers, which call onSuccess or
 * onError. Transport failures map to UASError code 1, unparseable bodies to 2, and a parsed but
 * empty single result to 3. batchGet follows next-page links and collects every page before
 * reporting, while postBatch splits events into slices of up to 50 and counts successful replies
 * to report a single success.
 */
package uk.co.quarator.uas

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.serverModels.Link
import uk.co.quarator.uas.serverModels.UASActivityEvent
import uk.co.quarator.uas.serverModels.UASResponse
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

class UASRequesting(val httpClient: BBCHttpClient, val baseEndpoint: String,
                    val requestDecorator: BBCHttpRequestDecorator) {

    private val serverModelProcessor: UASServerModelProcessor = UASServerModelProcessor()

    /**
     * Mutable tally shared by all slice callbacks of one postBatch call; it has no
     * synchronisation.
     */
    class Counter(private var count: Int) {
        fun getCount(): Int {
            return count
        }

        fun increment() {
            this.count += 1
        }
    }

    companion object {

        private fun batchClientError(listener: UASListener<*>, e: BBCHttpClientError) {
            listener.onError(UASError(1, e))
        }

        /**
         * Any response that reaches the success callback counts as deleted; the body is not read.
         */
        private fun deleteResponse(listener: UASListener<Boolean>, bbcHttpResponse: BBCHttpResponse<*>) {
            listener.onSuccess(true)
        }

        private fun deleteError(listener: UASListener<Boolean>, e: BBCHttpClientError) {
            listener.onError(UASError(1, e))
        }

        /**
         * Reads the body as a single event: a result calls onSuccess, null calls onError with code
         * 3, and a MalformedResponse becomes code 2.
         */
        private fun handleGetResponse(requesting: UASRequesting, listener: UASListener<UASServerActivityEvent>, bbcHttpResponse: BBCHttpResponse<ByteArray>) {
            try {
                val maybeEvent = requesting.serverModelProcessor.processSingle(bbcHttpResponse.responseData)

                maybeEvent?.let {
                    listener.onSuccess(it)
                } ?: listener.onError(UASError(3))
            } catch (response: UASServerModelProcessor.MalformedResponse) {
                listener.onError(UASError(2))
            }
        }

        private fun getError(listener: UASListener<UASServerActivityEvent>, e: BBCHttpClientError) {
            listener.onError(UASError(1, e))
        }

        private fun postResponse(listener: UASListener<Boolean>, bbcHttpResponse: BBCHttpResponse<*>) {
            listener.onSuccess(true)
        }

        private fun postError(listener: UASListener<Boolean>, e: BBCHttpClientError) {
            listener.onError(UASError(1, e))
        }

        /**
         * Example: 120 events make slices of 50, 50 and 20, and the counts go 1, 2, 3, so only the
         * third success calls onSuccess. A failed slice calls onError and never increments the
         * counter, so success is then not reported.
         */
        private fun batchPostResponse(counter: Counter, slices: List<List<UASActivityEvent>>, listener: UASListener<Boolean>, bbcHttpResponse: BBCHttpResponse<*>) {
            counter.increment()
            if (counter.getCount() == slices.size) {
                listener.onSuccess(true)
            }
        }

        /**
         * Called once for each failing slice, so one postBatch can report several errors.
         */
        private fun batchPostError(listener: UASListener<Boolean>, e: BBCHttpClientError) {
            listener.onError(UASError(1, e))
        }
    }

    fun batchGet(listener: UASListener<List<UASServerActivityEvent>>, path: String) {

        // Shared by every page this call fetches, so the events from each page are appended in
        // order.
        val uasServerModelsCollection = mutableListOf<UASServerActivityEvent>()

        val request = BBCHttpRequestBuilder.to(resolveUrl(path)).withDecorators(requestDecorator).build()

        val errorCallback: BBCHttpClient.ErrorCallback = BBCHttpClient.ErrorCallback { e ->
            batchClientError(listener, e)
        }

        val successCallback = object : BBCHttpClient.SuccessCallback<ByteArray> {
            override fun success(bbcHttpResponse: BBCHttpResponse<ByteArray>) {
                try {
                    // A null parsed result adds nothing and has no next-page link, so it ends the
                    // walk and reports what was collected.
                    val paginatedResponse: UASResponse? = serverModelProcessor.processBatch(bbcHttpResponse.responseData)

                    // If several links have rel next-page, the last one is followed.
                    val nextPageLink: Link? = paginatedResponse?.links?.lastOrNull { it.rel == "next-page" }

                    paginatedResponse?.let { uasServerModelsCollection.addAll(it.uASServerActivityEvents) }

                    // Keep following next-page links until the last page is collected
                    if (nextPageLink != null) {
                        // The link's href is used as given, not joined to the base endpoint, and
                        // the same callbacks are reused so the chain continues.
                        val nextPageRequest = BBCHttpRequestBuilder.to(nextPageLink.href).withDecorators(requestDecorator).build()
                        httpClient.sendRequest(nextPageRequest, this, errorCallback)
                    } else {
                        listener.onSuccess(uasServerModelsCollection)
                    }
                } catch (response: UASServerModelProcessor.MalformedResponse) {
                    // A malformed page stops the walk, and the events collected so far are not
                    // delivered.
                    listener.onError(UASError(2))
                }
            }

        }

        httpClient.sendRequest(request, successCallback, errorCallback)
    }

    fun delete(event: UASActivityEvent, activityType: String, listener: UASListener<Boolean>) {
        // Example: activityType follows, domain d, type t and resourceId urn:bbc:42 give
        // follows/urn:bbc:d:t:42. The prefix is stripped so it does not appear twice, and the
        // domain is used as stored in the event.
        val path = String.format("%s/urn:bbc:%s:%s:%s",
                activityType, event.resourceDomain, event.resourceType, event.resourceId.removePrefix("urn:bbc:"))

        sendDelete(path, listener)
    }

    fun get(listener: UASListener<UASServerActivityEvent>, resourceId: String, resourceType: String,
            activityType: String, resourceDomain: UASDomainFilter.ResourceDomain) {

        // Unlike delete, the domain enum goes through UASDomainFilter and the id is inserted
        // unchanged.
        val path = buildActivityPath(resourceId, resourceType, activityType, resourceDomain)

        val request = BBCHttpRequestBuilder.to(path).withMethod("GET").withDecorators(requestDecorator).build()

        httpClient.sendRequest(request, { response -> handleGetResponse(this, listener, response) }, { e -> getError(listener, e) })
    }

    // Splits the events into batches of at most 50
    fun partitionEvents(activityEventList: List<UASActivityEvent>): List<List<UASActivityEvent>> {
        val partitionedEvents = mutableListOf<MutableList<UASActivityEvent>>(

        )

        // Null only before index 0, which always opens a bucket first.
        var bucket: MutableList<UASActivityEvent>? = null

        for (i in 0 until activityEventList.size) {

            // Example: indices 0, 50 and 100 open new buckets, so 120 events give sizes 50, 50 and
            // 20. An empty list gives no buckets.
            if (i % 50 == 0) {
                bucket = mutableListOf()
                partitionedEvents.add(bucket)
            }

            bucket?.add(activityEventList[i])

        }

        return partitionedEvents
    }

    private fun buildActivityPath(resourceId: String, resourceType: String, activityType: String, resourceDomain: UASDomainFilter.ResourceDomain): String {
        val domainFilter = UASDomainFilter(resourceDomain)
        return resolveUrl(activityType + "/urn:bbc:" + domainFilter.value + ":" + resourceType + ":" + resourceId)
    }

    /**
     * Adds a slash only when the base lacks one: base api or api/ with path follows both give
     * api/follows.
     */
    private fun resolveUrl(path: String) = when {
        baseEndpoint.endsWith("/") -> baseEndpoint + path
        else -> baseEndpoint + "/" + path
    }

    private fun sendDelete(path: String, listener: UASListener<Boolean>) {
        val request = BBCHttpRequestBuilder.to(resolveUrl(path)).withMethod("DELETE").withDecorators(requestDecorator).build()

        httpClient.sendRequest(request, { response -> deleteResponse(listener, response) }, { e -> deleteError(listener, e) })
    }

    fun post(event: UASActivityEvent, path: String, listener: UASListener<Boolean>, headers: MutableMap<String, String>) {

        // The caller's headers are set first, and the decorator adds the API key and the JSON
        // content type.
        val request = BBCHttpRequestBuilder.to(resolveUrl(path)).withMethod("POST").withHeaders(headers)
                .withPostBody(serverModelProcessor.serialiseSingle(event))
                .withDecorators(requestDecorator).build()

        httpClient.sendRequest(request, { response -> postResponse(listener, response) }, { e -> postError(listener, e) })

    }

    fun postBatch(events: List<UASActivityEvent>, path: String, headers: MutableMap<String, String>, listener: UASListener<Boolean>) {
        val counter: Counter = Counter(0)

        // Each slice becomes its own POST to the same path with the same headers.
        val slices: List<List<UASActivityEvent>> = partitionEvents(events)

        for (partitionedList: List<UASActivityEvent> in slices) {

            val request = BBCHttpRequestBuilder.to(resolveUrl(path)).withMethod("POST").withHeaders(headers)
                    .withPostBody(serverModelProcessor.serialiseBatch(partitionedList))
                    .withDecorators(requestDecorator)
                    .build()

            // Each slice gets its own callbacks, but they all share one counter and the slice list
            // for the completion check.
            val successCallback = BBCHttpClient.SuccessCallback<ByteArray> { response -> batchPostResponse(counter, slices, listener, response) }

            val errorCallback = BBCHttpClient.ErrorCallback { e ->
                batchPostError(listener, e)
            }

            httpClient.sendRequest(request, successCallback, errorCallback)
        }
    }


}
