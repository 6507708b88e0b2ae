/*
 * Builds a BinderFactory that, given an EventDispatcher, returns a list adapter delegate for
 * DailyBriefing content. The delegate claims items by type and inflates a DailyBriefingComponent.
 * On bind it maps the item to a view model, renders it, and sets a click listener that first
 * tracks each link payload through the TrackingService and then dispatches a navigate event. The
 * JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("DailyBriefingBinderKt")

package uk.co.quarator.chrysalis.dailybriefing

import android.content.Context
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing
import uk.co.quarator.chrysalis.tracking.trackUserEvent
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder
import uk.co.quarator.rubik.plugin.component.DslListAdapterDelegate
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher
import uk.co.quarator.rubik.plugin.component.event.toNavigateEvent
import uk.co.quarator.rubik.uiaction.Action

fun dailyBriefingBinder(
    trackingService: TrackingService,
): BinderFactory {
    return BinderFactory { dispatcher -> createDailyBriefingDelegate(trackingService, dispatcher) }
}

private fun createDailyBriefingDelegate(
    service: TrackingService,
    dispatcher: EventDispatcher,
): AdapterDelegate<List<Content>> {
    // The second lambda checks the item type, the third binds the holder and the fourth creates
    // the view.
    return DslListAdapterDelegate<DailyBriefing, Content>(
        -1,
        { item, _, _ ->
            item is DailyBriefing
        },
        { holder ->
            bindDailyBriefing(dispatcher, service, holder)
        },
        { parent, _ ->
            createDailyBriefingView(parent.context)
        }
    )
}

private fun createDailyBriefingView(
    context: Context
): View = DailyBriefingComponent(context)

private fun bindDailyBriefing(
    dispatcher: EventDispatcher,
    service: TrackingService,
    componentBinder: DslComponentViewHolder,
) {
    componentBinder.bind {
        // The cast assumes the type check above chose this delegate, so the item is a
        // DailyBriefing.
        val model = toDailyBriefingViewModel(componentBinder.item as DailyBriefing)
        val dailyBriefingComponent = componentBinder.itemView as DailyBriefingComponent
        dailyBriefingComponent.render(model)
        // Tracking runs before dispatch, so each payload is logged even when navigation then
        // leaves the screen.
        dailyBriefingComponent.setOnClickListener { view ->
            model.link.payloads.forEach { service.trackUserEvent(it) }

            dispatcher.dispatch(
                PluginItemEvent.ItemClickEvent(Action.CARD, model.link).toNavigateEvent()
            )
        }
    }
}
