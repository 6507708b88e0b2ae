package uk.co.quarator.chrysalis.core.di.modules

import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.analytics.Analytics

/**
 * The push screens' analytics in this app: nothing is reported.
 */
class NoOpPushAdapter @Inject constructor() : Analytics
