/*
 * Fills a grid promo cell by passing a view model's fields to a view that holds no logic of its
 * own. render sets, in order, the image or a placeholder, the title, the badge, the topic, the
 * media type and the top padding. unbind clears the image and the listener. The presenter keeps no
 * state between calls, so each branch shows or hides its elements explicitly rather than relying
 * on what an earlier render left. The divider is shared by the badge, timestamp and topic steps,
 * and bindTimestamp only shows it when a topic is present.
 */
package uk.co.quarator.rubik.hierarchicalcollection.gridpromo

import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

class HierarchicalCollectionGridPromoPresenter(private val view: HierarchicalCollectionGridPromoView) {

    /**
     * The loader, clock and duration parser come in on each call because the presenter holds only
     * the view.
     */
    fun render(
        model: HierarchicalCollectionGridPromoViewModel,
        imageLoader: ImageLoader,
        currentTime: CurrentTime,
        durationParser: DurationParser
    ) {
        model.image?.let { view.setImage(it, imageLoader) }
        ?: view.setPlaceholderImage()
        view.setTitle(model.title)
        bindBadge(model, currentTime)
        bindTopic(model)
        bindMediaTypeAndDuration(model, durationParser)
        view.setTopPadding(model.shouldAddTopPadding)
    }

    fun unbind() {
        view.clearImage()
        view.clearListener()
    }

    /**
     * Picks one of three layouts from the badge type. With no badge or a breaking badge, bottom
     * padding is added only when there is no topic and the timestamp is not NoTimestamp. For
     * example, no topic with a real timestamp gives padding, and any topic gives none.
     */
    private fun bindBadge(model: HierarchicalCollectionGridPromoViewModel, currentTime: CurrentTime) {
        when (model.badge?.type) {
            null -> {
                view.hideLivePulse()
                view.hideBreaking()
                bindTimestamp(model, currentTime)
                view.setBottomPadding(model.topic == null && model.timestamp != LastUpdated.NoTimestamp)
            }
            // A live badge always hides the timestamp and divider, so the padding depends only on
            // whether the topic is absent.
            TitleBadgeType.LIVE -> {
                view.showLivePulse(model.badge!!.text)
                view.hideTimestamp()
                view.hideDivider()
                view.setBottomPadding(model.topic == null)
                view.hideBreaking()
            }
            // Breaking keeps the timestamp row, which bindTimestamp shows or hides, and sets the
            // badge text last.
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                if (model.topic == null && model.timestamp != LastUpdated.NoTimestamp) {
                    view.hideDivider()
                }
                bindTimestamp(model, currentTime)
                view.setBottomPadding(model.topic == null && model.timestamp != LastUpdated.NoTimestamp)
                view.showBreaking(model.badge!!.text)
            }
        }
    }

    /**
     * The topic's visible text and its accessibility description come from the same string.
     * Without a topic the divider is hidden too, since bindTimestamp shows it only next to a
     * topic.
     */
    private fun bindTopic(model: HierarchicalCollectionGridPromoViewModel) {
        model.topic?.let {
            view.setTopic(it.text)
            view.showTopic()
            view.setTopicContentDescription(it.text)
        } ?: run {
            view.hideTopic()
            view.hideDivider()
        }
    }

    /**
     * Chooses audio or video styling, then shows a duration only for non-live items that carry
     * one. The duration is formatted once for display and once as text for the content
     * description. With no media type the whole indicator is hidden.
     */
    private fun bindMediaTypeAndDuration(model: HierarchicalCollectionGridPromoViewModel, durationParser: DurationParser) {
        model.mediaType?.let { mediaType ->

            when (mediaType.type) {
                AVType.AUDIO -> view.setupAudioPageType()
                AVType.VIDEO -> view.setupVideoPageType()
            }
            if (model.badge?.type == TitleBadgeType.LIVE || mediaType.duration == null) {
                view.hideDuration()
            } else {
                mediaType.duration?.let {
                    val duration = durationParser.convertDurationToHHMMSS(it)
                    val durationContentDescription = durationParser.convertDurationToHHMMSSText(it)
                    view.setupMediaTypeDuration(duration, durationContentDescription)
                }
            }
        } ?: run {
            view.hideMediaType()
        }
    }

    /**
     * A null result from toTimestamp hides both the timestamp and the divider. Otherwise the
     * divider appears only beside a topic, and the content description is set only when the model
     * supplies one.
     */
    private fun bindTimestamp(model: HierarchicalCollectionGridPromoViewModel, currentTime: CurrentTime) {
        // 1209600000 ms is two weeks
        val timeStamp = model.timestamp.toTimestamp(currentTime, 1209600000L)
        timeStamp?.also {
            if (model.topic != null) {
                view.showDivider()
            }
            view.showTimestamp()
            view.setTimestampText(timeStamp)
            model.timestampContentDescription?.let { contentDescription ->
                view.setTimestampContentDescription(contentDescription)
            }
        } ?: run {
            view.hideTimestamp()
            view.hideDivider()
        }
    }
}
