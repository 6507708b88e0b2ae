/*
 * Groups portrait video stories under one link and language code; the update time and supported
 * widths are optional and default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String,
    val updated: Instant? = null,
    val supportedWidths: List<Int>? = null
) : ContentItem
