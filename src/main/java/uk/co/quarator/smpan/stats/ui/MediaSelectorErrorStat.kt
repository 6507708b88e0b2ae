/*
 * Records an error action whenever media resolution fails, choosing the label from the kind of
 * smpError carried on the MediaResolverErrorEvent. The constructor registers the listener, and the
 * class has no unregister method.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent
import uk.co.quarator.smpan.stats.StatisticsSender

class MediaSelectorErrorStat(userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<MediaResolverErrorEvent> {
    val uiStatsProvider: UserInteractionStatisticsProvider = userInteractionStatisticsProvider

    init {
        eventBus.register(MediaResolverErrorEvent::class.java, this)
    }

    override fun invoke(event: MediaResolverErrorEvent) {
        // The is check also matches subclasses, so any PlayableContentNotAvailableError maps to
        // "dash_unavailable". Every other error, for example a different error type on the same
        // event, maps to "error_1052".
        if (event.smpError is PlayableContentNotAvailableError) {
                uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("error", "dash_unavailable"), StatisticsSender.CUSTOM_PARAMS)
            }
        else { uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("error", "error_1052"), StatisticsSender.CUSTOM_PARAMS) }
    }
}
