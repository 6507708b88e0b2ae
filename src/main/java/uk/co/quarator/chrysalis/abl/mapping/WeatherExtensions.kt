/*
 * Converts schema weather data into the chrysalis weather content model. The WeatherPromoSummary
 * mapping is the outermost one: it hands its location, forecast and tracked events to the
 * converters in this file, and Forecast in turn maps its high and low Temperatures and its
 * WeatherIcon. The icon mapping is a when expression over the schema enum with no else branch, so
 * it must name every schema constant to compile. The converters are internal to the module, and
 * the list helper is private to this file.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Forecast as SchemaForecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Location as SchemaLocation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Temperature as SchemaTemperature
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.WeatherIcon as SchemaWeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary as SchemaWeatherPromoSummary

/**
 * Sends each event through the top-level TrackedEvent converter and keeps list order, so an empty
 * list gives an empty list.
 */
private fun List<TrackedEvent>.toTrackedEventEntities() = map { it.toEntity() }

/**
 * Only the celsius value is carried across, with no unit conversion here.
 */
internal fun SchemaTemperature.toEntity(): uk.co.quarator.chrysalis.content.weather.Temperature
    = uk.co.quarator.chrysalis.content.weather.Temperature(celsius)

/**
 * Copies the name and the isCurrentLocation flag unchanged.
 */
internal fun SchemaLocation.toEntity(): uk.co.quarator.chrysalis.content.weather.Location
    = uk.co.quarator.chrysalis.content.weather.Location(name, isCurrentLocation)

/**
 * high and low each go through the Temperature converter, and nighttimeLayout passes straight
 * through.
 */
internal fun SchemaForecast.toEntity(): uk.co.quarator.chrysalis.content.weather.Forecast = uk.co.quarator.chrysalis.content.weather.Forecast(
    description = description,
    high = high.toEntity(),
    low = low.toEntity(),
    icon = icon.toEntity(),
    nighttimeLayout = nighttimeLayout
)

/**
 * period is copied as it is, while location, forecast and trackedEvents are converted without safe
 * calls, so these fields must be non-null.
 */
internal fun SchemaWeatherPromoSummary.toEntity(): uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary =
    uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary(
        period = period,
        location = location.toEntity(),
        forecast = forecast.toEntity(),
        trackedEvents = trackedEvents.toTrackedEventEntities()
    )

/**
 * Maps each schema constant to exactly one WeatherIcon value. If a new schema constant appears at
 * runtime without this code being recompiled, the when throws NoWhenBranchMatchedException.
 */
internal fun SchemaWeatherIcon.toEntity(): uk.co.quarator.chrysalis.content.weather.WeatherIcon
    = when(this) {
    SchemaWeatherIcon.CLEAR_SKY -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.ClearSky
    SchemaWeatherIcon.DRIZZLE -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Drizzle
    SchemaWeatherIcon.FOG -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Fog
    SchemaWeatherIcon.HAIL -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Hail
    SchemaWeatherIcon.HAIL_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HailShower
    // Each SHOWER_NIGHT constant maps to its own Night value, so day and night showers stay
    // distinct.
    SchemaWeatherIcon.HAIL_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HailShowerNight
    SchemaWeatherIcon.HAZY -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Hazy
    SchemaWeatherIcon.HEAVY_RAIN -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavyRain
    SchemaWeatherIcon.HEAVY_RAIN_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavyRainShower
    SchemaWeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavyRainShowerNight
    SchemaWeatherIcon.HEAVY_SNOW -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavySnow
    SchemaWeatherIcon.HEAVY_SNOW_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavySnowShower
    SchemaWeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.HeavySnowShowerNight
    SchemaWeatherIcon.LIGHT_CLOUD -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightCloud
    SchemaWeatherIcon.LIGHT_RAIN -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightRain
    SchemaWeatherIcon.LIGHT_RAIN_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightRainShower
    SchemaWeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightRainShowerNight
    SchemaWeatherIcon.LIGHT_SNOW -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightSnow
    SchemaWeatherIcon.LIGHT_SNOW_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightSnowShower
    SchemaWeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.LightSnowShowerNight
    SchemaWeatherIcon.MIST -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Mist
    // NOT_AVAILABLE has its own NotAvailable value rather than falling back to another icon.
    SchemaWeatherIcon.NOT_AVAILABLE -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.NotAvailable
    // The names differ here: PARTLY_CLOUDY becomes PartlyCloud.
    SchemaWeatherIcon.PARTLY_CLOUDY -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.PartlyCloud
    SchemaWeatherIcon.SANDSTORM -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Sandstorm
    SchemaWeatherIcon.SLEET -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Sleet
    SchemaWeatherIcon.SLEET_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.SleetShower
    SchemaWeatherIcon.SLEET_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.SleetShowerNight
    SchemaWeatherIcon.SUNNY -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.Sunny
    SchemaWeatherIcon.SUNNY_INTERVALS -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.SunnyIntervals
    SchemaWeatherIcon.THICK_CLOUD -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.ThickCloud
    SchemaWeatherIcon.THUNDERSTORM -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.ThunderStorm
    // THUNDERY_SHOWER and its night variant map to values named ThunderStormShower, so the schema
    // names and the content names do not match one to one.
    SchemaWeatherIcon.THUNDERY_SHOWER -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.ThunderStormShower
    SchemaWeatherIcon.THUNDERY_SHOWER_NIGHT -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.ThunderStormShowerNight
    SchemaWeatherIcon.TROPICAL_STORM -> uk.co.quarator.chrysalis.content.weather.WeatherIcon.TropicalStorm
}
