/*
 * Shows player errors and holding artwork on the playout window. The constructor builds and
 * subscribes an error listener and a metadata listener and keeps them in fields, so detach removes
 * those same instances and attach adds them back. An error hides the chrome, blocks interaction
 * and shows a message with two buttons: one stops the player and the other plays again, and each
 * first hides the error and restores interaction. Leaving the error state clears the message.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.graphics.Bitmap;

import uk.co.quarator.smpan.media.model.MediaText;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;

@SMPUnpublished
public final class ErrorMessagePresenter implements AttachmentDetachmentListener {
    public SMPObservable observable;
    public SMPObservable.PlayerState.Error errorListener;
    public SMPObservable.MetadataListener metadataListener;
    /**
     * Receives fetched artwork. It is kept apart from the error scene passed to the constructor,
     * though the playout window may return one object for both.
     */
    public final HoldingImageScene holdingImageScene;

    public ErrorMessagePresenter(final SMPCommandable commandable, SMPObservable observable, final ErrorMessageScene scene,
                                 final ArtworkFetcher fetcher, final SMPChrome chrome,
                                 final PlayoutWindowScene playoutWindowScene, HoldingImageScene holdingImageScene) {

        this.observable = observable;
        this.holdingImageScene = holdingImageScene;
        // These calls set the listener fields that attached and detached rely on, so the fields
        // are filled as soon as the object exists.
        registerErrorListener(commandable, observable, scene, chrome, playoutWindowScene);

        registerMetadataListener(observable, scene, fetcher);
    }

    @Override
    public void attached()
    {
        observable.addMetadataListener(metadataListener);
        observable.addErrorStateListener(errorListener);
    }

    @Override
    public void detached()
    {
        observable.removeMetadataListener(metadataListener);
        observable.removeErrorStateListener(errorListener);
    }

    public final void registerMetadataListener(SMPObservable observable, final ErrorMessageScene scene, final ArtworkFetcher fetcher) {
        metadataListener = new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata newMetaData) {
                // A null holding image skips the fetch and leaves the current image unchanged.
                // Otherwise the image text is passed to the fetcher as a string, and the bitmap
                // goes to the holding image scene when the callback runs.
                MediaText uri = newMetaData.getMediaContentHoldingImage();
                if (uri != null) {
                    fetcher.fetchArtworkImage(uri.toString(), new ArtworkFetcher.Callback() {
                        @Override
                        public void onImageFetched(Bitmap bitmap) {
                            holdingImageScene.setHoldingImage(bitmap);
                        }
                    });
                }
            }
        };
        observable.addMetadataListener(metadataListener);
    }

    public final void registerErrorListener(final SMPCommandable commandable, SMPObservable observable, final ErrorMessageScene errorMessageScene,
                                       final SMPChrome chrome, final PlayoutWindowScene playoutWindowScene) {

        errorListener = new SMPObservable.PlayerState.Error() {
            @Override
            public void error(SMPError error) {
                // Compares the exact class, so only PlayableContentNotAvailableError itself is
                // ignored; a subclass of it would still show the error.
                if(!error.getClass().equals(PlayableContentNotAvailableError.class)) {
                    chrome.hideChrome();
                    playoutWindowScene.preventInteraction();
                    playoutWindowScene.hideLoading();
                    // The first button stops playback and the second plays again. Both hide the
                    // error and allow interaction before sending their command, so the window
                    // accepts touches again.
                    errorMessageScene.showError(error, new ButtonEvent() {
                        @Override
                        public void clicked() {
                            errorMessageScene.hideError();
                            playoutWindowScene.allowInteraction();
                            commandable.stop();
                        }
                    }, new ButtonEvent() {
                        @Override
                        public void clicked() {
                            errorMessageScene.hideError();
                            playoutWindowScene.allowInteraction();
                            commandable.play();
                        }
                    });
                }
            }

            // Clears the message and the interaction block but does not show the chrome again; the
            // error hid it.
            @Override
            public void leavingError() {
                errorMessageScene.hideError();
                playoutWindowScene.allowInteraction();
            }
        };
        observable.addErrorStateListener(errorListener);
    }
}
