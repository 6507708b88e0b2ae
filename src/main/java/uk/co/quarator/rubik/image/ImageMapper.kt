/*
 * Maps a content image source to a content-card Image, copying only url and aspect ratio, and
 * turns an optional link into an IMAGE item click event; a null link yields no event.
 */
package uk.co.quarator.rubik.image

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

internal object ImageMapper {
    fun imageFromContentItem(imageSource: uk.co.quarator.rubik.content.Image.Source) = Image(
        url = imageSource.url,
        aspectRatio = imageSource.aspectRatio
    )

    fun imagesClickIntent(link: Link?) = link?.let {
        PluginItemEvent.ItemClickEvent(
            action = Action.IMAGE,
            link = it
        )
    }
}
