/*
 * Records the action "positiveActionPerformed" with label "seek" for each SeekEvent. If TrackScrub
 * is on the same bus, one seek yields both this UI action and a scrub report.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.stats.StatisticsSender

internal class SeekStat(private val uiStatsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<SeekEvent> {

    init {
        eventBus.register(SeekEvent::class.java, this)
    }

    override fun invoke(event: SeekEvent) {
        uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("positiveActionPerformed", "seek"), StatisticsSender.CUSTOM_PARAMS)
    }
}
