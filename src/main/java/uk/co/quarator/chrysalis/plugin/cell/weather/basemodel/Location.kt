/*
 * A named location, flagged when it is the current location.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.basemodel

data class Location(
    val name: String,
    val isCurrentLocation: Boolean
)
