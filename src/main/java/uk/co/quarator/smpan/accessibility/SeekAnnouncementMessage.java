/*
 * Builds a seek announcement from a media progress object, spelling out both the position and the
 * end time in words.
 */
package uk.co.quarator.smpan.accessibility;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.ui.FormattedTime;

/**
 * A seeking announcement message holder
 */
@SMPUnpublished
public class SeekAnnouncementMessage implements AnnouncementMessage {
    public MediaProgress progress;

    public SeekAnnouncementMessage(MediaProgress mediaProgress) {
        progress = mediaProgress;
    }

    @Override
    public String getMessage() {
        // Both times are read each time this runs, not at construction, so a progress later
        // assigned to the public field is used.
        return String.format("Seeking to %s of %s",
                                FormattedTime.fromMilliseconds(progress.getPositionInMilliseconds()).toWords(),
                                FormattedTime.fromMilliseconds(progress.getEndTimeInMilliseconds()).toWords());
    }
}
