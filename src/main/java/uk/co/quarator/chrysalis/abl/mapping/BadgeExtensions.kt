/*
 * Converts schema badge objects into content-layer badge entities. The base Badge extension checks
 * the runtime subtype and calls one of six typed converters. Each converter copies the brand value
 * as the style, plus either a duration or a text. Any subtype without a branch becomes
 * UnsupportedBadge rather than raising an error.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.VideoBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.UnsupportedBadge

/**
 * Returns the brand's raw value, which every typed converter below uses as the badge style.
 */
fun Brand.toEntity() = value

/**
 * Inside each branch the smart cast makes toEntity() resolve to that subtype's own extension below
 * rather than recursing into this one.
 */
fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge.toEntity(): Badge = when (this) {
    is AudioBadge -> toEntity()
    is GalleryBadge -> toEntity()
    is LiveBadge -> toEntity()
    is OrderedBadge -> toEntity()
    is VideoBadge -> toEntity()
    is BreakingBadge -> toEntity()
    else -> UnsupportedBadge
}


/**
 * Audio and video badges carry a duration, while gallery, live, ordered and breaking badges carry
 * text.
 */
fun AudioBadge.toEntity() = uk.co.quarator.rubik.content.badge.AudioBadge(
    style = brand.toEntity(),
    duration = duration
)

fun VideoBadge.toEntity() = uk.co.quarator.rubik.content.badge.VideoBadge(
    style = brand.toEntity(),
    duration = duration
)

fun GalleryBadge.toEntity() = uk.co.quarator.rubik.content.badge.GalleryBadge(
    style = brand.toEntity(),
    text = text
)

fun LiveBadge.toEntity() = uk.co.quarator.rubik.content.badge.LiveBadge(
    style = brand.toEntity(),
    text = text
)

fun OrderedBadge.toEntity() = uk.co.quarator.rubik.content.badge.OrderedBadge(
    style = brand.toEntity(),
    text = text
)

/**
 * Unlike the other five, this builds the chrysalis content package's BreakingBadge instead of a
 * rubik one.
 */
fun BreakingBadge.toEntity() = uk.co.quarator.chrysalis.content.badge.BreakingBadge(
    style = brand.toEntity(),
    text = text
)
