/*
 * Contract for a component that can show a volume control.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
interface CanManageAudioVolume {
    fun showVolume()
}
