/*
 * Converts search menu items into serializable mirror classes and logs them as pretty-printed
 * JSON. Sections become NewTopicSection and topic items become NewTopicItem, and each topic's link
 * becomes a NewLink with its trackers copied. serialiseColdStateList then encodes the mixed list
 * polymorphically, through a module that registers both subclasses and tags each with a "type"
 * discriminator.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import android.util.Log
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import uk.co.quarator.chrysalis.search.model.SearchMenuItem
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker

/**
 * The presentation is always built with false, whatever the source link holds; only the URI and
 * each tracker's type and payloads carry over.
 */
fun Link.toNewLink(): NewLink = NewLink(
    destination = NewDestination(uri = destination.uri, presentation = NewSingleRendererPresentation(false)),
    payloads = payloads.map { tracker: Tracker ->
        NewTracker(type = tracker.type, payloads = tracker.payloads)
    }
)

fun SearchTopicItem.toNewTopicItem(): NewTopicItem = NewTopicItem(
    id = id,
    title = title,
    link = link.toNewLink()
)

fun SearchTopicSection.toNewTopicSection(): NewTopicSection = NewTopicSection(
    id,
    title,
    topicList.map {
        it.toNewTopicItem()
    }
)

/**
 * Must be applied inside a Json builder, with a module registering every NewSearchMenuItem
 * subclass, or polymorphic list encoding fails.
 */
fun configureJson(module: SerializersModule, builder: JsonBuilder) = with(builder) {
    prettyPrint = true
    serializersModule = module
    classDiscriminator = "type"
}

internal fun serialiseColdStateList(
    searchMenuItems: List<SearchMenuItem>
) {
    val newSearchMenuList = (searchMenuItems.map {
        when (it) {
            is SearchTopicSection -> it.toNewTopicSection()
            is SearchTopicItem -> it.toNewTopicItem()
        }
    })

    val newSerialModule = SerializersModule {
        polymorphic(NewSearchMenuItem::class) {
            subclass(NewTopicSection::class)
            subclass(NewTopicItem::class)
        }
    }

    val json = Json {
        configureJson(newSerialModule, this)
    }

    // Logs at error level under the tag Search-Cold-State; nothing is returned to the caller.
    Log.e(
        "Search-Cold-State",
        "cold state json:\n${json.encodeToString<List<NewSearchMenuItem>>(newSearchMenuList)}")
}
