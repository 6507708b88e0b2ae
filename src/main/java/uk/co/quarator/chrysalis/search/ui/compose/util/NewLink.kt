/*
 * Serializable link pairing a destination with an optional list of trackers, kept from shrinking.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class NewLink(
    val destination: NewDestination,
    val payloads: List<NewTracker>?,
)
