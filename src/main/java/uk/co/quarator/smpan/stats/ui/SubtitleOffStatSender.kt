/*
 * Records the action "positiveActionPerformed" with label "subtitles_off" for each SubtitleOff
 * event, listening from construction onward. The class has no unregister method.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SubtitleOff
import uk.co.quarator.smpan.stats.StatisticsSender

/**
 * The payload is not read, which is why the consumer can be typed as Any.
 */
internal class SubtitleOffStatSender(private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(SubtitleOff::class.java, this)
    }

    override fun invoke(payload: Any) {
        userInteractionStatisticsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("positiveActionPerformed", "subtitles_off"), StatisticsSender.CUSTOM_PARAMS)
    }
}
