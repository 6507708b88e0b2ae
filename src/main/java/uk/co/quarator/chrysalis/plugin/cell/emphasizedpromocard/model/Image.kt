/*
 * Describes a card image by URL, with aspectRatio defaulting to null and circular to false.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

data class Image(
    val url: String,
    val aspectRatio: Float? = null,
    val circular: Boolean = false,
    val contentDescription: String?
)
