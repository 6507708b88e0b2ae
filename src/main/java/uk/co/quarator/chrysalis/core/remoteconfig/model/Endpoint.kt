package uk.co.quarator.chrysalis.core.remoteconfig.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops R8 from stripping or renaming this serialized class.
 */
@Keep
@Serializable
data class Endpoint(
    val href: String,
    val flag: String,
    val ttl: Int
)
