/*
 * Click handler that asks the commandable to load the stored play request in full-screen mode.
 */
package lifecycle;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.ButtonEvent;

public class FullScreenButtonEvent implements ButtonEvent {

    public PlayRequest playRequest;
    public SMPCommandable commandable;

    public FullScreenButtonEvent(PlayRequest playRequest, SMPCommandable commandable) {
        this.playRequest = playRequest;
        this.commandable = commandable;
    }

    @Override
    public void clicked() {
        // The fields are public and read only at click time, so reassigning them before a click
        // changes which request or player is used.
        commandable.loadFullScreen(playRequest);
    }
}
