/*
 * Defines the errors a selection can end in and picks one for a non-2xx reply.
 * ErrorTransformerFactory asks its transformers in list order, and the first whose handles accepts
 * the response builds the error; when none does, OtherServerErrorFactory does. Fixed conditions
 * are singleton objects, while I/O, malformed and other-server errors are instances that carry
 * their details.
 */
package uk.co.quarator.mediaselector.networking.errors

import mediaselector.errors.BadRequestErrorTransformer
import mediaselector.errors.ForbiddenErrorTransformer
import mediaselector.errors.ItemNotFoundErrorTransformer
import mediaselector.errors.OtherServerErrorFactory
import mediaselector.errors.ServiceUnavailableErrorTransformer
import mediaselector.errors.UnauthorizedErrorTransformer
import org.json.JSONException
import uk.co.quarator.mediaselector.networking.NetworkResponse
import uk.co.quarator.mediaselector.request.MediaSelectorRequest

/** What the media selector answered instead of a selection, or why it could not be asked. */
abstract class MediaSelectorError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class MediaSelectorIOException(cause: Throwable) : MediaSelectorError(cause.message, cause)
class MediaSelectorMalformedError(message: String?) : MediaSelectorError(message)
/**
 * The message is built from the status, for example "HTTP 503", and the body is kept for callers.
 */
class MediaSelectorOtherServerError @JvmOverloads constructor(val httpCode: Int, val body: String? = null) :
    MediaSelectorError("HTTP $httpCode")
class MediaSelectorClientAuthorizationMethodNotResolvedError(cause: Throwable?) : MediaSelectorError(cause?.message, cause)
object MediaSelectorBadRequestError : MediaSelectorError("bad request")
object MediaSelectorForbiddenError : MediaSelectorError("forbidden")
object MediaSelectorGeoIPRestrictedError : MediaSelectorError("geolocation")
object MediaSelectorItemNotFoundError : MediaSelectorError("notavailable")
/**
 * Shares its message with the WithToken variant, so callers must tell the two apart by type, not
 * by message.
 */
object MediaSelectorSelectionUnavailableError : MediaSelectorError("selectionunavailable")
object MediaSelectorSelectionUnavailableErrorWithToken : MediaSelectorError("selectionunavailable")
object MediaSelectorServiceUnavailable : MediaSelectorError("service unavailable")
object MediaSelectorUnauthorizedError : MediaSelectorError("unauthorized")
object MediaSelectorUnauthorizedExpiredTokenError : MediaSelectorError("tokenexpired")
object MediaSelectorUnauthorizedInvalidTokenError : MediaSelectorError("tokeninvalid")

interface ErrorTransformer {
    /**
     * handle may throw JSONException, which transformIntoError passes on to the client.
     */
    @Throws(JSONException::class)
    fun handle(request: MediaSelectorRequest, response: NetworkResponse): MediaSelectorError
    fun handles(networkResponse: NetworkResponse): Boolean
}

object ErrorTransformerFactory {
    /**
     * Order matters, because the first transformer that handles a response wins; the list is built
     * once and shared by all calls.
     */
    private val transformers = listOf(BadRequestErrorTransformer(), UnauthorizedErrorTransformer(), ForbiddenErrorTransformer(),
        ItemNotFoundErrorTransformer(), ServiceUnavailableErrorTransformer())

    /** The error of the first transformer that handles the status; any other status is an other-server error. */
    @JvmStatic
    @Throws(JSONException::class)
    fun transformIntoError(request: MediaSelectorRequest, response: NetworkResponse): MediaSelectorError =
        transformers.firstOrNull { it.handles(response) }?.handle(request, response)
            ?: OtherServerErrorFactory().createOtherServerError(response)
}
