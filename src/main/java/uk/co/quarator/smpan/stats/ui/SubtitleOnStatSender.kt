/*
 * Records the action "positiveActionPerformed" with label "subtitles_on" for each SubtitleOn
 * event, listening from construction onward. The class has no unregister method.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SubtitleOn
import uk.co.quarator.smpan.stats.StatisticsSender

internal class SubtitleOnStatSender(private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(SubtitleOn::class.java, this)
    }

    /**
     * The payload is not read, which is why the consumer can be typed as Any.
     */
    override fun invoke(payload: Any) {
        userInteractionStatisticsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("positiveActionPerformed", "subtitles_on"), StatisticsSender.CUSTOM_PARAMS)
    }
}
