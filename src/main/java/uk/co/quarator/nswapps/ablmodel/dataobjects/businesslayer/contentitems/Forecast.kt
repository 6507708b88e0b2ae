/*
 * A forecast value that is not itself a content item; its temperatures are whole numbers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Forecast(
    val description: String,
    val highTemperature: Int,
    val lowTemperature: Int,
    val icon: WeatherIcon,
    val usesNightTimeLayout: Boolean
)
