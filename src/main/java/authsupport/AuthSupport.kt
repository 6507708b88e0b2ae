/*
 * Helpers for authorised requests: one adds the user's headers to a request, one gives a
 * cancellable handle for a request sent later, and one decides which requests may carry tokens.
 */
package authsupport

import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.AuthorizedRequestMetadata

/**
 * Copies a request with the signed-in user's authorisation headers added.
 */
class AuthRequestBuilder {
    /**
     * Kotlin's map plus lets a metadata header replace a request header of the same name.
     */
    fun <T> buildRequest(request: BBCHttpRequest<T>, metadata: AuthorizedRequestMetadata): BBCHttpRequest<T> =
        BBCHttpRequestBuilder.fromRequest(request).withHeaders(request.headers + metadata.headers).build()
}

/**
 * Stands for a request that may be sent later; cancelling cancels whichever request it holds.
 */
class DeferredTask : BBCHttpTask {
    /**
     * Volatile, so a task set on one thread is seen by cancel on another; a cancel before it is
     * set finds null and does nothing.
     */
    @Volatile
    var task: BBCHttpTask? = null

    override fun cancel() {
        task?.cancel()
    }
}

/**
 * Only HTTPS requests may carry the user's tokens.
 */
class RequestAllowlist {
    fun isAllowed(request: BBCHttpRequest<*>): Boolean = request.url?.startsWith("https://", ignoreCase = true) == true
}
