/*
 * Converts schema-layer weather data into business-layer objects, one field at a time. mapForecast
 * copies the description and takes the high and low temperatures from the Celsius values of the
 * schema's temperature objects. It translates the icon enum by matching names one-to-one and
 * carries the night-time layout flag across unchanged. mapLocation copies the name and the
 * current-location flag. The class holds no state, so its two methods can be called in any order
 * and on any instance.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Forecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Forecast as SchemaForecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Location as SchemaLocation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.WeatherIcon as SchemaWeatherIcon

@Suppress("unused")
class WeatherMapper {
    /**
     * The business Forecast receives only the Celsius figures read from forecast.high and
     * forecast.low. The icon is resolved by the when expression below.
     */
    fun mapForecast(forecast: SchemaForecast): Forecast =
        Forecast(
            description = forecast.description,
            highTemperature = forecast.high.celsius,
            lowTemperature = forecast.low.celsius,
            icon = when (forecast.icon) {
                // The when has no else branch, so it must cover every SchemaWeatherIcon constant.
                // A constant added to the schema enum stops this file compiling until it is given
                // its own mapping here. Each branch maps to the business constant of the same
                // name.
                SchemaWeatherIcon.CLEAR_SKY -> WeatherIcon.CLEAR_SKY
                SchemaWeatherIcon.DRIZZLE -> WeatherIcon.DRIZZLE
                SchemaWeatherIcon.FOG -> WeatherIcon.FOG
                SchemaWeatherIcon.HAIL -> WeatherIcon.HAIL
                SchemaWeatherIcon.HAIL_SHOWER -> WeatherIcon.HAIL_SHOWER
                // Night-variant icons come straight from the schema icon. This mapping never
                // consults nighttimeLayout, so the icon and usesNightTimeLayout are set
                // independently of each other.
                SchemaWeatherIcon.HAIL_SHOWER_NIGHT -> WeatherIcon.HAIL_SHOWER_NIGHT
                SchemaWeatherIcon.HAZY -> WeatherIcon.HAZY
                SchemaWeatherIcon.HEAVY_RAIN -> WeatherIcon.HEAVY_RAIN
                SchemaWeatherIcon.HEAVY_RAIN_SHOWER -> WeatherIcon.HEAVY_RAIN_SHOWER
                SchemaWeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT
                SchemaWeatherIcon.HEAVY_SNOW -> WeatherIcon.HEAVY_SNOW
                SchemaWeatherIcon.HEAVY_SNOW_SHOWER -> WeatherIcon.HEAVY_SNOW_SHOWER
                SchemaWeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT
                SchemaWeatherIcon.LIGHT_CLOUD -> WeatherIcon.LIGHT_CLOUD
                SchemaWeatherIcon.LIGHT_RAIN -> WeatherIcon.LIGHT_RAIN
                SchemaWeatherIcon.LIGHT_RAIN_SHOWER -> WeatherIcon.LIGHT_RAIN_SHOWER
                SchemaWeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT
                SchemaWeatherIcon.LIGHT_SNOW -> WeatherIcon.LIGHT_SNOW
                SchemaWeatherIcon.LIGHT_SNOW_SHOWER -> WeatherIcon.LIGHT_SNOW_SHOWER
                SchemaWeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT
                SchemaWeatherIcon.MIST -> WeatherIcon.MIST
                // NOT_AVAILABLE maps to its own business constant rather than to null. Because
                // every branch returns a constant, the icon field always receives a value.
                SchemaWeatherIcon.NOT_AVAILABLE -> WeatherIcon.NOT_AVAILABLE
                SchemaWeatherIcon.PARTLY_CLOUDY -> WeatherIcon.PARTLY_CLOUDY
                SchemaWeatherIcon.SANDSTORM -> WeatherIcon.SANDSTORM
                SchemaWeatherIcon.SLEET -> WeatherIcon.SLEET
                SchemaWeatherIcon.SLEET_SHOWER -> WeatherIcon.SLEET_SHOWER
                SchemaWeatherIcon.SLEET_SHOWER_NIGHT -> WeatherIcon.SLEET_SHOWER_NIGHT
                SchemaWeatherIcon.SUNNY -> WeatherIcon.SUNNY
                SchemaWeatherIcon.SUNNY_INTERVALS -> WeatherIcon.SUNNY_INTERVALS
                SchemaWeatherIcon.THICK_CLOUD -> WeatherIcon.THICK_CLOUD
                SchemaWeatherIcon.THUNDERSTORM -> WeatherIcon.THUNDERSTORM
                SchemaWeatherIcon.THUNDERY_SHOWER -> WeatherIcon.THUNDERY_SHOWER
                SchemaWeatherIcon.THUNDERY_SHOWER_NIGHT -> WeatherIcon.THUNDERY_SHOWER_NIGHT
                SchemaWeatherIcon.TROPICAL_STORM -> WeatherIcon.TROPICAL_STORM
            },
            usesNightTimeLayout = forecast.nighttimeLayout,
        )

    /**
     * Copies the name and the current-location flag unchanged. It does no lookup or validation.
     */
    fun mapLocation(location: SchemaLocation): Location =
        Location(
            name = location.name,
            isCurrentLocation = location.isCurrentLocation,
        )
}
