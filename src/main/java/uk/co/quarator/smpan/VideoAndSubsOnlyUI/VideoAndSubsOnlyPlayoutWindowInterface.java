/*
 * View contract the presenter relies on: it accepts a listener for surface attach and detach
 * events and exposes the holder that subtitles render into.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowScene;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;

@SMPUnpublished
public interface VideoAndSubsOnlyPlayoutWindowInterface {
    void setSurfaceStateListener(PlayoutWindowScene.SurfaceStateListener surfaceStateListener);

    SubtitlesHolder subtitlesHolder();
}
