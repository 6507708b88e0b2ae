/*
 * Receiver of buffering start, end and reset notices.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

interface BufferingCounterDelegate {
    fun bufferingStarted()
    fun bufferingEnded()
    fun resetBuffering()
}
