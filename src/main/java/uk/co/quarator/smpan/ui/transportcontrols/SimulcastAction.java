/*
 * Switches the transport controls into simulcast mode. It swaps the elapsed time for the simulcast
 * clock, sets the live badge from the latest progress and hides the seek bar unless the stream is
 * scrubbable, then marks the presenter simulcast and installs the simulcast progress sink.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

public class SimulcastAction implements Runnable {

    public final ActionMap actionMap;

    public SimulcastAction(ActionMap actionMap) {
        this.actionMap = actionMap;
    }

    @Override
    public void run() {
        actionMap.scene.hideTimeIndicator();
        actionMap.scene.showSimulcastTimeIndicator();
        actionMap.presenter.applyLiveIndicator(actionMap.presenter.progress,actionMap.scene);
        // The scrubbable flag comes from the last progress update; before any update it is false,
        // so the seek bar is hidden.
        if (!actionMap.presenter.scrubbable) {
            actionMap.scene.hideSeekBar();
        }
        actionMap.presenter.simulcast = true;
        actionMap.presenter.progressSink = new TransportControlsPresenter.SimulcastProgressSink(actionMap.scene);
    }
}
