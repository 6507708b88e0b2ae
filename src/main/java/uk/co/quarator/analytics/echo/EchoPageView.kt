/*
 * Holds the fields of one Echo page view; only the counter name is required.
 */
package uk.co.quarator.analytics.echo

data class EchoPageView(
    val counterName: String,
    val section: String?,
    val contentId: String?,
    val contentType: String?,
    val pageTitle: String?,
    val producer: String?,
    val personalisation: String?,
    val nationsProducer: String?
)
