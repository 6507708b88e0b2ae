/*
 * Holds one portrait video story with its id, URL, text and media; the subtext, section and image
 * are optional and default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class VideoPortraitStory(
        val id: String,
        val url: String,
        val text: String,
        val media: Media,
        val subtext: String? = null,
        val section: String? = null,
        val image: Image? = null
) : ContentItem
