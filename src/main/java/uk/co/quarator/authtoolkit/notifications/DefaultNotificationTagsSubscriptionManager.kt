/*
 * Subscribes and unsubscribes the user to notification tag groups over HTTP, wrapping the
 * callback-based client in suspend functions. Each call checks the user type fixed at
 * construction. Signed-out and profile users get an immediate failure Result. Account users send
 * either a POST with a JSON body or a DELETE with a query string. The continuation is passed to a
 * pair of callback objects, which resume it with success only when the response code equals
 * ResponseCode.ACCEPTED.
 */
package uk.co.quarator.authtoolkit.notifications

import org.json.JSONObject
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The user type is read once here, so an instance keeps answering for that type even if sign-in
 * state later changes.
 */
class DefaultNotificationTagsSubscriptionManager(
    authenticatedHttpClient: BBCHttpClient,
    private val userType: UserType?
) : NotificationTagsSubscriptionManager {

    private val httpClient = authenticatedHttpClient

    override suspend fun subscribeToNotificationTags(
        notificationsTagDetails: NotificationsTagDetails,
    ): Result<Boolean> {
        // The caller stays suspended until something calls resume; the request branch relies on
        // the client invoking exactly one of the two callbacks.
        return suspendCoroutine { continuation ->
            when (userType) {
                // Failures carry only a message, so callers tell the cases apart by text such as
                // SIGNED_OUT or PROFILE_ACTIVE.
                null -> continuation.resume(Result.failure(Exception("SIGNED_OUT")))
                UserType.PROFILE -> continuation.resume(Result.failure(Exception("PROFILE_ACTIVE")))
                UserType.ACCOUNT -> httpClient.sendRequest(
                    buildPostRequest(notificationsTagDetails),
                    SubscribeSuccessCallback(continuation),
                    SubscribeErrorCallback(continuation)
                )
            }
        }
    }

    override suspend fun unsubscribeFromNotificationTags(
        notificationsTagDetails: NotificationsTagDetails,
    ): Result<Boolean> {
        return suspendCoroutine { continuation ->
            when (userType) {
                null -> continuation.resume(Result.failure(Exception("SIGNED_OUT")))
                UserType.PROFILE -> continuation.resume(Result.failure(Exception("PROFILE_ACTIVE")))
                UserType.ACCOUNT -> httpClient.sendRequest(
                    buildDeleteRequest(notificationsTagDetails),
                    UnsubscribeSuccessCallback(continuation),
                    UnsubscribeErrorCallback(continuation)
                )
            }
        }
    }

    private fun buildDeleteRequest(notificationsTagDetails: NotificationsTagDetails): BBCHttpRequest<ByteArray> {
        val headersMap = HashMap<String, String>()
        headersMap["Content-Type"] = "application/json"

        // For example, product=news, type=t and tagGroup=g produce
        // url?product=news&type=t&tagGroup=g.
        val deleteUrl =
            "${notificationsTagDetails.url}?product=${notificationsTagDetails.product}&type=${notificationsTagDetails.type}&tagGroup=${notificationsTagDetails.tagGroup}"

        return BBCHttpRequestBuilder.to(deleteUrl)
            .withHeaders(headersMap)
            .withMethod("DELETE")
            .build()
    }

    private fun buildPostRequest(notificationsTagDetails: NotificationsTagDetails): BBCHttpRequest<ByteArray> {
        val headersMap = HashMap<String, String>()
        headersMap["Content-Type"] = "application/json"

        // The same three fields that the delete sends as query parameters go into the body here.
        val postBody = JSONObject().also {
            it.put("product", notificationsTagDetails.product)
            it.put("type", notificationsTagDetails.type)
            it.put("tagGroup", notificationsTagDetails.tagGroup)
        }

        return BBCHttpRequestBuilder.to(notificationsTagDetails.url)
            .withHeaders(headersMap)
            .withMethod("POST")
            .withPostBody(postBody.toString())
            .build()
    }
}
