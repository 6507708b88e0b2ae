/*
 * Maps each media type that has its own handling, simulcast and on-demand, to a Runnable that
 * reconfigures the transport controls. The map also holds the presenter and scene that those
 * actions read and change.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import java.util.HashMap;

import uk.co.quarator.smpan.media.model.MediaMetadata;

public class ActionMap extends HashMap<MediaMetadata.MediaType, Runnable> {
    public final TransportControlsPresenter presenter;
    public final TransportControlsScene scene;

    public ActionMap(TransportControlsPresenter presenter, TransportControlsScene scene) {
        super();
        this.presenter = presenter;
        this.scene = scene;
        put(MediaMetadata.MediaType.SIMULCAST, new SimulcastAction(this));
        put(MediaMetadata.MediaType.ONDEMAND, new OnDemandAction(this));
    }
}
