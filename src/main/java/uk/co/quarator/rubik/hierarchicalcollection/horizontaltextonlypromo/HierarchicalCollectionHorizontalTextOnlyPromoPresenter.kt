/*
 * Works out what a horizontal text-only promo shows from its view model and drives the view
 * interface through small render steps. render runs them in a fixed order: title, topic, bottom
 * padding, media type, then badge. The badge step comes last because it can hide the timestamp and
 * divider or render the timestamp itself. The divider is only shown from the timestamp step, and
 * only when a topic exists. The presenter keeps no state apart from the view.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo

import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

class HierarchicalCollectionHorizontalTextOnlyPromoPresenter(private val view: HierarchicalCollectionHorizontalTextOnlyPromoView) {
    /**
     * Padding is added only when the topic is null and the timestamp is NoTimestamp. For example,
     * a model with a topic but no timestamp gets false.
     */
    private fun updateBottomPadding(viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel) {
        val shouldAddPaddingToTitleWhenThereIsNoContentBelow = viewModel.topic == null && viewModel.timestamp == LastUpdated.NoTimestamp
        view.setBottomPadding(shouldAddPaddingToTitleWhenThereIsNoContentBelow)
    }

    /**
     * The fallback after the elvis operator runs only when mediaType is null, because the let
     * block ends in an if statement and returns Unit. With a media type but no duration, the label
     * keeps the watch or listen word set by the page-type setup.
     */
    private fun renderMediaType(viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel, durationParser: DurationParser) {
        viewModel.mediaType?.let {
            when (it.type) {
                AVType.AUDIO -> view.setupAudioPageType()
                AVType.VIDEO -> view.setupVideoPageType()
            }
            val duration = it.duration
            if (duration != null) {
                val sub6Duration = durationParser.convertDurationToHHMMSS(duration = duration)
                val durationContentDescription = durationParser.convertDurationToHHMMSSText(duration = duration)
                view.setupMediaTypeDuration(sub6Duration, durationContentDescription)
            }
        } ?: apply {
            view.hideMediaType()
            view.hideDuration()
        }
    }

    /**
     * When toTimestamp returns null, both the timestamp and the divider are hidden. The content
     * description is only set when the model has one, otherwise the view keeps whatever it had
     * before.
     */
    private fun renderTimestamp(viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel, clock: CurrentTime) {
        // 1209600000 ms is two weeks
        val timestamp = viewModel.timestamp.toTimestamp(clock, 1209600000L)

        if (timestamp != null) {
            viewModel.topic?.let { view.showDivider() }
            view.showTimestamp()
            view.setTimestampText(timestamp)
            viewModel.timestampContentDescription?.let { view.setTimestampContentDescription(it) }
        } else {
            view.hideTimestamp()
            view.hideDivider()
        }
    }

    /**
     * LIVE never calls renderTimestamp, so a live promo shows no timestamp or divider. BREAKING
     * hides the divider first, then lets renderTimestamp show it again when there is both a
     * timestamp and a topic. With no badge, the timestamp is handled as for BREAKING and the
     * breaking badge is hidden.
     */
    private fun renderBadge(viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel, clock: CurrentTime) {
        when (viewModel.badge?.type) {
            TitleBadgeType.LIVE -> {
                view.showLivePulse(viewModel.badge.text)
                view.hideTimestamp()
                view.hideDivider()
                view.hideBreaking()
            }
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                view.hideDivider()
                renderTimestamp(viewModel, clock)
                view.showBreaking(viewModel.badge.text)
            }
            null -> {
                view.hideLivePulse()
                renderTimestamp(viewModel, clock)
                view.hideBreaking()
            }
        }
    }

    /**
     * As in renderMediaType, the fallback runs only for a null topic, because the let block
     * returns Unit. The divider is only ever hidden here, never shown.
     */
    private fun renderTopic(viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel) {
        viewModel.topic?.let {
            view.setTopic(it.text)
            view.showTopic()
            view.setTopicContentDescription(it.text)
        } ?: apply {
            view.hideTopic()
            view.hideDivider()
        }
    }

    fun render(model: HierarchicalCollectionHorizontalTextOnlyPromoViewModel, currentTime: CurrentTime, durationParser: DurationParser) {
        view.setTitle(model.title)
        renderTopic(model)
        updateBottomPadding(model)
        renderMediaType(model, durationParser)
        renderBadge(model, currentTime)
    }

    /**
     * Only the topic link listener is cleared. Nothing else is reset.
     */
    fun unbind() {
        view.clearListener()
    }
}
