/*
 * Extensions converting PluginItemEvent variants into component events by copying action and
 * payload into the matching type.
 */
package uk.co.quarator.rubik.plugin.component.event

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

fun PluginItemEvent.SubscribeEvent.toSubscribeEvent(): Subscribe =
    Subscribe(action, payload)

fun PluginItemEvent.FollowEvent.toFollowEvent(): Follow =
    Follow(action, payload)

fun PluginItemEvent.ItemClickEvent.toNavigateEvent(): Navigate =
    Navigate(action, payload)

/**
 * Keeps only contentItem; no action is carried.
 */
fun PluginItemEvent.ContentPluginItemEvent.toContentItemComponentEvent(): ContentItemComponentEvent =
    ContentItemComponentEvent(contentItem)
