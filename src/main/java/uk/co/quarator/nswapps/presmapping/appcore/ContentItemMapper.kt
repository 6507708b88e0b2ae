package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.DailyBriefingPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.PostHeading
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Quote
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryCover
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPackage
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.presmapping.appcore.items.BillboardMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CallToActionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CopyrightMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.SectionHeaderMapper

/**
 * Holds only the MappingContext, which it hands to each item mapper it creates. Because instances
 * keep no other state, repeated map calls do not affect one another.
 */
class ContentItemMapper(private val mappingContext: MappingContext) {

    @Throws(ModelToAppCoreMappingException::class)
    fun map(input: ContentItem): List<Content> = when (input) {
        is Billboard -> BillboardMapper(mappingContext).map(input)
        is Byline -> emptyList()
        is CallToActionBanner -> CallToActionMapper(mappingContext).map(input)
        is Carousel -> emptyList()
        is ChipList -> emptyList()
        is CollectionHeader -> SectionHeaderMapper(mappingContext).map(input)
        is ContentList -> emptyList()
        is Copyright -> CopyrightMapper(mappingContext).map(input)
        is DailyBriefingPromo -> emptyList()
        is Headline -> emptyList()
        is HierarchicalCollection -> emptyList()
        is ImageContainer -> emptyList()
        is Media -> emptyList()
        is PostHeading -> emptyList()
        is Quote -> emptyList()
        is RelatedTopic -> emptyList()
        is SectionHeader -> emptyList()
        is SectionTitle -> emptyList()
        is SimpleCollection -> emptyList()
        is SimplePromoGrid -> emptyList()
        is SocialEmbed -> emptyList()
        is StoryCover -> emptyList()
        is StoryPromo -> emptyList()
        is TextContainer -> emptyList()
        is TimestampByline -> emptyList()
        is TopicButton -> emptyList()
        is TopicUpsell -> emptyList()
        is VideoPackage -> emptyList()
        is VideoPortraitStory -> emptyList()
        is WeatherPromoSummary -> emptyList()
    }

}
