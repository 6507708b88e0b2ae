/*
 * Describes the headline cell view that the presenter fills one field at a time. Each optional
 * part (topic, author, byline, read time, author image, last updated) has a setter for its content
 * and separate visible and gone calls, so content and visibility are set independently.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

interface ChrysalisHeadlineLayoutView {

    fun setTitle(title: String)

    fun setTopicText(topic: String)

    fun setTopicVisible()

    fun setTopicGone()

    fun setEmptyTopicClick()

    fun setTopicClick(navigator: Navigator, clickIntent: PluginItemEvent.ItemClickEvent)

    fun setAuthor(author: String)

    fun setAuthorVisible()

    fun setAuthorGone()

    fun setByline(byline: String)

    fun setBylineVisible()

    fun setBylineGone()

    fun setReadTime(readTime: String)

    fun setReadTimeVisible()

    fun setReadTimeGone()

    /**
     * The image loader may be null; the presenter passes its own nullable loader straight through.
     */
    fun setAuthorImage(url: String, imageTransformer: ImageTransformer, sizingMethod: ImageSizingMethod, imageLoader: ImageLoader?)

    fun setAuthorImageGone()

    fun setAuthorImageVisible()

    fun setLastUpdated(lastUpdated: String)

    fun setLastUpdatedVisible()

    fun setLastUpdatedGone()

}
