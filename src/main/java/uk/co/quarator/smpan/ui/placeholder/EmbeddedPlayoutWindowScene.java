/*
 * Declares what a presenter can ask of the placeholder view, on top of the holding-image
 * operations it inherits. These are registering lifecycle and play CTA listeners, hosting or
 * removing a playout window, setting the aspect ratio and default image, and showing or hiding the
 * duration, guidance message and play button.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

import lifecycle.ConfigListener2;
import lifecycle.FinishListener;
import lifecycle.HiddenListener;
import lifecycle.ResumeListener;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.playoutwindow.HoldingImageScene;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@SMPUnpublished
public interface EmbeddedPlayoutWindowScene extends HoldingImageScene {

    void addOnFinishListener(FinishListener finishListener);

    void addOnHiddenListener(HiddenListener hiddenListener);

    void addOnResumeListener(ResumeListener resumeListener);

    void addOnRotateListener(ConfigListener2 rotateListener);

    void addPlayCTAListener(ButtonEvent playCTAListener);

    void attachPlayoutWindow(PlayoutWindow playoutWindow);

    void detachPlayoutWindow();

    void hideDuration();

    void hideGuidanceMessage();

    void hidePlayButton();

    /**
     * The ratio is the width divided by the height.
     */
    void setAspectRatio(float ratio);

    void setDurationAccessibility(String accessibleDuration);

    void showDefaultPlaceholderImage(Bitmap bitmap);

    void showDuration(String duration);

    void showGuidanceMessage(String message);

    void showPlayButton();
}
