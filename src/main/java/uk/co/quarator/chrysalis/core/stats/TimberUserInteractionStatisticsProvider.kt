/*
 * Implements the user-interaction statistics interface by writing each action and its custom
 * parameters to the Timber debug log; it sends no analytics events itself.
 */
package uk.co.quarator.chrysalis.core.stats

import timber.log.Timber
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

class TimberUserInteractionStatisticsProvider : UserInteractionStatisticsProvider {
    override fun trackAction(action: UserInteractionStatisticsProvider.UIAction, customParams: Map<String, String>) {
        Timber.d("trackAction $action $customParams")
    }
}
