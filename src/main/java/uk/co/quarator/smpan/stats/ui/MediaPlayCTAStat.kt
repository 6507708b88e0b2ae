/*
 * Records the action "getRendererBuilderFor" with label "play" each time a LoadInvokedEvent is
 * published.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.stats.StatisticsSender

/**
 * The consumer is typed as Any because the handler never reads the event, though only
 * LoadInvokedEvent is registered.
 */
internal class MediaPlayCTAStat(private val uiStatsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(LoadInvokedEvent::class.java, this)
    }

    override fun invoke(event: Any) {
        uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("getRendererBuilderFor", "play"), StatisticsSender.CUSTOM_PARAMS)
    }
}
