/*
 * Gates a BeatListener behind a timing rule: each run forwards a beat only when the rule is
 * satisfied.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.avmonitoring.HeartbeatTimingRule

internal class HeartbeatTimingRunnable(private val heartbeatTimingRule: HeartbeatTimingRule, private val heartBeatListener: BeatListener) : Runnable {

    override fun run() {
        if (heartbeatTimingRule.timingRuleSatisfied()) {
            heartBeatListener.beat()
        }
    }
}
