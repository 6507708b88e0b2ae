/*
 * Builds a billboard topic promo entity from a schema Billboard. Billboard.toEntity reads the
 * tablet layout flag from resources and passes the first story promo to buildBillboardTopicPromo.
 * That function converts the promo's fields, derives an optional title badge and asks
 * BillboardCellSpecTypeMapper for the layout. A billboard with no items becomes
 * UnsupportedContent.
 */
package uk.co.quarator.chrysalis.abl.mapping

import android.content.res.Resources
import uk.co.quarator.chrysalis.abl.R
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.UnsupportedContent
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews

fun buildBillboardTopicPromo(
    promo: StoryPromo,
    isTablet: Boolean,
    itemsAboveTheBillboard: List<ContentItem>,
): Content {
    // Only the first badge is examined. A live or breaking badge becomes a title badge carrying
    // its brand value and text. Any other type, an empty list or null badges leaves the title
    // badge null.
    val badge = promo.badges?.firstOrNull()
        ?.let { badge ->
            when (badge) {
                is LiveBadge -> TitleBadge(
                    type = TitleBadgeType.LIVE,
                    brand = badge.brand.value,
                    text = badge.text
                )
                is BreakingBadge -> TitleBadge(
                    type = TitleBadgeType.BREAKING,
                    brand = badge.brand.value,
                    text = badge.text
                )
                else -> null
            }
        }

    val cellSpecMapper = BillboardCellSpecTypeMapper(isTablet, itemsAboveTheBillboard)

    // Image and topic are optional and converted only when present, while link is always
    // converted.
    return BillboardTopicPromoNews(
        languageCode = promo.languageCode,
        text = promo.text,
        subText = promo.subText,
        timestamp = promo.updated,
        image = promo.image?.toEntity(),
        link = promo.link.toEntity(),
        topic = promo.topic?.toEntity(),
        badge = badge,
        cellSpecType = cellSpecMapper.evaluateCellSpecType(),
    )
}

fun Billboard.toEntity(
    resources: Resources,
    itemsAboveTheBillboard: List<ContentItem>,
): Content {
    // Items after the first are ignored. The tablet flag comes from a boolean resource, so it
    // follows the device's resource qualifiers rather than a runtime check.
    return if (items.isNotEmpty()) buildBillboardTopicPromo(
        items.first(),
        isTablet = resources.getBoolean(R.bool.is_new_tablet_layout),
        itemsAboveTheBillboard = itemsAboveTheBillboard,
    )
    else UnsupportedContent
}
