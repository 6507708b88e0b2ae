/*
 * Holds a bit rate in bits per second; conversion to kilobits truncates, so 1999 gives 1.
 */
package uk.co.quarator.smpan.playercontroller.media

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
data class MediaBitrate(val bitsPerSecond: Int) {
    fun toKilobitsPerSecond(): Int {
        return bitsPerSecond / 1000
    }
}
