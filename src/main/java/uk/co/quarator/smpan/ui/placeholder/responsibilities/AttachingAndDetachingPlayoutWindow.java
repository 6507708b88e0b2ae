/*
 * Keeps the embedded scene's playout window in step with the current media. Each metadata update
 * attaches the window fetched from the user interface when the update matches this placeholder's
 * play request, and detaches it otherwise. Ended and stopped events always detach. The
 * windowAttached flag keeps a repeated matching update from attaching a second time.
 */
package uk.co.quarator.smpan.ui.placeholder.responsibilities;

import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;
import uk.co.quarator.smpan.ui.placeholder.Responsibility;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@SMPUnpublished
public class AttachingAndDetachingPlayoutWindow implements Responsibility {

    public EmbeddedPlayoutWindowScene scene;
    public PlayRequest playRequest;
    public MediaMetadata currentMetadata;
    public PlayoutWindow playoutWindow;
    public SMPUserInterface userInterface;
    public boolean windowAttached = false;

    public AttachingAndDetachingPlayoutWindow(EmbeddedPlayoutWindowScene scene, PlayRequest playRequest, SMPUserInterface userInterface) {
        this.scene = scene;
        this.playRequest = playRequest;
        this.userInterface = userInterface;
    }

    /**
     * Fetches the window from the user interface on every attach and keeps it in the field, so
     * later detaches know that a window has been attached at least once.
     */
    public final void attachPlayoutWindow() {
        playoutWindow = userInterface.playoutWindow();
        scene.attachPlayoutWindow(playoutWindow);
        windowAttached = true;
    }

    public final void detachPlayoutWindow() {
        // Detaching is skipped only until the first attach. After that it runs whenever it is
        // called, even when the window is already detached.
        if(playoutWindow != null){
            scene.detachPlayoutWindow();
            windowAttached = false;
        }
    }

    /**
     * Returns false until the first metadata update arrives, because currentMetadata starts out
     * null.
     */
    public final boolean isCurrentMediaRequested() {
        return (currentMetadata != null && playRequest.isFor(currentMetadata.getMediaContentIdentified()));
    }

    @Override
    public void ended() {
        detachPlayoutWindow();
    }

    @Override
    public void mediaUpdated(MediaMetadata metadata) {
        currentMetadata = metadata;
        if (isCurrentMediaRequested()) {
            if(!windowAttached) {
                attachPlayoutWindow();
            }
        } else {
            detachPlayoutWindow();
        }
    }

    @Override
    public void stopped() {
        detachPlayoutWindow();
    }
}
