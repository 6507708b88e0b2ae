/*
 * Holds plugin factories in registration order and turns them into a fresh set of plugins for each
 * window that calls initialiseAll, returning a listener that attaches or detaches that set
 * together. The shared player and executor go into every plugin's initialisation context.
 */
package uk.co.quarator.smpan.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservableOnExecutor;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

/**
 * The plugin factories registered with the player. Each playout window initialises its own plugins
 * from them, attaches them when the window attaches and detaches them when it detaches.
 */
public final class PluginRegistry implements Cloneable {
    private final SMP smp;
    private final Executor executor;
    private final List<PlayoutWindow.PluginFactory> factories = new ArrayList<>();

    public PluginRegistry(SMP smp, Executor executor) {
        this.smp = smp;
        this.executor = executor;
    }

    public void register(PlayoutWindow.PluginFactory pluginFactory) {
        factories.add(pluginFactory);
    }

    @Override
    public PluginRegistry clone() {
        // The copy gets its own list holding the same factory objects, so later registrations on
        // either registry do not reach the other.
        PluginRegistry copy = new PluginRegistry(smp, executor);
        copy.factories.addAll(factories);
        return copy;
    }

    public AttachmentDetachmentListener initialiseAll(PlayoutWindow.IconTrays iconTrays, PlayoutWindow.ViewLayers viewLayers,
                                                      SMPChrome chrome, SMPChromeObservable chromeObservable) {
        // The observable handed to plugins is the player wrapped with this registry's executor.
        PluginInitialisationContext context = new PluginInitialisationContext(smp, new SMPObservableOnExecutor(smp, executor), smp,
                iconTrays, viewLayers, chrome, chromeObservable);
        // Captured by the returned listener; factories registered after this call never reach this
        // window, and an empty registry yields a listener that does nothing.
        final List<PlayoutWindow.Plugin> plugins = new ArrayList<>();
        for (PlayoutWindow.PluginFactory factory : factories) {
            plugins.add(factory.initialisePlugin(context));
        }
        return new AttachmentDetachmentListener() {
            @Override
            public void attached() {
                for (PlayoutWindow.Plugin plugin : plugins) plugin.attachPlugin();
            }

            @Override
            public void detached() {
                for (PlayoutWindow.Plugin plugin : plugins) plugin.detachPlugin();
            }
        };
    }
}
