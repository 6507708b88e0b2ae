/*
 * Connects weather content to the cell plugin framework. map turns each Content into a Diffable
 * view model through toWeatherViewModel, and mapSpec supplies the layout spec. createDelegates
 * provides the single adapter delegate that renders the cells and sends item events to the given
 * observer.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.weather.day.delegate.WeatherCellAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import unnamed.toWeatherViewModel

class WeatherCellPlugin @Inject constructor(val dimensionResolver: DimensionResolver) : CellPlugin {
    override fun map(data: Content): Diffable =
        data.toWeatherViewModel()

    /**
     * The spec ignores the content and is built only from the injected dimensionResolver.
     */
    override fun mapSpec(data: Content): LayoutSpec =
        WeatherCellSpec(dimensionResolver)

    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> =
        listOf(WeatherCellAdapterDelegate(itemEvents))

    /**
     * Always throws, so callers have to get the delegate through createDelegates.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        throw RuntimeException("Not sure which adapter delegate to return. Use createDelegates.")
    }
}
