/*
 * Both default builders return the same network-availability rule; the general one is typed as the
 * concrete alias and the audio-simulcast one as FailoverRule.
 */
package uk.co.quarator.smpan.media.model.failover

import android.content.Context
import uk.co.quarator.smpan.FailoverRule

/** Live streams fail over when the device has a network, as on-demand items do. */
typealias NetworkAvailabilityFailoverRule = AndroidNetworkFailoverRule

object FailoverRuleFactory {
    @JvmStatic
    fun buildDefault(context: Context): NetworkAvailabilityFailoverRule = NetworkAvailabilityFailoverRule(context)
}

object AudioSimulcastFailoverRuleFactory {
    @JvmStatic
    fun buildDefault(context: Context): FailoverRule = FailoverRuleFactory.buildDefault(context)
}
