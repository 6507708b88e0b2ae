/*
 * Contract for objects that supply announcement text through getMessage.
 */
package uk.co.quarator.smpan.accessibility;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

/**
 * An announcement message holder
 */
@SMPUnpublished
public interface AnnouncementMessage {
    String getMessage();
}
