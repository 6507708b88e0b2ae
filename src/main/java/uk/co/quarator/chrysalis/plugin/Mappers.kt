package uk.co.quarator.chrysalis.plugin

import uk.co.quarator.chrysalis.content.badge.BreakingBadge
import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.HighlightedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.MostReadPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard
import uk.co.quarator.chrysalis.contentcard.highlighted.Breaking
import uk.co.quarator.chrysalis.contentcard.highlighted.HighlightedPromoCardCellSpec
import uk.co.quarator.chrysalis.contentcard.highlighted.HighlightedPromoCardViewModel
import uk.co.quarator.chrysalis.contentcard.highlighted.Live
import uk.co.quarator.chrysalis.contentcard.square.SquarePromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedCellSpec
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.toEmphasisedViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardCellSpec
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.toBreakingBadge
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.toLargePromoCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.mostread.model.MostReadPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.overview.toTimestampBylineViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardCellSpec
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallVerticalPromoCardCellSpec
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toLastUpdated
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toLiveBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toMediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toSmallHorizontalViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.toSmallVerticalViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.uiaction.Action

/**
 * The card cell for a promo card or byline; null for any other content.
 */
fun Content.toViewModel(currentTime: CurrentTime): Diffable? = when (this) {
    is EmphasizedPromoCard -> toEmphasisedViewModel()
    is LargePromoCard -> toLargePromoCellViewModel()
    is SmallHorizontalPromoCard -> toSmallHorizontalViewModel()
    is SmallVerticalPromoCard -> toSmallVerticalViewModel(currentTime)
    is MostReadPromoCard -> MostReadPromoCardViewModel(
        rank = badges.filterIsInstance<OrderedBadge>().firstOrNull()?.text?.toIntOrNull(),
        title = text,
        lastUpdated = updated.toLastUpdated(languageCode),
        clickEvent = PluginItemEvent.ItemClickEvent(Action.CARD, link),
        isRead = isRead
    )
    is HighlightedPromoCard -> HighlightedPromoCardViewModel(
        title = text,
        lastUpdated = updated.toLastUpdated(languageCode),
        cardIntent = PluginItemEvent.ItemClickEvent(Action.CARD, link),
        highlightedBadge = badges.filterIsInstance<BreakingBadge>().firstOrNull()?.let { Breaking(it.text) }
            ?: badges.filterIsInstance<LiveBadge>().firstOrNull()?.let { Live(it.text) },
        isRead = isRead
    )
    is SquarePromoCard -> SquarePromoCardViewModel(
        title = text,
        image = image?.toModel(),
        lastUpdated = updated.toLastUpdated(languageCode),
        cardIntent = PluginItemEvent.ItemClickEvent(Action.CARD, link),
        imageSizingMethod = image?.source?.sizingMethod ?: NoWidthMethod,
        mediaBadge = badges.toMediaBadge(),
        liveBadge = badges.toLiveBadge(),
        breakingBadge = badges.toBreakingBadge(),
        isRead = isRead
    )
    is TimestampBylineCard -> toTimestampBylineViewModel(currentTime)
    else -> null
}

/**
 * The card cell's layout spec; cards without their own spec get the default one.
 */
fun Content.toCellSpec(dimensionResolver: DimensionResolver): LayoutSpec = when (this) {
    is EmphasizedPromoCard -> EmphasizedCellSpec(dimensionResolver)
    is LargePromoCard -> LargePromoCardCellSpec(dimensionResolver)
    is SmallHorizontalPromoCard -> SmallHorizontalPromoCardCellSpec(dimensionResolver)
    is SmallVerticalPromoCard -> SmallVerticalPromoCardCellSpec()
    is HighlightedPromoCard -> HighlightedPromoCardCellSpec(dimensionResolver)
    else -> DefaultCellSpec
}
