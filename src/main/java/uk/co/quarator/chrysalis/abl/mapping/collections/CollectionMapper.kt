/*
 * Turns a list of StoryPromo items into renderable Content for three collection styles. First a
 * layout generator is chosen by collection style and by whether the device is a tablet, and it
 * produces an ordered list of PromoWithSpan slots from the story count alone. buildContentList
 * then walks those slots in order, pairs each non-divider slot with the next story, and dispatches
 * to the builder for that promo kind. The builders share the same helpers: media type and title
 * badge from the story's badges, grid span conversion, and a spoken timestamp description built
 * through DateParser. The class holds no fields, so its methods can be called in any order.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.GridPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.HorizontalPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.HorizontalTextOnlyPromo
import uk.co.quarator.chrysalis.abl.mapping.collections.HierarchicalCollectionItemType.LargePromo
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.VideoBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo

/**
 * The four promo builders copy the same story fields. Only the grid and large builders take
 * hasCollectionHeader, and they request top padding when there is no header. The horizontal kinds
 * always set description to null, only the large promo uses the story's subText, and the text-only
 * kind carries no image.
 */
public class CollectionMapper {

    // region Grid Promo Builder
    public fun buildGridPromo(
        item: StoryPromo,
        spanType: GridSpanType,
        itemPositionInRow: Int,
        hasCollectionHeader: Boolean
    ): HierarchicalCollectionGridPromo =
        HierarchicalCollectionGridPromo(
            image = item.image?.toEntity(),
            languageCode = item.languageCode,
            title = item.text,
            timestamp = item.updated,
            timestampContentDescription = formatUpdatedDescription(item.updated),
            link = item.link.toEntity(),
            topic = item.topic?.toEntity(),
            media = buildMediaType(item.badges),
            badge = buildTitleBadge(item.badges),
            gridSpanWithPosition = buildGridSpanWithPosition(spanType, itemPositionInRow),
            shouldAddTopPadding = !hasCollectionHeader
        )
    // endregion

    // region Horizontal Promo Builder
    public fun buildHorizontalPromo(
        item: StoryPromo,
        spanType: GridSpanType,
        itemPositionInRow: Int
    ): HierarchicalCollectionHorizontalPromo =
        HierarchicalCollectionHorizontalPromo(
            image = item.image?.toEntity(),
            languageCode = item.languageCode,
            title = item.text,
            description = null,
            timestamp = item.updated,
            link = item.link.toEntity(),
            timestampContentDescription = formatUpdatedDescription(item.updated),
            topic = item.topic?.toEntity(),
            media = buildMediaType(item.badges),
            badge = buildTitleBadge(item.badges),
            gridSpanWithPosition = buildGridSpanWithPosition(spanType, itemPositionInRow)
        )
    // endregion

    // region Horizontal Text Only Promo Builder
    public fun buildHorizontalTextOnlyPromo(
        item: StoryPromo,
        spanType: GridSpanType,
        itemPositionInRow: Int
    ): HierarchicalCollectionHorizontalTextOnlyPromo =
        HierarchicalCollectionHorizontalTextOnlyPromo(
            languageCode = item.languageCode,
            title = item.text,
            description = null,
            timestamp = item.updated,
            link = item.link.toEntity(),
            timestampContentDescription = formatUpdatedDescription(item.updated),
            topic = item.topic?.toEntity(),
            media = buildMediaType(item.badges),
            badge = buildTitleBadge(item.badges),
            gridSpanWithPosition = buildGridSpanWithPosition(spanType, itemPositionInRow)
        )
    // endregion

    // region Large Promo Builder
    public fun buildLargePromo(
        item: StoryPromo,
        spanType: GridSpanType,
        itemPositionInRow: Int,
        hasCollectionHeader: Boolean
    ): HierarchicalCollectionLargePromo =
        HierarchicalCollectionLargePromo(
            image = item.image?.toEntity(),
            languageCode = item.languageCode,
            title = item.text,
            description = item.subText,
            timestamp = item.updated,
            timestampContentDescription = formatUpdatedDescription(item.updated),
            link = item.link.toEntity(),
            topic = item.topic?.toEntity(),
            media = buildMediaType(item.badges),
            badge = buildTitleBadge(item.badges),
            gridSpanWithPosition = buildGridSpanWithPosition(spanType, itemPositionInRow),
            shouldAddTopPadding = !hasCollectionHeader
        )
    // endregion

    // region Media Type Builder
    public fun buildMediaType(badges: List<Badge>?): MediaType? {
        // Audio takes precedence: when the badges include both an audio and a video badge, only
        // the audio one is used.
        val audioBadge = badges?.findAudioBadge()
        if (audioBadge != null) {
            // Badge duration is read as milliseconds, so a duration of 90000 becomes a 90-second
            // Duration. A missing duration still yields a MediaType, with a null duration.
            return MediaType(
                type = AVType.AUDIO,
                duration = audioBadge.duration?.toLong()?.toDuration(DurationUnit.MILLISECONDS)
            )
        } else {
            // Checked only when no audio badge was found, including when the list itself is null.
            val videoBadge = badges?.findVideoBadge()
            if (videoBadge != null) {
                return MediaType(
                    type = AVType.VIDEO,
                    duration = videoBadge.duration?.toLong()?.toDuration(DurationUnit.MILLISECONDS)
                )
            } else {
                // Reached for a null list, an empty list, or one holding neither audio nor video
                // badges.
                return null
            }
        }
    }

    /**
     * Returns the first VideoBadge in list order, or null. As a member extension it can only be
     * called with a CollectionMapper in scope.
     */
    public fun List<Badge>.findVideoBadge(): VideoBadge? {
        return this.filterIsInstance<VideoBadge>().firstOrNull()
    }

    /**
     * Returns the first AudioBadge in list order, or null, under the same scoping as
     * findVideoBadge.
     */
    public fun List<Badge>.findAudioBadge(): AudioBadge? {
        return this.filterIsInstance<AudioBadge>().firstOrNull()
    }
    // endregion

    // region Title Badge Builder
    public fun buildTitleBadge(badges: List<Badge>?): TitleBadge? =
        (badges?.filterIsInstance<LiveBadge>()?.firstOrNull())?.let {
            // A live badge wins over a breaking badge, because the elvis branch is tried only when
            // no LiveBadge is present. Only the first badge of each kind counts.
            TitleBadge(
                type = TitleBadgeType.LIVE,
                brand = it.brand.value,
                text = it.text
            )
        } ?: badges?.filterIsInstance<BreakingBadge>()?.firstOrNull()?.let {
            // Reached only without a LiveBadge; a null list, or one with neither kind, yields
            // null.
            TitleBadge(
                type = TitleBadgeType.BREAKING,
                brand = it.brand.value,
                text = it.text
            )
        }
    // endregion

    // region Grid Span Builder
    public fun buildGridSpanWithPosition(
        spanType: GridSpanType,
        itemPositionInRow: Int
    ): GridSpanWithPosition =
        GridSpanWithPosition(
            gridSpan = when (spanType) {
                // Maps each local span value one-to-one onto the rubik value of the same name. The
                // when has no else, so adding a local value stops compilation until a mapping is
                // added here.
                GridSpanType.Quarter -> uk.co.quarator.rubik.content.GridSpanType.Quarter
                GridSpanType.Half -> uk.co.quarator.rubik.content.GridSpanType.Half
                GridSpanType.OneThird -> uk.co.quarator.rubik.content.GridSpanType.OneThird
                GridSpanType.Full -> uk.co.quarator.rubik.content.GridSpanType.Full
            },
            itemPositionInRow = itemPositionInRow
        )
    // endregion

    // region Collection Promos Builder
    public fun buildSimpleCollectionPromos(
        collectionItems: List<StoryPromo>,
        isTablet: Boolean,
        hasCollectionHeader: Boolean
    ): List<Content> {
        // Tablet generators take no arguments, so on tablets the header flag only reaches the
        // builders; the mobile generator also uses it for slot choice.
        val layoutGenerator =
            if (isTablet) SimpleCollectionTabletLayoutGenerator()
            else SimpleCollectionMobileLayoutGenerator(hasCollectionHeader)
        // The layout depends only on the story count; stories are bound to slots afterwards, in
        // list order.
        return buildContentList(
            layoutPromos = layoutGenerator.generateLayout(collectionItems.size),
            hasCollectionHeader = hasCollectionHeader,
            collectionItems = collectionItems
        )
    }

    public fun buildSimpleGridCollectionPromos(
        collectionItems: List<StoryPromo>,
        isTablet: Boolean,
        hasCollectionHeader: Boolean
    ): List<Content> {
        // Same split as the simple collection: only the mobile generator receives the header flag.
        val layoutGenerator =
            if (isTablet) SimpleGridCollectionTabletLayoutGenerator()
            else SimpleGridCollectionMobileLayoutGenerator(hasCollectionHeader)
        return buildContentList(
            layoutPromos = layoutGenerator.generateLayout(collectionItems.size),
            hasCollectionHeader = hasCollectionHeader,
            collectionItems = collectionItems
        )
    }

    public fun buildHierarchicalCollectionPromos(
        collectionItems: List<StoryPromo>,
        isTablet: Boolean,
        hasCollectionHeader: Boolean
    ): List<Content> {
        // Neither hierarchical generator takes the header flag, so here it only affects top
        // padding in the grid and large builders.
        val layoutGenerator =
            if (isTablet) HierarchicalCollectionTabletLayoutsGenerator()
            else HierarchicalCollectionMobileLayoutsGenerator()
        return buildContentList(
            layoutPromos = layoutGenerator.generateLayout(collectionItems.size),
            hasCollectionHeader = hasCollectionHeader,
            collectionItems = collectionItems
        )
    }

    /**
     * Each non-divider slot reads collectionItems at the next index. The layout must therefore
     * hold no more such slots than there are stories, or the index goes past the end and throws;
     * surplus stories are simply left out. For example, slots Large, Grid, Grid, Divider,
     * Horizontal with five stories use stories 0 to 3 and skip the fifth.
     */
    public fun buildContentList(
        layoutPromos: List<PromoWithSpan>,
        collectionItems: List<StoryPromo>,
        hasCollectionHeader: Boolean
    ): List<Content> {
        // Dividers don't consume a story, so stories are indexed apart from the layout
        var itemIndex = 0
        // map yields one Content per slot, dividers included, and itemIndex advances as a side
        // effect of the lambda. This relies on map visiting the slots in order.
        return layoutPromos.map { promoSpan ->
            when (promoSpan.itemType) {
                LargePromo -> buildLargePromo(
                    item = collectionItems[itemIndex++],
                    spanType = promoSpan.spanType,
                    itemPositionInRow = promoSpan.itemPositionInRow,
                    hasCollectionHeader = hasCollectionHeader
                )
                GridPromo -> buildGridPromo(
                    item = collectionItems[itemIndex++],
                    spanType = promoSpan.spanType,
                    itemPositionInRow = promoSpan.itemPositionInRow,
                    hasCollectionHeader = hasCollectionHeader
                )
                HorizontalPromo -> buildHorizontalPromo(
                    item = collectionItems[itemIndex++],
                    spanType = promoSpan.spanType,
                    itemPositionInRow = promoSpan.itemPositionInRow
                )
                HorizontalTextOnlyPromo -> buildHorizontalTextOnlyPromo(
                    item = collectionItems[itemIndex++],
                    spanType = promoSpan.spanType,
                    itemPositionInRow = promoSpan.itemPositionInRow
                )
                // Dividers take only the slot's span and position and do not advance itemIndex.
                HierarchicalCollectionItemType.Divider -> Divider(
                    gridSpanWithPosition = buildGridSpanWithPosition(
                        spanType = promoSpan.spanType,
                        itemPositionInRow = promoSpan.itemPositionInRow
                    )
                )
            }
        }
    }
    // endregion

    // region Utils
    public fun formatUpdatedDescription(date: Long?): String? =
        date?.let {
            // A null date returns null before a parser is made. Otherwise the age is measured
            // against the current clock at mapping time, so the same story maps to different text
            // later; an update five minutes old gives "5m" and then "5 Minutes ago".
            val parser = DateParser()
            val lastUpdatedDate = parser.getDateInLastUpdatedString(date)
            parser.getDateContentDescription(lastUpdatedDate)
        }
    // endregion
}
