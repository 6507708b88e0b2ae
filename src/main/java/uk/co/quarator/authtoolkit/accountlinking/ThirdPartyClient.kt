/*
 * Describes the apps that can link accounts: two fixed clients, plus Unknown for any other ID.
 */
package uk.co.quarator.authtoolkit.accountlinking

import java.util.Locale

sealed class ThirdPartyClient(var clientId: String, val clientName: String, val privacyPolicy: String) {
    val privacyPolicyUrl = "https://www.$privacyPolicy"
    /**
     * Locale.ROOT keeps the lowercasing the same on every device locale; "Alexa" becomes "alexa".
     */
    val statsPageNameIdentifier = clientName.lowercase(Locale.ROOT)

    object AmazonAlexa : ThirdPartyClient("amazonAlexa", "Alexa", "amazon.co.uk")
    object Sonos : ThirdPartyClient("sonos", "Sonos", "sonos.com")
    class Unknown(clientId: String) : ThirdPartyClient(clientId, "", "")
}
