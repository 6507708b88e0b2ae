/*
 * Supplies a plugin that adds a fixed beta label to the player's top icon tray. The label is
 * inflated into the tray when the plugin is built. Attach and detach do nothing, so the label
 * stays for the plugin's lifetime. Each initialisePlugin call inflates one more label into the
 * same top bar.
 */
package uk.co.quarator.smpan.ui.topbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@SMPUnpublished public final class BetaLabelPluginFactory implements PlayoutWindow.PluginFactory {

    public class BetaLabelPlugin implements PlayoutWindow.Plugin {
        public BetaLabelPlugin(PlayoutWindow.IconTrays iconTrays) {
            ViewGroup topBar = iconTrays.topBar();
            LayoutInflater.from(topBar.getContext()).inflate(R.layout.smp_beta_label, topBar);
        }

        @Override public void attachPlugin() {
            //NO-OP
        }

        @Override public void detachPlugin() {
            //NO-OP
        }
    }

    @Override public final PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext initialisationContext) {
        return new BetaLabelPlugin(initialisationContext.getIconTrays());
    }
}
