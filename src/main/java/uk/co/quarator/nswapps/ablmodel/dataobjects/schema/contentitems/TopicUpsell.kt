/*
 * Holds one upsell entry with a heading, optional body and a LinkButton, decoded as a ContentItem.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, "TopicUpsell" is the type value that selects this class; only body may
 * be missing from input.
 */
@Serializable
@SerialName("TopicUpsell")
@Keep
data class TopicUpsell(
    val heading: String,
    val body: String? = null,
    val button: LinkButton
) : ContentItem
