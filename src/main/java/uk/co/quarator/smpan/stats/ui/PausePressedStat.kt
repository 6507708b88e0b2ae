/*
 * Records the action "positiveActionPerformed" with label "pause" for each PausePressed event,
 * listening from construction onward.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PausePressed
import uk.co.quarator.smpan.stats.StatisticsSender

internal class PausePressedStat(private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(PausePressed::class.java, this)
    }

    /**
     * The payload is not read, which is why the consumer can be typed as Any.
     */
    override fun invoke(payload: Any) {
        userInteractionStatisticsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("positiveActionPerformed", "pause"), StatisticsSender.CUSTOM_PARAMS)
    }
}
