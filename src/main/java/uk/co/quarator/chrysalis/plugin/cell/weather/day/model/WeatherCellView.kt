/*
 * The set of display calls that WeatherCellPresenter.render makes to draw one weather cell.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import androidx.annotation.DrawableRes

interface WeatherCellView {
    /**
     * The presenter passes the model's trackDelegate here, and it may be null.
     */
    fun setOnClickListener(trackDelegate: (() -> Unit)?)

    fun setLocationText(locationText: String)

    fun setPeriodText(periodText: String)

    fun showLowStaticText()

    fun setHighTemp(highTemp: String)

    fun setLowTemp(lowTemp: String)

    fun setWeatherIconResource(@DrawableRes drawableResId: Int)

    fun setWeatherDescription(weatherDescription: String)
}
