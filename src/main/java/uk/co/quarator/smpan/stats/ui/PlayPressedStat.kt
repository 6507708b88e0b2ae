/*
 * Records the action "positiveActionPerformed" with label "resume", not "play", for each
 * PlayPressed event, listening from construction onward.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlayPressed
import uk.co.quarator.smpan.stats.StatisticsSender

internal class PlayPressedStat(private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(PlayPressed::class.java, this)
    }

    /**
     * The payload is not read, so the consumer is typed as Any.
     */
    override fun invoke(payload: Any) {
        userInteractionStatisticsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("positiveActionPerformed", "resume"), StatisticsSender.CUSTOM_PARAMS)
    }

}
