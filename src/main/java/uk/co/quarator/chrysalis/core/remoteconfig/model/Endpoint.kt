/*
 * Holds a serializable endpoint record and maps it to fetch options; only ttl feeds the
 * conversion, while href and flag are not read by it.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.model

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions

@Keep
@Serializable
data class Endpoint(
    val href: String,
    val flag: String,
    val ttl: Int
)

/**
 * ttl is in seconds: responses stay fresh that long.
 */
fun Endpoint.toFetchOptions(): FetchOptions =
    FetchOptions.Builder().setFreshLifetimeMs(ttl.toLong(), TimeUnit.SECONDS).createFetchOptions()
