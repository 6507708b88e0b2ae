/*
 * Renders a horizontal promo card by turning a view model into a series of show, hide and set
 * calls on a passive view. render sets the image and title, then binds the badge, topic, bottom
 * padding and media type in that order. The badge step decides whether the timestamp is bound at
 * all. The topic step runs afterwards and can hide the divider the timestamp step just showed.
 * unbind releases the image and listener held by the view.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo

import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

class HierarchicalCollectionHorizontalPromoPresenter(private val view: HierarchicalCollectionHorizontalPromoView) {

    /**
     * Fourteen days in milliseconds (14 × 86,400,000), passed as the second argument of
     * LastUpdated.toTimestamp.
     */
    private val fourteenDaysMilliSecs: Long = 1209600000
    private fun bindBottomPadding(model: HierarchicalCollectionHorizontalPromoViewModel) {
        // Padding is added only when there is no topic and no timestamp at all; either one alone
        // turns it off.
        val shouldAddPadding = model.topic == null && model.timestamp == LastUpdated.NoTimestamp
        view.setBottomPadding(shouldAddPadding)
    }

    private fun bindMediaTypeDuration(model: HierarchicalCollectionHorizontalPromoViewModel, durationParser: DurationParser) {
        val mediaType = model.mediaType
        if (mediaType != null) {
            when (mediaType.type) {
                AVType.VIDEO -> view.setupVideoPageType()
                AVType.AUDIO -> view.setupAudioPageType()
            }
            val badge = model.badge
            val duration = mediaType.duration
            // A LIVE badge suppresses the duration even when one is present, and a null duration
            // also hides it; the same duration is formatted twice and both strings go to the view.
            if (badge?.type != TitleBadgeType.LIVE && duration != null) {
                val durationHHMMSS = durationParser.convertDurationToHHMMSS(duration)
                val durationHHMMSSText = durationParser.convertDurationToHHMMSSText(duration)
                view.setupMediaTypeDuration(durationHHMMSS, durationHHMMSSText)
            } else {
                view.hideDuration()
            }
        } else {
            view.hideMediaType()
        }
    }

    private fun bindTimestamp(model: HierarchicalCollectionHorizontalPromoViewModel, currentTime: CurrentTime) {
        // A null result hides both the timestamp and the divider.
        val timestamp = model.timestamp.toTimestamp(currentTime, fourteenDaysMilliSecs)
        if (timestamp != null) {
            // The divider is only shown when a topic is also present.
            if (model.topic != null) view.showDivider()
            view.showTimestamp()
            view.setTimestampText(timestamp)
            val contentDescription = model.timestampContentDescription
            if (contentDescription != null) {
                view.setTimestampContentDescription(contentDescription)
            }
        } else {
            view.hideTimestamp()
            view.hideDivider()
        }
    }

    private fun bindBadge(model: HierarchicalCollectionHorizontalPromoViewModel, currentTime: CurrentTime) {
        // A null badge falls to the else branch, like any type other than LIVE or BREAKING.
        when (model.badge?.type) {
            TitleBadgeType.LIVE -> {
                // LIVE skips bindTimestamp entirely, so no timestamp is shown for live items.
                view.showLivePulse(text = model.badge.text)
                view.hideTimestamp()
                view.hideDivider()
                view.hideBreaking()
            }
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                // The divider is hidden first, but bindTimestamp may show it again when a
                // timestamp and a topic are both present.
                view.hideDivider()
                bindTimestamp(model, currentTime)
                view.showBreaking(text = model.badge.text)
            }
            else -> {
                view.hideLivePulse()
                bindTimestamp(model, currentTime)
                view.hideBreaking()
            }
        }
    }

    private fun bindTopic(model: HierarchicalCollectionHorizontalPromoViewModel) {
        val topic = model.topic
        if (topic != null) {
            view.setTopic(topic.text)
            view.showTopic()
            view.setTopicContentDescription(topic.text)
        } else {
            // Runs after bindBadge in render, so with no topic the divider ends hidden whatever
            // the timestamp step did.
            view.hideTopic()
            view.hideDivider()
        }
    }

    fun render(model: HierarchicalCollectionHorizontalPromoViewModel, imageLoader: ImageLoader, currentTime: CurrentTime, durationParser: DurationParser) {
        // A null image falls back to the placeholder.
        model.image?.let { view.setImage(it, imageLoader) } ?: view.setPlaceholderImage()
        view.setTitle(model.title)
        bindBadge(model, currentTime)
        bindTopic(model)
        bindBottomPadding(model)
        bindMediaTypeDuration(model, durationParser)
    }

    /**
     * Clears what render attached, before the view is given another model.
     */
    fun unbind() {
        view.apply {
            clearImage()
            clearListener()
        }
    }
}
