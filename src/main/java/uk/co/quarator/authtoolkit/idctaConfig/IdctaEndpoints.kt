/*
 * Pairs the settings URL and the access-token URL in one immutable value.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaEndpoints(val settingsUrl: String, val accessTokenUrl: String)
