/*
 * Copies a headline cell model onto the layout view in a single bind call. The title is always
 * set. Every other field is checked for null: its section is hidden when the field is absent, and
 * made visible and filled when it is present. The topic click is bound apart from the topic text,
 * so a link can be bound while no topic is shown.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class ChrysalisHeadlinePresenter(
    private val imageLoader: ImageLoader?,
    private val imageTransformer: ImageTransformer,
    private val navigator: Navigator,
    private val view: ChrysalisHeadlineLayoutView
) {
    fun bind(model: HeadlineCellViewModel) = with(view) {

        setTitle(model.title)

        if (model.info == null) {
            setTopicGone()
        } else{
            setTopicVisible()
            setTopicText(model.info ?: "")
        }

        // Click handling depends only on linkIntent, not on info, so a hidden topic may still get
        // a click binding.
        if (model.linkIntent == null) {
            setEmptyTopicClick()
        } else {
            setTopicClick(navigator, model.linkIntent)
        }

        if (model.authorName == null) {
            setAuthorGone()
        } else {
            setAuthorVisible()
            setAuthor(model.authorName)
        }

        if (model.authorTitle == null) {
            setBylineGone()
        } else {
            setBylineVisible()
            setByline(model.authorTitle)
        }

        if (model.readTime == null) {
            setReadTimeGone()
        } else {
            setReadTimeVisible()
            setReadTime(model.readTime)
        }

        if (model.authorImage == null) {
            setAuthorImageGone()
        } else {
            setAuthorImageVisible()
            setAuthorImage(model.authorImage, imageTransformer, model.authorImageSize, imageLoader)
        }

        if (model.lastUpdated == null) {
            setLastUpdatedGone()
        } else {
            // Here content is set before visibility, the reverse of the other sections.
            setLastUpdated(model.lastUpdated)
            setLastUpdatedVisible()
        }

    }
}
