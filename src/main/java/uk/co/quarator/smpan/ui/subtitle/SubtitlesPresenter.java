/*
 * Connects the subtitle controls to the player. Button clicks send subtitle-on or subtitle-off
 * commands. Subtitle status events from the observable decide which button, if any, the controls
 * display. The status listener is registered in the constructor, added again by attached and
 * removed by detached.
 */
package uk.co.quarator.smpan.ui.subtitle;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.ButtonEvent;

@SMPUnpublished
public final class SubtitlesPresenter implements AttachmentDetachmentListener{

    public final SMPObservable.SubtitlesStatusListener statusListener;
    public final SMPCommandable commandable;
    public final SMPObservable observable;

    public SubtitlesPresenter(SMPCommandable commandable, SMPObservable observable, final SubtitleControlsScene controls) {
        this.commandable = commandable;
        this.observable = observable;

        // Clicks go straight to the commandable; the button shown changes only when the observable
        // later reports the new status.
        controls.setTurnOnSubtitlesListener(new ButtonEvent() {
            @Override
            public void clicked() {
                commandable.subtitlesOn();
            }
        });

        controls.setTurnOffSubtitlesListener(new ButtonEvent() {
            @Override
            public void clicked() {
                commandable.subtitlesOff();
            }
        });

        // Each status maps to one control call: available shows the button, off offers turn-on, on
        // offers turn-off, and unavailable hides it.
        statusListener = new SMPObservable.SubtitlesStatusListener() {

            @Override
            public void subtitlesAreAvailable() {
                controls.showSubtitlesButton();
            }

            @Override
            public void subtitlesAreOff() {
                controls.showTurnSubtitlesOnButton();
            }

            @Override
            public void subtitlesAreOn() {
                controls.showTurnSubtitlesOffButton();
            }

            @Override
            public void subtitlesAreUnavailable() {
                controls.hideSubtitlesButton();
            }

        };
        observable.addSubtitlesStatusListener(statusListener);
    }

    @Override
    public void attached() {
        observable.addSubtitlesStatusListener(statusListener);
    }

    @Override
    public void detached() {
        // Removes the same listener instance that the add calls registered, so a detach followed
        // by attach restores status updates.
        observable.removeSubtitleStatusListener(statusListener);
    }
}
