/*
 * Gathers a period label, a Location and its Forecast into one parcelable Content value, together
 * with the list of TrackedEvent values attached to it.
 */
package uk.co.quarator.chrysalis.content.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TrackedEvent

@Parcelize
public data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>,
) : Content, Parcelable
