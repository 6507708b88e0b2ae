/*
 * Contract for a view that shows an SMPError with a primary and a secondary button event, and
 * hides it again.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.ui.ButtonEvent;

@SMPUnpublished
public interface ErrorMessageScene {
    public void showError(SMPError error, ButtonEvent primaryButtonEvent, ButtonEvent secondaryButtonEvent);
    void hideError();
}
