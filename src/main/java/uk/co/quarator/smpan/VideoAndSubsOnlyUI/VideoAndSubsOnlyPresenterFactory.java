/*
 * Builds the presenter for the video-and-subtitles-only playout window. Of all the dependencies
 * the composer passes in, only the view and the surface manager are used, and both go to a single
 * VideoAndSubsOnlyPlayoutWindowPresenter.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI;

import java.util.Collection;

import uk.co.quarator.smpan.CanManageAudioVolume;
import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.transportcontrols.VolumeControlScene;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.PluginRegistry;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;
import uk.co.quarator.smpan.ui.config.UiConfigOptionsFactory;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowComposer;

@SMPUnpublished
public class VideoAndSubsOnlyPresenterFactory implements PlayoutWindowComposer.PresenterFactory<VideoAndSubsOnlyPlayoutWindowInterface> {

    @Override
    public Collection<AttachmentDetachmentListener> createPresenters(
            VideoAndSubsOnlyPlayoutWindowInterface view,
            SMPCommandable smp,
            SMPObservable callbacks,
            CanManageAudioVolume canManageAudioVolume,
            CanManageSurfaces canManageSurfaces,
            PluginRegistry infoProvidingRegistry,
            AndroidUINavigationController navController, ArtworkFetcher artworkFetcher, UiConfigOptionsFactory uiConfigOptionsFactory, VolumeControlScene volumeControlScene, Accessibility accessibility, MediaLayer mediaLayer) {
        // The presenter is not stored. Its anonymous surface listener, registered on the view
        // during construction, holds a reference to it, so it stays reachable for as long as the
        // view keeps that listener, and constructing it is enough to connect surfaces and
        // subtitles.
        new VideoAndSubsOnlyPlayoutWindowPresenter(view, canManageSurfaces);
        return null;
    }

}
