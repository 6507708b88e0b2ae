/*
 * Contract that the playout presenter drives. It reports surface attach and detach through
 * SurfaceStateListener and takes aspect ratio, scale type, loading and accessibility updates. It
 * also exposes the subtitles holder and the error scene, and lets listeners follow overlay
 * buttons, user interaction and window attachment.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.Surface;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;
import uk.co.quarator.smpan.ui.transportcontrols.AccessibilityViewModel;

@SMPUnpublished
public interface PlayoutWindowScene {
    /**
     * Receives the Surface to draw video on when it becomes available, and again when it goes
     * away.
     */
    public interface SurfaceStateListener {
        void attached(Surface surface);
        void detached(Surface surface);
    }

    public void setSurfaceStateListener(SurfaceStateListener surfaceStateListener);

    public void addShowOverlayListener(ButtonEvent buttonEvent);

    public void addHideOverlayListener(ButtonEvent buttonEvent);

    public SubtitlesHolder subtitlesHolder();

    void setAspectRatio(float aspectRatio);

    void setScaleType(PlaybackMode scaleType);

    public void showLoading();

    void hideLoading();

    void setAccessibilityViewModel(AccessibilityViewModel accessibilityViewModel);

    void addWindowAttachmentStateListeners(AttachmentDetachmentListener attachmentDetachmentListener);

    /**
     * Told when the user starts and stops interacting with the window.
     */
    interface InteractionListener {
        void interactionStarted();

        void interactionStopped();
    }

    void addInteractionListener(InteractionListener listener);
    
    void preventInteraction();

    void allowInteraction();

    ErrorMessageScene errorMessageScene();
}
