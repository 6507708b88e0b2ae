/*
 * Holds one federated login's token set; expiry is a string.
 */
package uk.co.quarator.authtoolkit.federatedFlow

data class FederatedAuthTokens(
    val accessToken: String,
    val idToken: String,
    val refreshToken: String,
    val expiresInSeconds: String
)
