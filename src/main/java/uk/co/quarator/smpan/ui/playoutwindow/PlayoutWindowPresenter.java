/*
 * Connects a playout window scene to the player. Listeners on the SMPObservable drive the view's
 * scale type, loading indicator, aspect ratio and subtitle visibility. A surface state listener on
 * the view hands the video surface and the subtitles holder to CanManageSurfaces. All six
 * observable listeners are created and registered in the constructor, added again by attached()
 * and removed by detached(), so the same instances are used for the presenter's whole life.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.Surface;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.transportcontrols.AccessibilityViewModel;

@SMPUnpublished
@SMPKeep
public final class PlayoutWindowPresenter implements AttachmentDetachmentListener {

    private final PlayoutWindowScene playoutWindowView;
    private final SMPCommandable smp;
    private SMPObservable smpObservable;
    private CanManageSurfaces canManageSurfaces;
    private final SMPObservable.SubtitlesStatusListener subtitlesStatusListener;
    private final SMPObservable.PlayerState.Playing playingListener;
    private final SMPObservable.PlayerState.Paused pausedListener;
    private final SMPObservable.PlayerState.Loading bufferingListener;
    private final SMPObservable.MediaEncodingListener mediaEncodingListener;
    private final SMPObservable.MetadataListener mMetadataListener;

    public PlayoutWindowPresenter(final PlayoutWindowScene playoutWindowView, SMPCommandable smp, SMPObservable smpObservable, CanManageSurfaces canManageSurfaces) {
        this.playoutWindowView = playoutWindowView;
        this.smp = smp;
        this.smpObservable = smpObservable;
        this.canManageSurfaces = canManageSurfaces;

        // Each metadata update maps the media's playback mode onto the view's scale type.
        mMetadataListener = new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata mediaMetadata) {
                playoutWindowView.setScaleType(mediaMetadata.getPlaybackMode());
            }
        };

        // Registered here, before the other listeners are even created, and again in attached().
        smpObservable.addMetadataListener(mMetadataListener);

        // Only the on/off state changes the view; availability changes are ignored.
        subtitlesStatusListener = new SMPObservable.SubtitlesStatusListener() {
            @Override public void subtitlesAreOff() {
                playoutWindowView.subtitlesHolder().hideSubtitles();
            }
            @Override public void subtitlesAreOn() {
                playoutWindowView.subtitlesHolder().showSubtitles();
            }
            @Override public void subtitlesAreAvailable() {}
            @Override public void subtitlesAreUnavailable() {}
        };

        // Loading is shown only by the loading callback and hidden by playing or paused. Leaving
        // either state does nothing, so the indicator stays until one of those callbacks arrives.
        playingListener = new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                playoutWindowView.hideLoading();
            }
            @Override public void leavingPlaying() {

            }
        };

        pausedListener = new SMPObservable.PlayerState.Paused() {
            @Override public void paused() {
                playoutWindowView.hideLoading();
            }
        };

        bufferingListener = new SMPObservable.PlayerState.Loading() {
            @Override
            public void loading() {
                playoutWindowView.showLoading();
            }
            @Override public void leavingLoading() {
            }
        };

        mediaEncodingListener = new SMPObservable.MediaEncodingListener() {
            @Override
            public void mediaEncodingUpdated(VideoMediaEncodingMetadata videoMediaEncodingMetadata) {
                float widthHeightRatio = videoMediaEncodingMetadata.widthHeightRatio();
                playoutWindowView.setAspectRatio(widthHeightRatio);
            }
        };


        // These registrations, plus the metadata one, make the presenter live as soon as it is
        // built, before attached() is ever called; whether the repeat in attached() adds
        // duplicates depends on the observable.
        this.smpObservable.addMediaEncodingListener(mediaEncodingListener);
        this.smpObservable.addPlayingListener(playingListener);
        this.smpObservable.addPausedListener(pausedListener);
        this.smpObservable.addLoadingListener(bufferingListener);
        this.smpObservable.addSubtitlesStatusListener(subtitlesStatusListener);

        // On attach, the surface goes to the player before the subtitles holder, and on detach the
        // same order is kept. This listener sits on the view, so detached() does not remove it.
        playoutWindowView.setSurfaceStateListener(new PlayoutWindowScene.SurfaceStateListener() {
            @Override
            public void attached(Surface surface) {
                canManageSurfaces.attachSurface(surface);
                canManageSurfaces.attachSubtitlesToHolder(playoutWindowView.subtitlesHolder());
            }

            @Override public void detached(Surface surface) {
                canManageSurfaces.detachSurface(surface);
                canManageSurfaces.detachSubtitlesFromHolder(playoutWindowView.subtitlesHolder());
            }
        });

        // Fixed accessibility text for the window, built once here.
        playoutWindowView.setAccessibilityViewModel(new AccessibilityViewModel("player", "hide play controls"));
    }

    @Override
    public void attached() {
        // Re-adds the same listener instances that detached() removes, so a window that is
        // detached and reattached resumes its updates.
        smpObservable.addPlayingListener(playingListener);
        smpObservable.addPausedListener(pausedListener);
        smpObservable.addLoadingListener(bufferingListener);
        smpObservable.addMediaEncodingListener(mediaEncodingListener);
        smpObservable.addMetadataListener(mMetadataListener);
        smpObservable.addSubtitlesStatusListener(subtitlesStatusListener);
    }

    @Override
    public void detached() {
        // Removes each observable listener; the view's surface state listener is left in place.
        smpObservable.removePlayingListener(playingListener);
        smpObservable.removePausedListener(pausedListener);
        smpObservable.removeLoadingListener(bufferingListener);
        smpObservable.removeMediaEncodingListener(mediaEncodingListener);
        smpObservable.removeMetadataListener(mMetadataListener);
        smpObservable.removeSubtitleStatusListener(subtitlesStatusListener);
    }
}
