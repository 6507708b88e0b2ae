package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One item of a content response. The "type" field of each item names its class.
 */
@Keep
@Serializable
sealed interface ContentItem
