/*
 * Describes an image by URL, with optional aspect ratio and a circular flag.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

data class Image(
    val url: String,
    val aspectRatio: Float? = null,
    val circular: Boolean = false,
    val contentDescription: String?
)
