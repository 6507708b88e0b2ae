/*
 * Lets a RecyclerView adapter built with the adapter-delegates library show weather cells. The
 * delegate claims any list item that is a WeatherCellViewModel and gives each one a holder that
 * wraps a new WeatherCellComponent. On bind it renders a copy of the model whose trackDelegate
 * posts that model's tracked events to itemEvents.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.day.ui.WeatherCellComponent
import uk.co.quarator.chrysalis.tracking.postTrackEvents
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

class WeatherCellAdapterDelegate(val itemEvents: Observer<PluginItemEvent>) : AbsListItemAdapterDelegate<WeatherCellViewModel, Diffable, WeatherCellAdapterDelegate.ViewHolder>() {

    /**
     * Only the item's runtime type is checked; the list and position play no part.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is WeatherCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(WeatherCellComponent(parent.context))

    override fun onBindViewHolder(viewModel: WeatherCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // The copy keeps the bound model unchanged. The lambda captures that model and this
        // delegate, so events are posted only when the component calls it. Payloads are ignored,
        // so every bind renders the whole cell again.
        viewHolder.layout.render(viewModel.copy(trackDelegate = { postTrackedEvents(viewModel, this) }))
    }

    companion object {
        internal fun postTrackedEvents(model: WeatherCellViewModel, delegate: WeatherCellAdapterDelegate) {
            // An event whose trackers is null is skipped by the safe call, and an empty list posts
            // nothing.
            for (events in model.trackedEvents) {
                events.trackers?.postTrackEvents(delegate.itemEvents)
            }
        }
    }

    class ViewHolder(val layout: WeatherCellComponent) : RecyclerView.ViewHolder(layout)
}
