/*
 * Pairs an image source with an optional link and optional metadata.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * Only source is required; link and metadata default to null when omitted.
 */
data class Image(
        val source: ImageSource,
        val link: Link? = null,
        val metadata: ImageMetadata? = null
)
