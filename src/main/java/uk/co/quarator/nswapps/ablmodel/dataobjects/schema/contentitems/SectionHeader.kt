/*
 * Serializable content item for a section header: required text, plus an optional link and style.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SectionHeaderStyle

/**
 * Link and style default to null, so serialized input that lacks those fields still decodes.
 */
@Keep
@Serializable
@SerialName("SectionHeader")
data class SectionHeader(
    val text: String,
    val link: Link? = null,
    val style: SectionHeaderStyle? = null
) : ContentItem
