/*
 * Holds a location name plus a flag saying whether it is the current location.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Location(val name: String, val isCurrentLocation: Boolean)
