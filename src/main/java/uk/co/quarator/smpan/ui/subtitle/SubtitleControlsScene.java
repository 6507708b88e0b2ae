/*
 * View contract for the subtitle toggle: it takes click callbacks for turning subtitles on and
 * off, and shows, swaps or hides the button.
 */
package uk.co.quarator.smpan.ui.subtitle;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.ButtonEvent;

@SMPUnpublished
public interface SubtitleControlsScene {
    public void setTurnOnSubtitlesListener(ButtonEvent buttonEvent);
    public void setTurnOffSubtitlesListener(ButtonEvent buttonEvent);
    public void showSubtitlesButton();
    public void showTurnSubtitlesOnButton();
    public void showTurnSubtitlesOffButton();
    public void hideSubtitlesButton();
}
