/*
 * Builds a fixed set of ABL schema objects for use as sample data, assembled bottom-up so each
 * value refers only to values declared above it. Kotlin initializes top-level properties in
 * declaration order, so this order is kept. A single Link, holding two destinations and one ATI
 * tracker, is shared by nearly every item. Leaf objects such as text, image, topic and badges then
 * feed one StoryPromo. That promo is reused in the carousel and in both billboards.
 */
package uk.co.quarator.chrysalis.ablinteractor.mapper

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Chip
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.AudioPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.EmphasisSpan

/**
 * The same Long goes to both mockAblCopyright and mockAblStoryPromo, so the two objects carry an
 * identical value.
 */
const val MOCK_EPOCH = 1661423835843L
/**
 * Uses the ABL source format with VideoPresentation, while the second destination uses APP_ACTION
 * with AudioPresentation, so both formats and presentation kinds appear in the data.
 */
val mockAblDestination1 = Destination(
    Destination.SourceFormat.ABL,
    "https://news-app.api.example/fd/preview/abl?clientName=Chrysalis&clientVersion=pre-1&fablPreview=true&page=av%2Ffootball%2F56183688&service=sport&type=videowall",
    "/sport/av/football/56183688",
    VideoPresentation
)
val mockAblDestination2 = Destination(
    Destination.SourceFormat.APP_ACTION,
    "https://news-app.api.example/fd/",
    "/sport/av/football/561836882",
    AudioPresentation
)
/**
 * The ABL destination comes first and the APP_ACTION destination second.
 */
val mockAblDestinations = listOf(
    mockAblDestination1,
    mockAblDestination2
)
/**
 * The keys and values go into the tracker unchanged as a plain string map.
 */
val mockAblAtiTrackerPayload = mapOf(
    "page_title" to "discovery",
    "bbc_content_type" to "index",
    "bbc_producer" to "NEWS",
    "countername" to "news.discovery.page",
    "name" to "discovery::page::news.discovery.page"
)
val mockAblAtiTracker = Tracker(
    "ati_v2",
    mockAblAtiTrackerPayload
)
val mockAblTrackers = listOf(mockAblAtiTracker)
/**
 * This one instance is shared by the collection header, buttons, chips, section header, topic,
 * image and story promo, so changing it changes all of them.
 */
val mockAblLink = Link(
    mockAblDestinations,
    mockAblTrackers
)

val mockAblCollectionHeader = CollectionHeader("CollectionHeader text", mockAblLink, "CollectionHeader subtitle")

/**
 * The buttons differ only in title and share the same link.
 */
val mockAblLinkButton1 = LinkButton("LinkButton1 title", mockAblLink)
val mockAblLinkButton2 = LinkButton("LinkButton2 title", mockAblLink)
val mockAblLinkButtons = listOf(mockAblLinkButton1, mockAblLinkButton2)
val mockAblCallToActionBanner = CallToActionBanner("CallToActionBanner title", mockAblLinkButtons, "CallToActionBanner subtitle")

val mockAblChip1 = Chip("Chip1 title", mockAblLink)
val mockAblChip2 = Chip("Chip2 title", mockAblLink)
val mockAblChipList = ChipList(listOf(mockAblChip1, mockAblChip2))

/**
 * Both events hold the same single-tracker list.
 */
val mockAblTrackedEvent1 = TrackedEvent("mockAblTrackedEvent1 event", mockAblTrackers)
val mockAblTrackedEvent2 = TrackedEvent("mockAblTrackedEvent2 event", mockAblTrackers)
val mockAblTrackedEvents = listOf(mockAblTrackedEvent1, mockAblTrackedEvent2)

val mockAblSectionHeader = SectionHeader("mockAblSectionHeader text", mockAblLink, SectionHeaderStyle.SMALL)

val mockAblTopic = Topic("mockAblTopic text", mockAblLink, "mockAblTopic guid")

/**
 * Both offset pairs stay inside the 16-character text "mockAblText text", so the spans never run
 * past its end.
 */
val mockAblText = Text(
    "mockAblText text",
    listOf(
        EmphasisSpan("bold", 0, 4),
        EmphasisSpan("italic", 5, 7)
    )
)

/**
 * Uses ExactWidth sizing and a 1.2 aspect ratio, and reuses mockAblText as the styled caption.
 */
val mockAblImage = Image(
    ImageSource(
        "mockAblImage source url",
        ExactWidth("mockAblImage sizing token"),
        aspectRatio = 1.2f
    ),
    mockAblLink,
    ImageMetadata(
        altText = "mockAblImage altText",
        caption = "mockAblImage caption",
        copyrightText = "mockAblImage copyrightText",
        captionWithStyle = mockAblText
    )
)

val mockAblCopyright = Copyright(MOCK_EPOCH)

/**
 * LiveBadge takes text then brand, while BreakingBadge takes brand then text, so the argument
 * order differs between the two constructors.
 */
val mockAblLiveBadge = LiveBadge("mockAblLiveBadge text", Brand.NEWS)
val mockAblBreakingBadge = BreakingBadge(Brand.NEWS, "mockAblBreakingBadge text")

/**
 * The badge list is typed explicitly as List<Badge> so that it holds both badge subtypes.
 */
val mockAblStoryPromo = StoryPromo(
    StoryPromo.Style.LARGE_PROMO_CARD,
    "en",
    "mockAblStoryPromo text",
    mockAblLink,
    "mockAblStoryPromo subText",
    "mockAblStoryPromo uasToken",
    MOCK_EPOCH,
    mockAblTopic,
    mockAblImage,
    listOf<Badge>(mockAblLiveBadge, mockAblBreakingBadge)
)

/**
 * The same promo instance appears twice. The named arguments sit in their declared positions,
 * which lets the positional presentation, flag, events and header follow them.
 */
val mockAblCarousel = Carousel(
    items = listOf(
        mockAblStoryPromo,
        mockAblStoryPromo
    ),
    aspectRatio = 4f,
    NoPaddingCarouselPresentation,
    false,
    mockAblTrackedEvents,
    mockAblSectionHeader
)

/**
 * The one-item and two-item billboards repeat the same promo, so they differ only in item count.
 */
val mockAblBillboardWith1Item = Billboard(
    listOf(
        mockAblStoryPromo
    )
)

val mockAblBillboardWith2Items = Billboard(
    listOf(
        mockAblStoryPromo,
        mockAblStoryPromo
    )
)
