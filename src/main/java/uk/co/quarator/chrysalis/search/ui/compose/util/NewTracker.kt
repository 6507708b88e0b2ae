/*
 * Serializable, shrink-proof record pairing a type string with string key-value payloads.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewTracker(
    val type: String,
    val payloads: Map<String, String>,
)
