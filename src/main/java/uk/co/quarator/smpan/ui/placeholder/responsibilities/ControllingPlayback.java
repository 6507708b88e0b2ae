/*
 * Learns the current item from mediaUpdated and whether full screen is active from the full-screen
 * calls. It acts on stop, pause and finish only when both show the player is showing this window's
 * item here.
 */
package uk.co.quarator.smpan.ui.placeholder.responsibilities;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.placeholder.Responsibility;

/**
 * Keeps playback of the window's own item in step with the window: hidden pauses it; detached or
 * finished stops it, unless it went on in full screen.
 */
public class ControllingPlayback implements Responsibility {
    private final SMPCommandable commandable;
    private final PlayRequest playRequest;
    /**
     * Null until the first mediaUpdated, so every command is skipped before then.
     */
    private MediaMetadata currentMetadata;
    /**
     * True from the start of a full-screen transition until exitFullScreen; while it is true the
     * window leaves playback alone.
     */
    private boolean inFullScreen;

    public ControllingPlayback(SMPCommandable commandable, PlayRequest playRequest, EmbeddedWindowPresentation presentation) {
        this.commandable = commandable;
        this.playRequest = playRequest;
    }

    private boolean playsThisWindowsItem() {
        // For example, metadata for another item gives false, and so does this item while in full
        // screen; in both cases no command is sent.
        return currentMetadata != null && playRequest.isFor(currentMetadata.getMediaContentIdentified()) && !inFullScreen;
    }

    @Override public void mediaUpdated(MediaMetadata metadata) { currentMetadata = metadata; }

    @Override public void fullScreenTransitionStart() { inFullScreen = true; }

    @Override public void exitFullScreen() { inFullScreen = false; }

    @Override public void stopOnDetachIfRequired() {
        if (playsThisWindowsItem()) commandable.stop();
    }

    @Override public void pause() {
        if (playsThisWindowsItem()) commandable.pause();
    }

    @Override public void finish() {
        if (playsThisWindowsItem()) commandable.stop();
    }
}
