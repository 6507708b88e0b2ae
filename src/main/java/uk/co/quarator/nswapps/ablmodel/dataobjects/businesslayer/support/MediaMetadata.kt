/*
 * Optional descriptive data for a media item. Every field defaults to null, so any subset may be
 * given, and captionWithStyle holds a Text alongside the plain caption.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import kotlinx.datetime.Instant

data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    val timestamp: Instant? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null,
    val captionWithStyle: Text? = null
)
