/*
 * Echo extends this interface, so every Echo client offers userActionEvent.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

/**
 * Reports user actions.
 */
public interface LifecycleActions {
    void userActionEvent(String actionType, String actionName, HashMap<String, String> eventLabels);
}
