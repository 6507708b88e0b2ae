/*
 * Interface with one method that announces an accessibility message.
 */
package uk.co.quarator.smpan.ui.accessibility;

import uk.co.quarator.smpan.accessibility.AnnouncementMessage;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface AccessibilityHelper {
    void announceMessage(AnnouncementMessage message);
}
