package uk.co.quarator.chrysalis.abl.mapping

import android.content.res.Resources
import uk.co.quarator.chrysalis.abl.R
import uk.co.quarator.chrysalis.abl.mapping.collections.CollectionMapper
import uk.co.quarator.chrysalis.abl.mapping.collections.toEntity
import uk.co.quarator.chrysalis.abl.rubikdomain.ContentResponseRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableItemRubik
import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing
import uk.co.quarator.chrysalis.content.dailybriefing.StoryCover
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.DailyBriefingPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.PostHeading
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Quote
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPackage
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.HeadlineNew
import uk.co.quarator.rubik.content.UnsupportedContent

/**
 * Maps one item on its own. Billboards and collections depend on the items around them, so only
 * ContentResponse.toEntity maps them; here they, images and unrecognised items are unsupported.
 */
fun ContentItem.toEntity(): Content = when (this) {
    is Byline -> if (contributors != null) toNewEntity() else UnsupportedContent
    is CallToActionBanner -> toEntity()
    is Carousel -> toEntity()
    is ChipList -> toEntity()
    is CollectionHeader -> toEntity()
    is ContentList -> toEntity()
    is Copyright -> uk.co.quarator.rubik.content.Copyright(lastUpdated)
    is DailyBriefingPromo -> DailyBriefing(title, subtitle, link.toEntity())
    is Headline -> HeadlineNew(text, firstPublished, lastPublished, languageCode, topic?.toEntity())
    is ImageContainer -> image.toImageWithRichText()
    is Media -> toNewEntity()
    is PostHeading -> toEntity()
    is Quote -> toEntity()
    is RelatedTopic -> toEntity()
    is SectionHeader -> toEntity()
    is SectionTitle -> toEntity()
    is SocialEmbed -> toEntity()
    is StoryPromo -> toEntity()
    is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryCover -> StoryCover(
        image.toEntity(),
        uk.co.quarator.rubik.content.Headline(
            headline.text,
            headline.lastPublished ?: headline.firstPublished ?: 0L,
            headline.topic?.toEntity(),
            headline.byline?.toEntity(),
            headline.languageCode,
            headline.readTimeMinutes
        ),
        summary.toEntity(),
        link.toEntity()
    )
    is TextContainer -> toEntity()
    is TimestampByline -> toEntity()
    is TopicButton -> toEntity()
    is TopicUpsell -> toEntity()
    is VideoPackage -> uk.co.quarator.rubik.content.VideoPackage(
        link.toEntity(),
        stories.map { it.toEntity() },
        languageCode,
        updated,
        supportedWidths
    )
    is VideoPortraitStory -> toEntity()
    is WeatherPromoSummary -> toEntity()
    is Billboard, is HierarchicalCollection, is SimpleCollection, is SimplePromoGrid, is Image,
    UnrecognisedContentItem -> UnsupportedContent
}

fun SwipeableContent.toEntity() = SwipeableContentRubik(
    extrasId,
    items.map { SwipeableItemRubik(it.swipeItemId, it.link.toEntity(), it.trackedEvents.map { event -> event.toEntity() }) }
)

/**
 * Maps a page. A billboard is laid out by the number of items above it, and each collection
 * expands into its promos, with top padding only when no collection header comes just before it.
 */
fun ContentResponse.toEntity(resources: Resources): ContentResponseRubik {
    val isTablet = resources.getBoolean(R.bool.is_new_tablet_layout)
    val collectionMapper = CollectionMapper()
    return ContentResponseRubik(
        items = items.flatMapIndexed { index, item ->
            val hasCollectionHeader = items.getOrNull(index - 1) is CollectionHeader
            when (item) {
                is Billboard -> listOf(item.toEntity(resources, items.subList(0, index)))
                is HierarchicalCollection ->
                    collectionMapper.buildHierarchicalCollectionPromos(item.items, isTablet, hasCollectionHeader)
                is SimpleCollection ->
                    collectionMapper.buildSimpleCollectionPromos(item.items, isTablet, hasCollectionHeader)
                is SimplePromoGrid ->
                    collectionMapper.buildSimpleGridCollectionPromos(item.items, isTablet, hasCollectionHeader)
                else -> listOf(item.toEntity())
            }
        },
        metadata = ContentResponseRubik.Metadata(
            name = metadata.name,
            allowAdvertising = metadata.allowAdvertising ?: false,
            isStaleResponse = metadata.isStaleResponse ?: false,
            lastUpdated = metadata.lastUpdated,
            shareUrl = metadata.shareUrl
        ),
        trackers = trackers,
        swipeableContentsRubik = extras?.map { extra -> when (extra) { is SwipeableContent -> extra.toEntity() } }
    )
}
