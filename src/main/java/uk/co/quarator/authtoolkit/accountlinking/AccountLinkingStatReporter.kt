/*
 * Turns account-linking screen views and user actions into calls on an optional EventConsumer.
 * Page views use names that include the client ID, while actions share the fixed "account_linking"
 * category. When the consumer is null, every method does nothing.
 */
package uk.co.quarator.authtoolkit.accountlinking

import uk.co.quarator.authtoolkit.EventConsumer

class AccountLinkingStatReporter(val eventConsumer: EventConsumer?, clientID: String) :
    AccountLinkingStats {

    /**
     * For example, with clientID "sonos" this is "id.account_linking_age_policy.sonos.page".
     */
    private val agePolicyPage = "id.account_linking_age_policy.$clientID.page"
    private val consentScreenPage = "id.account_linking_consent_screen.$clientID.page"
    private val errorPage = "id.account_linking_error.$clientID.page"

    override fun agePolicyPageViewed() { eventConsumer?.viewEvent(agePolicyPage) }
    override fun closeConsentScreenActionStat() { eventConsumer?.userActionEvent("account_linking", "close") }
    override fun consentGivenActionStat() { eventConsumer?.userActionEvent("account_linking", "consent.given") }
    override fun consentScreenPageViewed() { eventConsumer?.viewEvent(consentScreenPage) }
    override fun errorPageViewed() { eventConsumer?.viewEvent(errorPage) }
    override fun switchAccountActionStat() { eventConsumer?.userActionEvent("account_linking", "switch.account") }
}
