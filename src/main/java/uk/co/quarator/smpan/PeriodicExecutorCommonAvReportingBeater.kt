/*
 * Supplies heartbeat beats by scheduling a HeartbeatTimingRunnable on the PeriodicExecutor every
 * 10,000 ms. setBeatListener must be called before startBeating, or starting does nothing. Calling
 * reset unschedules the runnable so that a later start can schedule a fresh one.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.avmonitoring.HeartbeatTimingRule
import uk.co.quarator.smpan.timing.Interval
import uk.co.quarator.smpan.timing.PeriodicExecutor

class PeriodicExecutorCommonAvReportingBeater(private val periodicExecutor: PeriodicExecutor): BeatSource {
    companion object {
        const val INTERVAL_IN_MILLIS = 10_000
    }

    private var beatListener: BeatListener? = null
    private var heartbeatRunnable: Runnable? = null
    private var beating = false

    override fun reset() {
        // Does nothing when no runnable is scheduled; clearing beating lets the next startBeating
        // schedule again.
        heartbeatRunnable?.let {
            periodicExecutor.stopRunnable(it)
            heartbeatRunnable = null
            beating = false
        }
    }

    override fun setBeatListener(heartBeatListener: BeatListener) {
        beatListener = heartBeatListener
    }

    override fun startBeating() {
        // Repeated starts while running return here, so only one runnable is ever scheduled at a
        // time.
        if(beating) return
        beatListener?.let {
            // Each start builds a new rule and runnable around the current listener.
            heartbeatRunnable = HeartbeatTimingRunnable(HeartbeatTimingRule(), it)
            periodicExecutor.startRunning(heartbeatRunnable!!, Interval.fromMillis(INTERVAL_IN_MILLIS.toLong()))
            beating = true
        }
    }
}
