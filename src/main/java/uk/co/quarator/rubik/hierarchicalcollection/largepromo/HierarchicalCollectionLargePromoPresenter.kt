/*
 * Binds one large promo view model onto a passive view. render sets the image or a placeholder and
 * the title, then runs the bind helpers in a fixed order, and each helper shows, hides or fills
 * one group of widgets. bindBadge, bindTimestamp and bindTopic all toggle the shared divider, so a
 * later call can override an earlier one. unbind clears the image and listener the view holds.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

class HierarchicalCollectionLargePromoPresenter(
    val view: HierarchicalCollectionLargePromoView
) {
    /**
     * Bottom padding is added only when there is no topic and the timestamp is
     * LastUpdated.NoTimestamp; a timestamp hidden for other reasons does not add padding.
     */
    fun applyBottomPadding(model: HierarchicalCollectionLargePromoViewModel) {
        val shouldAddPadding = (model.topic == null && model.timestamp == LastUpdated.NoTimestamp)
        view.setBottomPadding(shouldAddPadding)
    }

    /**
     * Null media hides the whole media type area. Otherwise the audio or video style is set. The
     * duration appears only when the badge is not LIVE and a duration exists, passed both in
     * HH:MM:SS form and in its text form.
     */
    fun bindMediaTypeDuration(
        model: HierarchicalCollectionLargePromoViewModel,
        durationParser: DurationParser
    ) {
        model.mediaType?.let {
            when (it.type) {
                AVType.AUDIO -> view.setupAudioPageType()
                AVType.VIDEO -> view.setupVideoPageType()
            }
            if (model.badge?.type != TitleBadgeType.LIVE && it.duration != null) {
                it.duration?.run {
                    val duration = durationParser.convertDurationToHHMMSS(this)
                    val durationText = durationParser.convertDurationToHHMMSSText(this)
                    view.setupMediaTypeDuration(duration, durationText)
                }
            } else {
                view.hideDuration()
            }
        } ?: run { view.hideMediaType() }
    }

    fun bindDescription(model: HierarchicalCollectionLargePromoViewModel) {
        model.description?.let {
            view.showDescription()
            view.setDescription(it)
        } ?: view.hideDescription()
    }

    /**
     * A null result from toTimestamp hides both the timestamp and the divider. The divider is
     * shown only when a topic exists for it to separate from the timestamp.
     */
    fun bindTimestamp(
        model: HierarchicalCollectionLargePromoViewModel,
        currentTime: CurrentTime
    ) {
        // 1209600000 ms = two weeks
        val timestamp = model.timestamp.toTimestamp(currentTime, 1209600000L)

        if (timestamp != null) {
            if (model.topic != null) view.showDivider()
            view.showTimestamp()
            view.setTimestampText(timestamp)
            // A null content description leaves whatever the view already held unchanged.
            model.timestampContentDescription?.let { timestampContentDescription ->
                view.setTimestampContentDescription(timestampContentDescription)
            }
        } else {
            view.hideTimestamp()
            view.hideDivider()
        }
    }

    /**
     * LIVE replaces the timestamp with the live pulse. BREAKING hides the divider before
     * bindTimestamp runs, so the divider comes back only when a timestamp and a topic are both
     * present. model.badge.text is reachable because a matched type implies a non-null badge.
     */
    fun bindBadge(
        model: HierarchicalCollectionLargePromoViewModel,
        currentTime: CurrentTime
    ) {
        when (model.badge?.type) {
            TitleBadgeType.LIVE -> {
                view.showLivePulse(model.badge.text)
                view.hideTimestamp()
                view.hideDivider()
                view.hideBreaking()
            }
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                view.hideDivider()
                bindTimestamp(model, currentTime)
                view.showBreaking(model.badge.text)
            }
            null -> {
                view.hideLivePulse()
                bindTimestamp(model, currentTime)
                view.hideBreaking()
            }
        }
    }

    /**
     * With no topic the divider is hidden as well, matching bindTimestamp, which shows it only
     * when a topic exists.
     */
    fun bindTopic(model: HierarchicalCollectionLargePromoViewModel) {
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
     * bindTopic runs after bindBadge, so a missing topic hides any divider that bindTimestamp
     * showed. Padding and media duration depend only on the model.
     */
    fun render(
        model: HierarchicalCollectionLargePromoViewModel,
        imageLoader: ImageLoader,
        currentTime: CurrentTime,
        durationParser: DurationParser
    ) {
        model.image?.let {
            view.setImage(it, imageLoader)
        } ?: run {
            view.setPlaceholderImage()
        }
        view.setTitle(model.title)
        bindDescription(model)
        bindBadge(model, currentTime)
        bindTopic(model)
        applyBottomPadding(model)
        bindMediaTypeDuration(model, durationParser)
        view.setTopPadding(model.shouldAddTopPadding)
    }

    /**
     * Clears the image and listener; render must run again before the view shows content.
     */
    fun unbind() {
        view.clearImage()
        view.clearListener()
    }
}
