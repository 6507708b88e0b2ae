/*
 * Builds a playout window by pairing a view with its presenters. The constructor stores every
 * dependency, and attachToViewGroup asks the ViewFactory for a view inside the given ViewGroup,
 * then passes that view and the stored dependencies to the PresenterFactory. The generic T is the
 * view type, so the ViewFactory and PresenterFactory must agree on it, as VideoPresenterFactory
 * does with LegacyPlayoutWindowInterface. Plugin factories given at attach time are registered on
 * the clone returned by pluginRegistry.clone(), and that clone is what the presenters receive.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.ViewGroup;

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

@SMPUnpublished
public final class PlayoutWindowComposer<T> implements PlayoutWindow {

    public final ViewFactory<T> viewFactory;
    public final SMPCommandable commandable;
    public SMPObservable observable;
    public final CanManageSurfaces surfaces;
    public PluginRegistry pluginRegistry;
    public CanManageAudioVolume audioVolume;
    public final PresenterFactory<T> presenterFactory;
    public AndroidUINavigationController navigationController;
    public ArtworkFetcher artworkFetcher;
    public UiConfigOptionsFactory uiConfigOptionsFactory;
    public final VolumeControlScene volumeControlScene;
    public final Accessibility accessibility;
    public MediaLayer mediaLayer;

    public PlayoutWindowComposer(ViewFactory<T> viewFactory, SMPCommandable commandable, SMPObservable observable, CanManageSurfaces surfaces, PluginRegistry pluginRegistry, CanManageAudioVolume audioVolume, PresenterFactory<T> presenterFactory, AndroidUINavigationController navigationController, ArtworkFetcher artworkFetcher, UiConfigOptionsFactory uiConfigOptionsFactory, VolumeControlScene volumeControlScene, Accessibility accessibility, MediaLayer mediaLayer) {
        this.commandable = commandable;
        this.observable = observable;
        this.surfaces = surfaces;
        this.pluginRegistry = pluginRegistry;
        this.audioVolume = audioVolume;
        this.presenterFactory = presenterFactory;
        this.viewFactory = viewFactory;
        this.navigationController = navigationController;
        this.artworkFetcher = artworkFetcher;
        this.uiConfigOptionsFactory = uiConfigOptionsFactory;
        this.volumeControlScene = volumeControlScene;
        this.accessibility = accessibility;
        this.mediaLayer = mediaLayer;
    }

    @Override
    public final void attachToViewGroup(ViewGroup viewGroup, PluginFactory... pluginFactories) {
        // The view is created first because createPresenters needs the view instance.
        T view = this.viewFactory.createView(viewGroup);

        // The extra factories go onto the object returned by clone(), not onto the pluginRegistry
        // field, and only that object reaches the presenters.
        PluginRegistry registeredPlugins = pluginRegistry.clone();
        for(PluginFactory pf : pluginFactories){
            registeredPlugins.register(pf);
        }

        // Forwards the view, the registry clone and every stored dependency; what happens to them
        // after that is up to the PresenterFactory.
        presenterFactory.createPresenters(view, commandable, observable, audioVolume, surfaces, registeredPlugins, navigationController, artworkFetcher, uiConfigOptionsFactory, volumeControlScene, accessibility, mediaLayer);
    }

    /**
     * Creates the view of type T inside the given ViewGroup; it is called once per
     * attachToViewGroup call.
     */
    public interface ViewFactory<T> {
        T createView(ViewGroup viewGroup);
    }

    /**
     * Builds the presenters for a view made by ViewFactory, receiving the same dependency set the
     * composer holds but with the per-attach plugin registry.
     */
    public interface PresenterFactory<T> {
        Collection<AttachmentDetachmentListener> createPresenters(T view, SMPCommandable commandable, SMPObservable observable, CanManageAudioVolume audioVolume, CanManageSurfaces surfaces, PluginRegistry registeredPlugins, AndroidUINavigationController navigationController, ArtworkFetcher artworkFetcher, UiConfigOptionsFactory uiConfigOptionsFactory, VolumeControlScene volumeControlScene, Accessibility accessibility, MediaLayer mediaLayer);
    }
}
