/*
 * EchoClient implements this interface and passes itself to OnDemandBroker. The broker's calls
 * therefore come back into the client's own user-action and pause handling.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

/**
 * Receives the events an OnDemandBroker raises while on-demand media plays.
 */
public interface OnDemandInterface {
    void avUserActionEvent(String actionType, String actionName, long position, HashMap<String, String> eventLabels);
    void avPauseEvent(long position, HashMap<String, String> eventLabels);
}
