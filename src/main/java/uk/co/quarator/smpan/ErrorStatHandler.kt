/*
 * Reports errors to AV reporting as they happen. Listeners registered at construction forward each
 * player error state and each progress-rate error. Each report carries a freshly built errored
 * heartbeat.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.avmonitoring.ProgressRateErrorListener
import uk.co.quarator.smpan.avmonitoring.ProgressRatePeriodicMonitor
import uk.co.quarator.smpan.media.errors.ProgressRateError
import uk.co.quarator.smpan.media.errors.SMPError

/** Reports the player's error states and progress-rate errors. */
internal class ErrorStatHandler(smp: SMP, commonAvReporting: CommonAvReporting, heartbeatBuilder: HeartbeatBuilder,
                                progressRatePeriodicMonitor: ProgressRatePeriodicMonitor) {
    init {
        smp.addErrorStateListener(object : SMPObservable.PlayerState.Error {
            override fun error(error: SMPError) = commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(), error)
            // Leaving the error state sends nothing; only entering it is reported.
            override fun leavingError() {}
        })
        progressRatePeriodicMonitor.addProgressRateErrorListener(object : ProgressRateErrorListener {
            // The ProgressRateError is passed as the SMPError argument of trackError, so both
            // kinds of error share one report path.
            override fun sendProgressRateError(progressRateError: ProgressRateError) =
                commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(), progressRateError)
        })
    }
}
