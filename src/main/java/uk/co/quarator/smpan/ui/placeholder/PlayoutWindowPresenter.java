/*
 * Drives one embedded placeholder scene for a play request. The constructor puts the scene in its
 * starting state, starts the holding-image fetch and binds the play CTA. After that, the work is
 * split among three responsibilities. On attach, each responsibility is subscribed to player and
 * full-screen events, and the presenter subscribes itself to scene lifecycle events, which it
 * passes on to all of them. On detach, each responsibility may stop if required and its player and
 * full-screen subscriptions are removed.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ConfigListener2;
import lifecycle.FinishListener;
import lifecycle.FullScreenButtonEvent;
import lifecycle.HiddenListener;
import lifecycle.PlayButtonEvent;
import lifecycle.ResumeListener;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.AttachingAndDetachingPlayoutWindow;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.ControllingPlayback;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.ShowingAndHidingUIElements;

public class PlayoutWindowPresenter implements AttachmentDetachmentListener, HiddenListener, FinishListener, ConfigListener2, ResumeListener {

    public final SMPObservable observable;
    /**
     * Filled in the constructor in a fixed order, and every loop below calls the responsibilities
     * in that order.
     */
    public List<Responsibility> responsibilities = new ArrayList<>();
    public EmbeddedPlayoutWindowScene scene;
    public AndroidUINavigationController navigationController;

    public PlayoutWindowPresenter(
            final SMPCommandable commandable,
            SMPObservable observable,
            SMPUserInterface smpui,
            EmbeddedPlayoutWindowScene scene,
            PlayRequest request,
            ArtworkFetcher fetcher,
            AndroidUINavigationController navigationController,
            EmbeddedWindowPresentation presentation) {
        this.observable = observable;
        this.scene = scene;
        responsibilities.add(new AttachingAndDetachingPlayoutWindow(scene, request, smpui));
        responsibilities.add(new ShowingAndHidingUIElements(scene, request));
        responsibilities.add(new ControllingPlayback(commandable, request, presentation));
        // These calls set the starting state before any listener is registered: the default image
        // is shown, and the duration, guidance and play button are hidden.
        scene.showDefaultPlaceholderImage(fetcher.getDefaultImage());
        scene.hideDuration();
        scene.hideGuidanceMessage();
        scene.hidePlayButton();
        scene.setAspectRatio(presentation.widthHeightAspectRatio);
        this.navigationController = navigationController;
        // The holding image is set and shown only when the fetcher calls back, which may be after
        // this constructor returns; the bitmap is passed on as given, even if null.
        fetcher.fetchArtworkImage(request.getMediaContentHoldingImageURI().toString(), new ArtworkFetcher.Callback() {
            @Override
            public void onImageFetched(Bitmap bitmap) {
                scene.setHoldingImage(bitmap);
                scene.showHoldingImage();
            }
        });
        bindPlayCTA(commandable, scene, request, presentation);
    }

    @Override
    public void onConfigChanged() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.rotate();
        }
    }

    @Override
    public void attached() {
        // Registration happens on attach, not in the constructor, so events only reach the
        // responsibilities while the container is in a window.
        registerListeners(observable, navigationController);
    }


    public final void bindPlayCTA(SMPCommandable commandable, EmbeddedPlayoutWindowScene scene, PlayRequest request, EmbeddedWindowPresentation presentation) {
        // The CTA type is chosen once, at construction, from playInFullScreen; changing the
        // presentation later does not rebind it.
        if (presentation.playInFullScreen) {
            scene.addPlayCTAListener(new FullScreenButtonEvent(request, commandable));
        } else {
            scene.addPlayCTAListener(new PlayButtonEvent(request,commandable, scene));
        }
    }



    /**
     * Runs on each attach. Every responsibility is subscribed to full-screen, metadata, ended,
     * unprepared and stopping events, and then the presenter itself is subscribed to the scene's
     * lifecycle events.
     */
    public final void registerListeners(SMPObservable observable, AndroidUINavigationController navigationController) {
        for (Responsibility responsibility : responsibilities) {
            navigationController.addFullScreenListener(responsibility);
            observable.addMetadataListener(responsibility);
            observable.addEndedListener(responsibility);
            observable.addUnpreparedListener(responsibility);
            observable.addStoppingListener(responsibility);
        }
        scene.addOnHiddenListener(this);
        scene.addOnRotateListener(this);
        scene.addOnResumeListener(this);
        scene.addOnFinishListener(this);
    }

    public final void unregisterListeners(SMPObservable observable, AndroidUINavigationController navigationController) {
        for (Responsibility responsibility : responsibilities) {
            // Each responsibility gets its chance to stop before its subscriptions are removed,
            // while it is still receiving events.
            responsibility.stopOnDetachIfRequired();
            navigationController.removeFullScreenListener(responsibility);
            observable.removeMetadataListener(responsibility);
            observable.removeEndedListener(responsibility);
            observable.removeUnpreparedListener(responsibility);
            observable.removeStoppingListener(responsibility);
        }
    }

    @Override
    public void detached() {
        unregisterListeners(observable, navigationController);
    }

    @Override
    public void hidden() {
        // Hiding the scene pauses each responsibility in list order.
        for (Responsibility responsibility : responsibilities) {
            responsibility.pause();
        }
    }

    @Override
    public void onFinish() {
        for (Responsibility responsibility : responsibilities) {
            // Finishing is passed to every responsibility in the same order.
            responsibility.finish();
        }
    }

    @Override
    public void onResume() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.resume();
        }
    }
}
