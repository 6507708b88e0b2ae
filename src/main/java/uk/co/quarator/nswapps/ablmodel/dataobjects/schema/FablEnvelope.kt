package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The "data" wrapper around every body that the content API sends.
 */
@Keep
@Serializable
data class FablEnvelope<T>(val data: T)
