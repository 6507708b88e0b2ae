/*
 * A story promo content item: style, language code, text and link are required, and the rest
 * default to null. Its Style is an alias of the schema StoryPromo's Style, so both layers share
 * one type and values pass between them without mapping.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    val subText: String? = null,
    val uasToken: String? = null,
    val updated: Instant? = null,
    val topic: Topic? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null
) : ContentItem {
    /** The schema's styles, one copy. */
    typealias Style = uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style
}
