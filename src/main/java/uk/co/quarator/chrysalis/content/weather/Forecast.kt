/*
 * Bundles one forecast's description, high and low Temperature, WeatherIcon and a nighttime layout
 * flag into a parcelable value.
 */
package uk.co.quarator.chrysalis.content.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean,
) : Parcelable
