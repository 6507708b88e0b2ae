/*
 * Records the user-interaction action "error" with label "error_4200" each time an
 * InitialLoadError is published. The constructor registers the listener, and the class has no
 * unregister method.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.InitialLoadError
import uk.co.quarator.smpan.stats.StatisticsSender

class InitialLoadErrorStat(userInteractionStatisticsProvider: UserInteractionStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<InitialLoadError>{
    val uiStatsProvider = userInteractionStatisticsProvider
    init {
        eventBus.register(InitialLoadError::class.java, this)
    }

    /**
     * The event's contents are not read; only its arrival is recorded.
     */
    override fun invoke(event: uk.co.quarator.smpan.playercontroller.InitialLoadError) {
        uiStatsProvider.trackAction(UserInteractionStatisticsProvider.UIAction("error", "error_4200"), StatisticsSender.CUSTOM_PARAMS)
    }
}
