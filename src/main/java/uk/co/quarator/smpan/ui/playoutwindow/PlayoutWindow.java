/*
 * Attaching takes any number of plugin factories, and each one makes a plugin from a
 * PluginInitialisationContext. Plugins are told when they attach and detach, and they can use the
 * icon trays and view layers declared here.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.ViewGroup;

/** A full player window: video, controls and the plugins drawn over it. */
public interface PlayoutWindow {
    /**
     * The varargs accept zero factories.
     */
    void attachToViewGroup(ViewGroup viewGroup, PluginFactory... pluginFactories);

    /** Something drawn in or acting on a playout window while it is attached. */
    interface Plugin {
        void attachPlugin();

        void detachPlugin();
    }

    interface PluginFactory {
        Plugin initialisePlugin(PluginInitialisationContext context);
    }

    /** The trays plugins put their icons in. */
    interface IconTrays {
        ViewGroup avcontrols();

        ViewGroup topBar();
    }

    /** The layers plugins draw in, from the top. */
    interface ViewLayers {
        ViewGroup top();

        ViewGroup middle();

        ViewGroup bottom();
    }
}
