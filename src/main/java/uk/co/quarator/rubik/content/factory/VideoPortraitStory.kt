/*
 * Builds VideoPortraitStory values with filler defaults so callers set only the fields they need.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.VideoPortraitStory

/**
 * Media defaults to a new createMedia() result on each call.
 */
fun createVideoPortraitStory(
    id: String = "id",
    url: String = "url",
    text: String = "text",
    subtext: String? = null,
    section: String? = null,
    image: Image? = null,
    media: Media = createMedia()
) = VideoPortraitStory(id, url, text, subtext, section, image, media)
