/*
 * Pairs a forecast for one location and period with a list of tracked events, and every field must
 * be given because none has a default.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent

data class WeatherPromoSummary(
        val period: String,
        val location: Location,
        val forecast: Forecast,
        val trackedEvents: List<TrackedEvent>
) : ContentItem
