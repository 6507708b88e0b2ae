package uk.co.quarator.rubik.imageloader.model

/**
 * A url that GlideUrlLoader fetches as a thumbnail.
 */
data class Thumbnail(val url: String)
