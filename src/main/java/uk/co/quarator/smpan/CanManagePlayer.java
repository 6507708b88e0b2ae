/*
 * Contract for attaching a Decoder as the managed player and later detaching it.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface CanManagePlayer {
    void attachPlayer(Decoder player);
    void detachPlayer();
}
