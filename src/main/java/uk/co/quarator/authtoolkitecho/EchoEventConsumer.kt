/*
 * Adapts the toolkit's EventConsumer calls onto an Echo client, turning each event's arguments
 * into a string map of Echo parameters. Most events go through echo.userActionEvent; view events
 * go through echo.viewEvent, labels pass straight through, and userPromiseAttributesUpdated
 * replaces the Echo user. The AuthManager is read only in userPromiseAttributesUpdated, to rebuild
 * that user from the current sign-in state.
 */
package uk.co.quarator.authtoolkitecho

import java.util.Date
import java.util.HashMap

import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthManager

public class EchoEventConsumer(private val echo: Echo, private val authManager: AuthManager) : EventConsumer {
    override fun addLabel(key: String, value: String) {
        echo.addLabel(key, value)
    }

    override fun backgroundEvent(actionType: String, actionName: String) {
        // Background and user-action events differ only in the is_background flag, which reaches
        // Echo as the string "true" or "false".
        echo.userActionEvent(actionType, actionName, backgroundParams(true))
    }

    override fun customEvent(category: String, action: String, sequenceId: String) {
        // The sequence id goes under event_sequence_id, the same key that every other custom event
        // uses.
        val params = hashMapOf("event_sequence_id" to sequenceId)
        echo.userActionEvent(category, action, params)
    }

    override fun customEvent(category: String, action: String, sequenceId: String, subcategory: String) {
        val params = hashMapOf(
            "event_sequence_id" to sequenceId,
            "event_subcategory" to subcategory
        )
        echo.userActionEvent(category, action, params)
    }

    override fun customSelectEvent(category: String, action: String, groupName: String, groupType: String, sequenceId: String, itemName: String, itemType: String, itemText: String) {
        val params = hashMapOf(
            "group_name" to groupName,
            "group_type" to groupType,
            "event_sequence_id" to sequenceId,
            "item_name" to itemName,
            "item_type" to itemType,
            "item_text" to itemText)
        echo.userActionEvent(category, action, params)
    }

    override fun customViewEvent(category: String, action: String, groupName: String, groupType: String, sequenceId: String) {
        val params = hashMapOf(
            "group_name" to groupName,
            "group_type" to groupType,
            "event_sequence_id" to sequenceId
        )
        echo.userActionEvent(category, action, params)
    }

    override fun userActionEvent(actionType: String, actionName: String) {
        echo.userActionEvent(actionType, actionName, backgroundParams(false))
    }

    override fun userPromiseAttributesUpdated() {
        val signedInUser = if (authManager.isSignedIn()) {
            // The !! depends on isSignedIn() having just returned true; the fields built here
            // match AuthUser.toBbcUser() one for one.
            val user = authManager.signedInUser!!
            BBCUser(true, user.hashedUserId, user.token.tokenValue, user.identityToken.tokenValue, Date(user.refreshTokenTimestamp))
        } else {
            // A signed-out user has every identity field null, the same as signedOutUser.
            BBCUser(false, null, null, null, null)
        }
        echo.setBBCUser(signedInUser)
    }

    override fun viewEvent(counterName: String) {
        // With no referrer, Echo receives a null parameter map rather than an empty one.
        echo.viewEvent(counterName, null)
    }

    override fun viewEvent(counterName: String, referrerName: String) {
        echo.viewEvent(counterName, referrerParams(referrerName))
    }

    private fun backgroundParams(isBackground: Boolean): HashMap<String, String> {
        return hashMapOf("is_background" to isBackground.toString())
    }

    private fun referrerParams(referrerName: String): HashMap<String, String> {
        return hashMapOf("bbc_referrer_url" to referrerName)
    }
}
