/*
 * Pushes one WeatherCellViewModel into a WeatherCellView. Each temperature becomes whole Celsius
 * text plus the symbol the caller passes in.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers

class WeatherCellPresenter(val view: WeatherCellView) {
    internal fun render(viewModel: WeatherCellViewModel, degreesSymbol: String) {
        // For example, a low of 4 with "°" becomes "4°".
        view.setLowTemp(viewModel.forecast.low.celsius.toString() + degreesSymbol)
        // In the night layout the high temperature is never set; static low text is shown in its
        // place.
        if (viewModel.forecast.nightTimeLayout) {
            view.showLowStaticText()
        } else {
            view.setHighTemp(viewModel.forecast.high.celsius.toString() + degreesSymbol)
        }
        view.setPeriodText(viewModel.period)
        view.setLocationText(viewModel.location.name)
        view.setWeatherDescription(viewModel.forecast.description)
        view.setWeatherIconResource(WeatherHelpers.mapToResource(viewModel.forecast.icon))
        view.setOnClickListener(viewModel.trackDelegate)
    }
}
