/*
 * Declares the account-linking screens' stat hooks, and maps a third-party client id to a known
 * client, keeping any other id inside an Unknown value.
 */
package uk.co.quarator.authtoolkit.accountlinking

interface AccountLinkingStats {
    fun agePolicyPageViewed()
    fun closeConsentScreenActionStat()
    fun consentGivenActionStat()
    fun consentScreenPageViewed()
    fun errorPageViewed()
    fun switchAccountActionStat()
}

/** The known third-party client for the id; any other is Unknown. */
fun getThirdPartyClient(clientId: String): ThirdPartyClient = when (clientId) {
    // Ids are compared by equality with each known client's id in turn; no match falls through to
    // Unknown, which carries the raw id.
    ThirdPartyClient.AmazonAlexa.clientId -> ThirdPartyClient.AmazonAlexa
    ThirdPartyClient.Sonos.clientId -> ThirdPartyClient.Sonos
    else -> ThirdPartyClient.Unknown(clientId)
}
