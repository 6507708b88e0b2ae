/*
 * Content item for a weather promo. period, location and forecast are required. trackedEvents has
 * no default, so the JSON must always supply the list, even when it is empty. This differs from
 * SwipeItem and TrackedEvent, where an absent list becomes empty.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Forecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

@Keep
@Serializable
@SerialName("WeatherPromoSummary")
data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
