/*
 * Wires a playout view to a surface manager. On construction it registers a listener, so each
 * attached surface and the view's subtitles holder are handed to the manager, and each detached
 * one is taken back. The presenter keeps no other state, and all its work happens in those two
 * callbacks.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI;

import android.view.Surface;

import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowScene;

@SMPUnpublished
@SMPKeep
public class VideoAndSubsOnlyPlayoutWindowPresenter {
    private final VideoAndSubsOnlyPlayoutWindowInterface playoutWindowView;
    private final CanManageSurfaces canManageSurfaces;

    public VideoAndSubsOnlyPlayoutWindowPresenter(VideoAndSubsOnlyPlayoutWindowInterface playoutWindowView, CanManageSurfaces canManageSurfaces) {

        this.playoutWindowView = playoutWindowView;
        this.canManageSurfaces = canManageSurfaces;
        this.playoutWindowView.setSurfaceStateListener(new PlayoutWindowScene.SurfaceStateListener() {
            @Override
            public void attached(Surface surface) {
                canManageSurfaces.attachSurface(surface);
                // The holder is fetched from the view on every callback rather than cached, so it
                // is whatever the view returns at that moment.
                canManageSurfaces.attachSubtitlesToHolder(playoutWindowView.subtitlesHolder());
            }

            @Override
            public void detached(Surface surface) {
                canManageSurfaces.detachSurface(surface);
                canManageSurfaces.detachSubtitlesFromHolder(playoutWindowView.subtitlesHolder());
            }

        });
    }

}
