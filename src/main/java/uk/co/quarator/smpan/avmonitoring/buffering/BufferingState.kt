/*
 * Buffering states react to these four signals from a buffering counter.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

interface BufferingState {

    fun bufferingStarted()
    fun bufferingEnded()
    fun failover()
    fun seeking()

}
