/*
 * Click handler for the embedded placeholder. It clears the scene's pre-playback overlays and then
 * loads and plays the stored request through the commandable.
 */
package lifecycle;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;

public class PlayButtonEvent implements ButtonEvent {

    public PlayRequest playRequest;
    public SMPCommandable commandable;
    public EmbeddedPlayoutWindowScene playoutScene;

    public PlayButtonEvent(PlayRequest playRequest, SMPCommandable commandable, EmbeddedPlayoutWindowScene playoutScene) {
        this.playRequest = playRequest;
        this.commandable = commandable;
        this.playoutScene = playoutScene;
    }

    @Override
    public void clicked() {
        // The play button, holding image, guidance message and duration are all hidden before
        // loading, so none of them remain over the playout.
        playoutScene.hidePlayButton();
        playoutScene.hideHoldingImage();
        playoutScene.hideGuidanceMessage();
        playoutScene.hideDuration();
        // The request is loaded before play is called, so play acts on the request just loaded.
        commandable.load(playRequest);
        commandable.play();
    }
}
