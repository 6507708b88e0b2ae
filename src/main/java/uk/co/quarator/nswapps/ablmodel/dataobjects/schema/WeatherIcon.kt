/*
 * Fixed set of weather icon keys, decoded by constant name with no @SerialName mapping. Many
 * conditions come in plain, shower and _NIGHT variants. NOT_AVAILABLE is an ordinary constant, so
 * any exhaustive when over this enum must also handle it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class WeatherIcon {
    CLEAR_SKY,
    DRIZZLE,
    FOG,
    HAIL,
    HAIL_SHOWER,
    HAIL_SHOWER_NIGHT,
    HAZY,
    HEAVY_RAIN,
    HEAVY_RAIN_SHOWER,
    HEAVY_RAIN_SHOWER_NIGHT,
    HEAVY_SNOW,
    HEAVY_SNOW_SHOWER,
    HEAVY_SNOW_SHOWER_NIGHT,
    LIGHT_CLOUD,
    LIGHT_RAIN,
    LIGHT_RAIN_SHOWER,
    LIGHT_RAIN_SHOWER_NIGHT,
    LIGHT_SNOW,
    LIGHT_SNOW_SHOWER,
    LIGHT_SNOW_SHOWER_NIGHT,
    MIST,
    NOT_AVAILABLE,
    PARTLY_CLOUDY,
    SANDSTORM,
    SLEET,
    SLEET_SHOWER,
    SLEET_SHOWER_NIGHT,
    SUNNY,
    SUNNY_INTERVALS,
    THICK_CLOUD,
    THUNDERSTORM,
    THUNDERY_SHOWER,
    THUNDERY_SHOWER_NIGHT,
    TROPICAL_STORM,
}
