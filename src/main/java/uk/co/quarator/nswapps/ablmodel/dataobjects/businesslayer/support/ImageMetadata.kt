package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * Metadata for an image.
 *
 * @param caption The plain text caption of 'this image is of [caption]'.
 */
data class ImageMetadata(
        val altText: String? = null,
        val caption: String? = null,
        val copyrightText: String? = null,

        val captionWithStyle: Text? = null
)
