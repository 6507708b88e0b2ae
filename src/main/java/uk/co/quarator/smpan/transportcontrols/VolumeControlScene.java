/*
 * Interface with one action that shows a volume control.
 */
package uk.co.quarator.smpan.transportcontrols;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface VolumeControlScene {
    void showVolumeControl();
}
