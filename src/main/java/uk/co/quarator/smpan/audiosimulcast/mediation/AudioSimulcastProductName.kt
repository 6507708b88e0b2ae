/*
 * Wraps the product name string, and toString returns it unchanged for user-agent tokens.
 */
package uk.co.quarator.smpan.audiosimulcast.mediation

@JvmInline
value class AudioSimulcastProductName(private val s: String) {
    override fun toString(): String = s
}
