/*
 * Pairs the URL for listing profiles with the URL for creating one.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaProfilesEndpoints(val profilesListUrl: String, val profilesCreateUrl: String)
