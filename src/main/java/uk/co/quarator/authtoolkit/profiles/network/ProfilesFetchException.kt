/*
 * Failures a profiles fetch can report: a network error with or without an HTTP status, or a
 * request-build or JSON-parse failure carrying its cause.
 */
package uk.co.quarator.authtoolkit.profiles.network

sealed class ProfilesFetchException : Exception() {

    class NetworkErrorWithoutResponse : ProfilesFetchException()

    class NetworkErrorWithResponse(val httpStatusCode: Int) : ProfilesFetchException()

    class CouldNotCreateRequestException(override val cause: Throwable?) : ProfilesFetchException()

    class JsonParseException(override val cause: Throwable?) : ProfilesFetchException()

}
