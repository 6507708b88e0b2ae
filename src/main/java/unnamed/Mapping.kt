/*
 * Maps content to a weather cell view model and accepts only WeatherPromoSummary. Any other
 * content is logged through Timber and then thrown, so callers must pass weather promo content
 * only.
 */
package unnamed

import timber.log.Timber
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.util.Diffable

fun Content.toWeatherViewModel(): Diffable {
    return when (this) {
        is WeatherPromoSummary -> WeatherCellViewModel.from(this)
        else -> {
            val throwable = Throwable("WeatherCellPlugin map() called with an incompatible ContentItem.")
            Timber.e(throwable)
            throw throwable
        }
    }
}
