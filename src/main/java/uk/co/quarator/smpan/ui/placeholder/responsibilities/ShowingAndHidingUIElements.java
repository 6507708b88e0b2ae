/*
 * Switches the embedded scene's placeholder elements (play button, holding image, guidance message
 * and duration) according to player events for one play request. Idle shows the guidance message,
 * the duration and the play button. Ended and stopped bring back the holding image and the play
 * button. A metadata update for other media resets the placeholder, while an update matching the
 * request leaves the scene alone.
 */
package uk.co.quarator.smpan.ui.placeholder.responsibilities;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;
import uk.co.quarator.smpan.ui.FormattedTime;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;
import uk.co.quarator.smpan.ui.placeholder.Responsibility;

@SMPUnpublished
public class ShowingAndHidingUIElements implements Responsibility {

    public EmbeddedPlayoutWindowScene scene;

    public PlayRequest playRequest;
    public MediaMetadata currentMetadata;

    public ShowingAndHidingUIElements(EmbeddedPlayoutWindowScene scene, PlayRequest playRequest) {
        this.scene = scene;
        this.playRequest = playRequest;
    }

    private boolean isCurrentMediaRequested() {
        return (currentMetadata != null && playRequest.isFor(currentMetadata.getMediaContentIdentified()));
    }

    /**
     * Shows nothing when the request carries no guidance message, so the scene keeps whatever it
     * already shows.
     */
    public final void showGuidanceMessage() {
        if (playRequest.hasGuidanceMessage()) {
            scene.showGuidanceMessage(playRequest.getMediaGuidanceMessage().toString());
        }
    }

    /**
     * Takes the request and scene as arguments rather than reading the fields, though every call
     * here passes the fields. A duration equal to UNKNOWN returns before the scene is touched.
     * Otherwise a value such as 90000 ms is formatted once and sent twice: as digital time for
     * display and as words for accessibility.
     */
    public final void showMediaDuration(PlayRequest playRequest, EmbeddedPlayoutWindowScene scene) {
        TimeStamp timeStamp = playRequest.getMediaDuration();
        if (timeStamp == MediaDuration.UNKNOWN) {
            return;
        }

        FormattedTime formattedTime = FormattedTime.fromMilliseconds(timeStamp.toMilliseconds());
        scene.showDuration(formattedTime.toDigitalTime());
        scene.setDurationAccessibility(formattedTime.toWords());
    }

    @Override
    public void ended() {
        scene.showHoldingImage();
        scene.showPlayButton();
        showGuidanceMessage();
    }

    @Override
    public void idle() {
        showGuidanceMessage();
        if (playRequest.getMediaDuration().isKnown()) {
            showMediaDuration(playRequest, scene);
        }
        scene.showPlayButton();
    }

    @Override
    public void mediaUpdated(MediaMetadata metadata) {
        currentMetadata = metadata;
        // Only metadata for other media resets the placeholder. When the current media is the
        // requested one, the scene is left as it is for playback.
        if (!isCurrentMediaRequested()) {
            scene.showPlayButton();
            scene.showHoldingImage();
            showMediaDuration(playRequest, scene);
        }
    }

    @Override
    public void stopped() {
        scene.showHoldingImage();
        scene.showPlayButton();
    }
}
