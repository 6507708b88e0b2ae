/*
 * Receives focus gain and three kinds of focus loss, split by whether ducking applies.
 */
package uk.co.quarator.smpan.audio.focus

internal interface AudioFocusStateListener {

    fun gain()
    fun lossNonDuckablePermanent()
    fun lossNonDuckableTemporary()
    fun lossDuckable()

}
