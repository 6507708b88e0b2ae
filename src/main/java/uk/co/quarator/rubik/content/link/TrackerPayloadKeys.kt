/*
 * Holds the "url" key as a compile-time constant so callers share one literal.
 */
package uk.co.quarator.rubik.content.link

object TrackerPayloadKeys {

    const val URL: String = "url"

}
