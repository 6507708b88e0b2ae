/*
 * Request methods a telemetry event can carry, including UNKNOWN.
 */
package uk.co.quarator.analytics.telemetry.model

/** Method of the request a monitoring event reports on; its name is what gets sent. */
enum class HttpMethod {
    GET,
    POST,
    DELETE,
    UNKNOWN
}
