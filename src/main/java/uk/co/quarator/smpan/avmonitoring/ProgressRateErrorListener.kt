/*
 * Callback that receives a progress rate error from a monitor.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.media.errors.ProgressRateError

interface ProgressRateErrorListener {
    fun sendProgressRateError(progressRateError: ProgressRateError)
}
