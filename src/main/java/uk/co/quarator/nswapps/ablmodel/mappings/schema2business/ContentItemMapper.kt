/*
 * Converts one schema-layer content item into its business-layer counterpart. The public map is
 * the single entry point. It picks a private per-type method by the item's runtime type. Those
 * methods copy plain fields across, translate enums constant by constant, and hand nested values
 * such as links, timestamps, topics, images and tracked events to mappers fetched from the shared
 * MappingContext. Composite items are built from sibling methods: a story cover reuses the
 * headline and text-container mapping, and a carousel calls back into map for each child. One
 * catch block turns every MappingException into either a thrown exception or a null result.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.DailyBriefingPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPackage
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.PostHeading
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Quote
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryCover
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem

/**
 * Maps schema-layer content items to business-layer ones, using the mappers held by the context.
 * Whether unmappable items are skipped or fail is decided once, by
 * context.failOnUnrecognisable.
 */
class ContentItemMapper(mappingContext: MappingContext) {

    /**
     * Set once from the constructor and read on every call. Each nested mapper is fetched from it
     * at the point of use, and its failOnUnrecognisable flag decides the outcome in map's catch
     * block.
     */
    private val context: MappingContext = mappingContext

    /**
     * Heading and body are copied as given, and the button is converted by the context's link
     * mapper. The let only forwards the button, so no null check happens here.
     */
    private fun mapTopicUpsell(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell): TopicUpsell {
        return TopicUpsell(
                input.heading,
                input.body,
                input.button.let { context.linkMapper().mapButton(it) }
        )
    }

    /**
     * The link goes through the required link mapping and each story through
     * mapVideoPortraitStory, which in turn maps its media. The updated time uses the timestamp
     * mapper's optional variant. Story order is kept, and an empty story list gives an empty list.
     */
    private fun mapVideoPackage(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPackage): VideoPackage {
        return VideoPackage(
                context.linkMapper().map(input.link),
                input.stories.map { mapVideoPortraitStory(it) },
                input.languageCode,
                context.timestampMapper().mapOptional(input.updated),
                input.supportedWidths
        )
    }

    /**
     * Identifiers and text are copied, the required media goes through mapMedia, and the optional
     * image is mapped by a new ImageMapper built on the same context.
     */
    private fun mapVideoPortraitStory(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory): VideoPortraitStory {
        return VideoPortraitStory(
                input.id,
                input.url,
                input.text,
                mapMedia(input.media),
                input.subtext,
                input.section,
                ImageMapper(context).mapOptional(input.image)
        )
    }

    /**
     * The period is copied, the location and forecast each go through the context's weather
     * mapper, and tracked events are converted alongside.
     */
    private fun mapWeatherPromoSummary(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary): WeatherPromoSummary {
        return WeatherPromoSummary(
                input.period,
                context.weatherMapper().mapLocation(input.location),
                context.weatherMapper().mapForecast(input.forecast),
                context.trackedEventMapper().map(input.trackedEvents)
        )
    }

    /**
     * A billboard's items are all story promos, so each goes straight to mapStoryPromo. Unlike a
     * carousel, no item is dropped here: a MappingException from any one promo reaches map's catch
     * and fails or nulls the whole billboard.
     */
    private fun mapBillboard(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard): Billboard {
        return Billboard(
                input.items.map { mapStoryPromo(it) }
        )
    }

    /**
     * Each contributor goes through the context's contributor mapper. A null contributor list
     * stays null and an empty list stays empty.
     */
    private fun mapByline(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline): Byline {
        return Byline(
                input.contributors?.map { context.contributorMapper().map(it) }
        )
    }

    /**
     * Carousel children are general content items, so each is sent back through the public map,
     * and mapNotNull drops those that come back null. With failOnUnrecognisable off, three
     * children where one is an Image yield two items. With it on, the inner map rethrows, the
     * outer map catches and rethrows again, and no carousel is produced.
     */
    private fun mapCarousel(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel): Carousel {
        return Carousel(
                input.items.mapNotNull { map(it) },
                input.aspectRatio,
                context.carouselPresentationMapper().map(input.presentation),
                input.hasPageIndicator,
                context.trackedEventMapper().map(input.trackedEvents)
        )
    }

    /**
     * Each chip is converted by the context's chip mapper, and list order is kept.
     */
    private fun mapChipList(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ChipList): ChipList {
        return ChipList(
                input.items.map { context.chipMapper().map(it) }
        )
    }

    /**
     * Text and subtitle are copied, and the optional link goes through the link mapper's
     * mapOptional.
     */
    private fun mapCollectionHeader(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader): CollectionHeader {
        return CollectionHeader(
                input.text,
                context.linkMapper().mapOptional(input.link),
                input.subtitle
        )
    }

    /**
     * Each list item goes through a new TextMapper on the shared context, and the ordering is
     * translated constant by constant.
     */
    private fun mapContentList(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList): ContentList {
        return ContentList(
                input.listItems.map { TextMapper(context).map(it) },
                when (input.ordering) {
                    // This when has no else branch, so adding an ordering constant to the schema
                    // enum stops compilation until it is mapped here. The same holds for every
                    // enum when in this class.
                    uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList.Ordering.ORDERED -> ContentList.Ordering.ORDERED
                    uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList.Ordering.UNORDERED -> ContentList.Ordering.UNORDERED
                }
        )
    }

    /**
     * Only the year of the last-updated time is kept; the rest of the timestamp is discarded.
     */
    private fun mapCopyright(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright): Copyright {
        // The year is read after converting the instant to the device's current default time zone,
        // so it can differ by region. An instant half an hour before midnight on New Year's Eve in
        // UTC gives the following year on a device set to UTC+1.
        return Copyright(
                context.timestampMapper().map(input.lastUpdated).toLocalDateTime(TimeZone.currentSystemDefault()).date.year
        )
    }

    /**
     * Title and subtitle are copied, and every button is converted through the link mapper's
     * button method, keeping their order.
     */
    private fun mapCallToActionBanner(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner): CallToActionBanner {
        return CallToActionBanner(
                input.title,
                input.buttons.map { context.linkMapper().mapButton(it) },
                input.subtitle
        )
    }

    /**
     * Title and subtitle are copied, and the link is required, so it goes through the non-optional
     * link mapping.
     */
    private fun mapDailyBriefingPromo(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.DailyBriefingPromo): DailyBriefingPromo {
        return DailyBriefingPromo(
                input.title,
                input.subtitle,
                context.linkMapper().map(input.link)
        )
    }

    /**
     * Both publish times, the topic and the byline are optional. Timestamps and topic use the
     * mappers' optional variants, and a null byline skips mapByline. Language code and read time
     * are copied as they are.
     */
    private fun mapHeadline(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline): Headline {
        return Headline(
                input.text,
                context.timestampMapper().mapOptional(input.firstPublished),
                context.timestampMapper().mapOptional(input.lastPublished),
                context.topicMapper().mapOptional(input.topic),
                input.byline?.let { mapByline(it) },
                input.languageCode,
                input.readTimeMinutes
        )
    }

    /**
     * Like the billboard, every child is a story promo mapped directly, so one failing promo makes
     * map return null or throw for the whole collection.
     */
    private fun mapHierarchicalCollection(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection): HierarchicalCollection {
        return HierarchicalCollection(
                input.items.map { mapStoryPromo(it) }
        )
    }

    /**
     * Wraps a single required image converted by a new ImageMapper on this context.
     */
    private fun mapImageContainer(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer): ImageContainer {
        return ImageContainer(
                ImageMapper(context).map(input.image)
        )
    }

    /**
     * Shared by map and mapVideoPortraitStory. The media source is required, while image and
     * metadata go through optional variants; the image uses the context's own image mapper rather
     * than a new ImageMapper.
     */
    private fun mapMedia(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media): Media {
        return Media(
                context.mediaMapper().mapMediaSource(input.source),
                context.imageMapper().mapOptional(input.image),
                context.mediaMapper().mapMediaMetadataOptional(input.metadata)
        )
    }

    /**
     * Entry point, also called recursively for carousel children. It returns the business item for
     * every handled type, and returns null only when a MappingException is caught while
     * failOnUnrecognisable is false.
     */
    fun map(input: ContentItem): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem? {

        // The try spans the whole dispatch. A MappingException thrown by any per-type method, or
        // by a mapper those methods call, is therefore handled exactly like an explicitly
        // unrecognised item.
        try {
            // The when has no else branch and is the return value, so the compiler demands a
            // branch for every ContentItem subtype. A new subtype must be added here before the
            // code builds.
            return when (input) {
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard -> mapBillboard(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline -> mapByline(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner -> mapCallToActionBanner(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel -> mapCarousel(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ChipList -> mapChipList(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader -> mapCollectionHeader(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList -> mapContentList(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright -> mapCopyright(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.DailyBriefingPromo -> mapDailyBriefingPromo(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline -> mapHeadline(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection -> mapHierarchicalCollection(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer -> mapImageContainer(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media -> mapMedia(input)
                is PostHeading -> mapPostHeading(input)
                is Quote -> mapQuote(input)
                is RelatedTopic -> mapRelatedTopic(input)
                is SectionHeader -> mapSectionHeader(input)
                is SectionTitle -> mapSectionTitle(input)
                is SimpleCollection -> mapSimpleCollection(input)
                is SimplePromoGrid -> mapSimplePromoGrid(input)
                is SocialEmbed -> mapSocialEmbed(input)
                is StoryCover -> mapStoryCover(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo -> mapStoryPromo(input)
                is TextContainer -> mapTextContainer(input)
                is TimestampByline -> mapTimestampByline(input)
                is TopicButton -> mapTopicButton(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell -> mapTopicUpsell(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPackage -> mapVideoPackage(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory -> mapVideoPortraitStory(input)
                is uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary -> mapWeatherPromoSummary(input)

                // throw exceptions for specifically declared unknowns
                is Image, is UnrecognisedContentItem -> throw MappingException
            }
        } catch (mappingException: MappingException) {
            // The flag is read from the context on each call: when true the caller receives the
            // exception, when false the item is dropped as null.
            if (context.failOnUnrecognisable) {
                // Rethrows the same caught exception object without wrapping it, so an outer map
                // call, as in a carousel, catches it again.
                throw mappingException
            } else {
                // Callers that collect results must handle this null, as the carousel does with
                // mapNotNull.
                return null
            }
        }
    }

    /**
     * Unlike Headline, the first-published time is required here and uses the non-optional
     * timestamp mapping. The contextual time is copied without conversion, and a null byline stays
     * null.
     */
    private fun mapPostHeading(input: PostHeading): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.PostHeading {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.PostHeading(
                context.timestampMapper().map(input.firstPublished),
                input.title,
                input.subtitle,
                input.contextualTime,
                input.byline?.let { mapByline(it) }
        )
    }

    /**
     * Text, source and source title are copied unchanged. The arguments are positional, so they
     * must follow the business-layer constructor's order; if neighbouring parameters share a type,
     * a swap would still compile.
     */
    private fun mapQuote(input: Quote): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Quote {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Quote(
                input.text,
                input.source,
                input.sourceTitle
        )
    }

    /**
     * The text is copied, and the optional link goes through mapOptional.
     */
    private fun mapRelatedTopic(input: RelatedTopic): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic(
                input.text,
                context.linkMapper().mapOptional(input.link)
        )
    }

    /**
     * Text is copied and the link is optional. A null style stays null; otherwise each schema
     * style is matched to its business-layer counterpart.
     */
    private fun mapSectionHeader(input: SectionHeader): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader(
                input.text,
                context.linkMapper().mapOptional(input.link),
                input.style?.let {
                    when(it) {
                        SectionHeaderStyle.SMALL -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeaderStyle.SMALL
                        SectionHeaderStyle.REGULAR -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeaderStyle.REGULAR
                    }
                }
        )
    }

    /**
     * The section is required and is translated one to one.
     */
    private fun mapSectionTitle(input: SectionTitle): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle(
                when (input.section) {
                    SectionTitle.Section.STORY -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle.Section.STORY
                    SectionTitle.Section.TOPIC -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle.Section.TOPIC
                }
        )
    }

    /**
     * Same shape as the billboard: every item is a story promo mapped directly, and order is kept.
     */
    private fun mapSimpleCollection(input: SimpleCollection): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection(
                input.items.map { mapStoryPromo(it) }
        )
    }

    /**
     * Uses the same per-item promo mapping as the simple collection and produces a promo grid.
     */
    private fun mapSimplePromoGrid(input: SimplePromoGrid): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid(
                input.items.map { mapStoryPromo(it) }
        )
    }

    /**
     * The platform is mapped one to one, including UNKNOWN, which passes through as an ordinary
     * value rather than being treated as unrecognisable. The url and id are copied.
     */
    private fun mapSocialEmbed(input: SocialEmbed): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed(
                when (input.platform) {
                    SocialEmbed.Platform.TWITTER -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.TWITTER
                    SocialEmbed.Platform.INSTAGRAM -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.INSTAGRAM
                    SocialEmbed.Platform.FACEBOOK -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.FACEBOOK
                    SocialEmbed.Platform.UNKNOWN -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.UNKNOWN
                },
                input.url,
                input.id
        )
    }

    /**
     * Composes other mappers: the required image through a new ImageMapper, the headline through
     * mapHeadline, the summary through mapTextContainer and the required link through the link
     * mapper. A MappingException from any part makes map fail or drop the whole cover.
     */
    private fun mapStoryCover(input: StoryCover): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryCover {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryCover(
                ImageMapper(context).map(input.image),
                mapHeadline(input.headline),
                mapTextContainer(input.summary),
                context.linkMapper().map(input.link)
        )
    }

    /**
     * Called directly by map and by the billboard, collection and grid methods. The style is
     * required and matched one to one over all sixteen constants. The link is required, while
     * updated time, topic, image and badges use the mappers' optional variants.
     */
    private fun mapStoryPromo(input: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo): StoryPromo {
        return StoryPromo(
                input.style.let {
                    // The let only scopes the style and has no null branch. Because the when is
                    // exhaustive, a new schema style must also be mapped here before the code
                    // compiles.
                    when (it) {
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.GALLERY_PROMO_CARD -> StoryPromo.Style.GALLERY_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.LARGE_PROMO_CARD -> StoryPromo.Style.LARGE_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD -> StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.SMALL_CAROUSEL_PROMO_CARD -> StoryPromo.Style.SMALL_CAROUSEL_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.IMAGE_LED_PROMO_CARD -> StoryPromo.Style.IMAGE_LED_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.VIDEO_PACKAGE_PROMO_CARD -> StoryPromo.Style.VIDEO_PACKAGE_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.EMPHASISED_PROMO_CARD -> StoryPromo.Style.EMPHASISED_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.PORTRAIT_PROMO_CARD -> StoryPromo.Style.PORTRAIT_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.HERO_PROMO_CARD -> StoryPromo.Style.HERO_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.TEXT_PROMO_CARD -> StoryPromo.Style.TEXT_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.BADGE_LED_PROMO_CARD -> StoryPromo.Style.BADGE_LED_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.HIGHLIGHTED_PROMO_CARD -> StoryPromo.Style.HIGHLIGHTED_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.SQUARE_PROMO_CARD -> StoryPromo.Style.SQUARE_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.SQUARE_TEXT_OVER_IMAGE_PROMO_CARD -> StoryPromo.Style.SQUARE_TEXT_OVER_IMAGE_PROMO_CARD
                        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo.Style.IMPACTFUL_TEXT_PROMO_CARD -> StoryPromo.Style.IMPACTFUL_TEXT_PROMO_CARD
                    }
                },
                input.languageCode,
                input.text,
                context.linkMapper().map(input.link),
                input.subText,
                input.uasToken,
                context.timestampMapper().mapOptional(input.updated),
                context.topicMapper().mapOptional(input.topic),
                context.imageMapper().mapOptional(input.image),
                context.badgesMapper().mapOptional(input.badges)
        )
    }

    /**
     * The container type is translated, and the text goes through a new TextMapper on the shared
     * context.
     */
    private fun mapTextContainer(input: TextContainer): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer(
                when (input.containerType) {
                    TextContainer.ContainerType.Body -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.BODY
                    TextContainer.ContainerType.Introduction -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.INTRODUCTION
                    TextContainer.ContainerType.Crosshead -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.CROSSHEAD
                    TextContainer.ContainerType.Heading -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.HEADING
                    TextContainer.ContainerType.Subheading -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.SUBHEADING
                    // Other has no business-layer counterpart and is folded into BODY. After
                    // mapping, a Body container and an Other container cannot be told apart.
                    TextContainer.ContainerType.Other -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.BODY
                },
                TextMapper(context).map(input.text)
        )
    }

    /**
     * The byline is optional, the last-updated time is required and uses the non-optional
     * timestamp mapping, and the language code is copied.
     */
    private fun mapTimestampByline(input: TimestampByline): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline(
                input.byline?.let { mapByline(it) },
                context.timestampMapper().map(input.lastUpdated),
                input.languageCode
        )
    }

    /**
     * Unlike Headline and StoryPromo, the topic is required here and uses the non-optional topic
     * mapping. The resource id is copied and tracked events are converted.
     */
    private fun mapTopicButton(input: TopicButton): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicButton {
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicButton(
                context.topicMapper().map(input.topic),
                input.resourceId,
                context.trackedEventMapper().map(input.trackedEvents)
        )
    }

}
