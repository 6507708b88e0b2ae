/*
 * Presentation with a canShare flag and a required list of rendererLinks, kept in JSON order.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

@Keep
@Serializable
@SerialName("MultipleRendererPresentation")
data class MultipleRendererPresentation(val canShare: Boolean, val rendererLinks: List<Link>) : Presentation
