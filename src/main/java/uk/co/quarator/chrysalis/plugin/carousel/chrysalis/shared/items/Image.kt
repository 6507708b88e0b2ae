package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

data class Image(
    val url: String,
    val aspectRatio: Float? = null,
    val sizingMethod: ImageSizingMethod,
    val altText: String?,
    val copyrightText: String?
)
