/*
 * Single sink for UI statistics: each action is a type and name pair with custom parameters.
 */
package uk.co.quarator.smpan.stats.ui

/** Receives the user's interactions with the player, as actions with labels. */
interface UserInteractionStatisticsProvider {
    data class UIAction(val actionType: String, val actionName: String)

    fun trackAction(action: UIAction, customParams: Map<String, String>)
}
