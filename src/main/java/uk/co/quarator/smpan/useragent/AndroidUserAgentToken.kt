/*
 * Supplies the Android platform part of a user agent, built once at construction; for example "12"
 * gives "(Android 12)".
 */
package uk.co.quarator.smpan.useragent

import uk.co.quarator.smpan.annotation.ExoplayerAdapterUnpublished

@ExoplayerAdapterUnpublished
class AndroidUserAgentToken(androidVersion: String) : UserAgentToken() {
    private val userAgentString: String = "(Android " + androidVersion + ")"

    override fun getAsString(): String = userAgentString
}
