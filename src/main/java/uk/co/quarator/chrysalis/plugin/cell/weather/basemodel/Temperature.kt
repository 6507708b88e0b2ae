/*
 * Wraps a temperature as a whole number of degrees Celsius.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.basemodel

data class Temperature(
    val celsius: Int
)
