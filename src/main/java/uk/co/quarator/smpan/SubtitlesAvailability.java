/*
 * Mutable holder for one public subtitle-availability flag, false until set.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class SubtitlesAvailability {
    public boolean areSubtitlesAvailable;
}
