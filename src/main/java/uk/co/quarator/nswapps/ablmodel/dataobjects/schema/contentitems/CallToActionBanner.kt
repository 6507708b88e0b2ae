/*
 * Content item with a required title and a list of LinkButton entries kept in JSON order. The
 * subtitle is null when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton

@Keep
@Serializable
@SerialName("CallToActionBanner")
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null
) : ContentItem
