/*
 * Puts the daily briefing call to action into a feed list. For a DailyBriefing content item, the
 * plugin supplies a layout spec and converts the content into a view model that the list diffs. It
 * also builds an adapter delegate that creates a DailyBriefingComponent for each row. When a row
 * is bound, it renders the model and gets a click listener, so the plugin's only state is the
 * injected dimension resolver and tracking service.
 */
package uk.co.quarator.chrysalis.dailybriefing.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing
import uk.co.quarator.chrysalis.dailybriefing.DailyBriefingComponent
import uk.co.quarator.chrysalis.dailybriefing.DailyBriefingCtaCellSpec
import uk.co.quarator.chrysalis.dailybriefing.DailyBriefingViewModel
import uk.co.quarator.chrysalis.dailybriefing.toDailyBriefingViewModel
import uk.co.quarator.chrysalis.tracking.trackUserEvent
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.DslListAdapterDelegate
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

/**
 * Feed cell of the daily briefing call to action: a tap tracks the link's payloads and opens the
 * briefing through the feed's item events.
 */
class DailyBriefingCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver,
    private val trackingService: TrackingService
) : CellPlugin {

    override fun mapSpec(data: Content): LayoutSpec = DailyBriefingCtaCellSpec(dimensionResolver)

    /**
     * The cast throws ClassCastException for any other Content, so only DailyBriefing items may be
     * routed to this plugin.
     */
    override fun map(data: Content): Diffable = toDailyBriefingViewModel(data as DailyBriefing)

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        DslListAdapterDelegate<DailyBriefingViewModel, Diffable>(
            -1,
            { item, _, _ -> item is DailyBriefingViewModel },
            { holder ->
                holder.bind {
                    val model = holder.item as DailyBriefingViewModel
                    (holder.itemView as DailyBriefingComponent).run {
                        render(model)
                        // setOnClickListener replaces any earlier listener, so a recycled row's
                        // click acts on the model it was bound to last.
                        setOnClickListener {
                            model.link.payloads.forEach { trackingService.trackUserEvent(it) }
                            // Tracking is sent before the click event goes out, one event per
                            // payload; a link with no payloads still navigates.
                            itemEvents.onNext(PluginItemEvent.ItemClickEvent(Action.CARD, model.link))
                        }
                    }
                }
            },
            { parent, _ -> DailyBriefingComponent(parent.context) }
        )
}
