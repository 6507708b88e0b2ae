/*
 * Forwards UI interaction tracking to the Echo LifecycleActions API. It passes the action's type
 * and name plus a new HashMap copy of the labels, so later changes to the caller's map do not
 * reach the tracked event.
 */
package uk.co.quarator.smpan.echostats;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.echo.interfaces.LifecycleActions;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class EchoUserInteractionStatisticsProvider implements UserInteractionStatisticsProvider {

    public final LifecycleActions lifecycleActions;

    public EchoUserInteractionStatisticsProvider(LifecycleActions lifecycleActions) {
        this.lifecycleActions = lifecycleActions;
    }

    @Override
    public void trackAction(UIAction action, Map<String, String> labels) {
        lifecycleActions.userActionEvent(
                action.getActionType(),
                action.getActionName(),
                new HashMap<>(labels));
    }
}
