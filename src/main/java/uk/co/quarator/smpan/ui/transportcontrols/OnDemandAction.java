/*
 * Switches the transport controls into on-demand mode. It shows the elapsed time and seek bar,
 * hides the simulcast clock and live badge, clears the presenter's simulcast flag and installs the
 * on-demand progress sink.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

public class OnDemandAction implements Runnable {

    public final ActionMap actionMap;

    public OnDemandAction(ActionMap actionMap) {
        this.actionMap = actionMap;
    }

    @Override
    public void run() {
        actionMap.scene.showTimeIndicator();
        actionMap.scene.hideSimulcastTimeIndicator();
        actionMap.scene.hideLiveIndicator();
        actionMap.scene.showSeekBar();
        actionMap.presenter.simulcast = false;
        actionMap.presenter.progressSink = new TransportControlsPresenter.OnDemandProgressSink(actionMap.scene);
    }
}
