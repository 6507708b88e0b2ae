/*
 * Ties a holding image scene to player events while the view is attached: a playing event hides
 * the image and an ended event shows it. The listeners are built once in the constructor, so
 * detached removes the very instances that attached added.
 */
package holdingimage;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.playoutwindow.HoldingImageScene;

/** Shows the holding image until the video plays, and again once it has ended. */
public final class HoldingImagePresenter implements AttachmentDetachmentListener {
    private final SMPObservable observable;
    private final SMPObservable.PlayerState.Playing playing;
    private final SMPObservable.PlayerState.Ended ended;

    public HoldingImagePresenter(SMPObservable observable, final HoldingImageScene scene) {
        this.observable = observable;
        playing = new SMPObservable.PlayerState.Playing() {
            @Override public void playing() { scene.hideHoldingImage(); }

            // Leaving playing does nothing, so the image stays hidden after playback stops until
            // an ended event arrives.
            @Override public void leavingPlaying() {}
        };
        ended = scene::showHoldingImage;
    }

    @Override
    public void attached() {
        observable.addPlayingListener(playing);
        observable.addEndedListener(ended);
    }

    @Override
    public void detached() {
        observable.removePlayingListener(playing);
        observable.removeEndedListener(ended);
    }
}
