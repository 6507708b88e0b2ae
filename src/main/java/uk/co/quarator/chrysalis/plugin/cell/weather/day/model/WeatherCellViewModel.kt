/*
 * Holds what one weather cell shows: period, location, forecast, tracked events and an optional
 * tracking callback. It is built from a WeatherPromoSummary.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Forecast
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Location
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Temperature
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * As a data class it compares by every field, trackDelegate included. Two models that differ only
 * in their lambda are therefore not equal.
 */
data class WeatherCellViewModel(val period: String,
                                val location: Location,
                                val forecast: Forecast,
                                val trackedEvents: List<TrackedEvent>,
                                val trackDelegate: (() -> Unit)?) : CellViewModel() {
    companion object {
        /**
         * Copies the summary field by field. Each temperature is rewrapped from its Celsius value
         * alone. The icon goes through WeatherHelpers.mapIcon, and nighttimeLayout feeds
         * nightTimeLayout.
         */
        internal fun from(weatherPromoSummary: WeatherPromoSummary): WeatherCellViewModel {
            return WeatherCellViewModel(period = weatherPromoSummary.period,
                    location = Location(name = weatherPromoSummary.location.name,
                            isCurrentLocation = weatherPromoSummary.location.isCurrentLocation),
                    forecast = Forecast(description = weatherPromoSummary.forecast.description,
                            high = Temperature(weatherPromoSummary.forecast.high.celsius),
                            low = Temperature(weatherPromoSummary.forecast.low.celsius),
                            icon = WeatherHelpers.mapIcon(weatherPromoSummary.forecast.icon),
                            nightTimeLayout = weatherPromoSummary.forecast.nighttimeLayout),
                    trackedEvents = weatherPromoSummary.trackedEvents,
                    trackDelegate = null)
        }
    }
}
