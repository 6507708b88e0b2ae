/*
 * Records the user-interaction action "error" with label "error_5000" each time an
 * AvailableCDNsExhaustedEvent is published. The constructor registers the listener, and the class
 * has no unregister method.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent
import uk.co.quarator.smpan.stats.StatisticsSender

class AvailableCDNsExhaustedStat(userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<AvailableCDNsExhaustedEvent>{
    val uiStatsProvider = userInteractionStatisticsProvider
    init {
        eventBus.register(AvailableCDNsExhaustedEvent::class.java, this)
    }

    override fun invoke(event: AvailableCDNsExhaustedEvent) {
        // The event's contents are not read; only its arrival is recorded.
        uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("error", "error_5000"), StatisticsSender.CUSTOM_PARAMS)
    }
}
