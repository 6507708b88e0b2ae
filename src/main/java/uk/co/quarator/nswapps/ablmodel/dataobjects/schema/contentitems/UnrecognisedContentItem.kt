package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Stands for any item type that this version of the schema does not know.
 */
@Keep
@Serializable
data object UnrecognisedContentItem : ContentItem
