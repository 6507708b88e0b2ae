/*
 * Wraps a playback rate and pushes it to a Decoder via setPlaybackrate.
 */
package uk.co.quarator.smpan

data class Rate(val rate: Float) {

    internal fun applyTo(decoder: Decoder) {
        decoder.setPlaybackrate(rate)
    }
}
