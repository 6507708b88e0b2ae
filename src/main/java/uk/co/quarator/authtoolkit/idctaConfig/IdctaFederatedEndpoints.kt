/*
 * Groups the sign-in, register, callback and authorise endpoint strings in one value.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaFederatedEndpoints(
    val signInEndpoint: String,
    val registerEndpoint: String,
    val callbackEndpoint: String,
    val authoriseEndpoint: String
)
