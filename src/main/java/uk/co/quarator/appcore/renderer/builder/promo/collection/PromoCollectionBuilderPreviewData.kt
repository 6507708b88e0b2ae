/*
 * Supplies sample promo collections for previews: a fixed list of thirteen promo entries is cut to
 * a requested length, wrapped in a collection of the requested layout and exposed as a sequence of
 * captioned samples. The constructor arguments are read only while initialising values, so the
 * layout and count are fixed when the object is built. The entries vary a few fields at a time
 * across the list, so raising the count gradually brings in badges, missing timestamps, a second
 * description and, from the eleventh entry, promos with no image.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection

import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf

/**
 * itemCount and collectionType are plain constructor parameters, not properties; they exist only
 * for the initialiser of values and cannot be changed later.
 */
class PromoCollectionBuilderPreviewData(
    itemCount: Int = 1,
    collectionType: PromoCollectionData.Type? = null,
) : PreviewData<PromoCollectionData>() {

    /**
     * Must stay above values: property initialisers run top to bottom, and values calls
     * createCollection, which reads this list, so moving it below would make take read it before
     * it is assigned.
     */
    val promos = listOf(
        run {
            // Each run block builds one entry in its own scope, so the repeated aspectRatio and
            // promoImage names do not clash between entries.
            val aspectRatio = 1.78f
            // Entries 1 to 10 share the same image source, ratio and single-element width list;
            // only title, timestamp, description, topic and badge change between them.
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            // The first entry is the fullest: it alone pairs a description with a timestamp, and
            // it has no title badge. Its timestamp comes from LastUpdated.shortFormatLastUpdated
            // given Instant.DISTANT_PAST and a lambda returning the fixed text "Last Week".
            FullPromoData(
                title = "Promo title 1",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = "The description of the promo goes here",
                topic = Topic("UK", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            // Entry 2 drops the description and adds a LIVE badge, so a count of 2 shows one
            // badged and one plain promo.
            FullPromoData(
                title = "Promo title 2",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("US", link = Link(listOf(Payload("url", "url")))),
                titleBadge = TitleBadge(title = "LIVE", type = TitleBadgeType.Live),
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            // Entry 3 is the last with a timestamp; entries 4 to 13 pass null, so an itemCount of
            // 3 or less never shows a promo without one.
            FullPromoData(
                title = "Promo title 3",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Football", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            // LIVE badges appear on entries 2, 4, 7, 8 and 9; with itemCount 6 the collection
            // holds two badged promos out of six.
            FullPromoData(
                title = "Promo title 4",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = TitleBadge(title = "LIVE", type = TitleBadgeType.Live),
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            FullPromoData(
                title = "Promo title 5",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 2", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            FullPromoData(
                title = "Promo title 6",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 3", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            FullPromoData(
                title = "Promo title 7",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = TitleBadge(title = "LIVE", type = TitleBadgeType.Live),
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            FullPromoData(
                title = "Promo title 8",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = TitleBadge(title = "LIVE", type = TitleBadgeType.Live),
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            FullPromoData(
                title = "Promo title 9",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = TitleBadge(title = "LIVE", type = TitleBadgeType.Live),
            )
        },
        run {
            val aspectRatio = 1.78f
            val promoImage = PromoImage(
                source = PromoImage.Source("https://picsum.photos/320/180", aspectRatio, listOf(600)),
            )
            // Entry 10 is the only entry besides the first with a description, and the last one
            // with an image.
            FullPromoData(
                title = "Promo title 10",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = "The description of the promo goes here",
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            // From entry 11 onward the image is null, so only an itemCount of 11 or more brings
            // promos without an image into the collection; entries 12 and 13 repeat the same
            // shape.
            val promoImage = null
            FullPromoData(
                title = "Promo title 11",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val promoImage = null
            FullPromoData(
                title = "Promo title 12",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
        run {
            val promoImage = null
            FullPromoData(
                title = "Promo title 13",
                link = Link(listOf(Payload("url", "url"))),
                timestamp = null,
                mediaType = MediaType(AVType.Audio, null),
                image = promoImage,
                description = null,
                topic = Topic("Grid 1", link = Link(listOf(Payload("url", "url")))),
                titleBadge = null,
            )
        },
    )

    /**
     * Built once at construction and held as a field, so reading values again returns the same
     * sequence rather than rebuilding it.
     */
    override val values: Sequence<CaptionedContent<PromoCollectionData>> = run {
        // Only the variant of collectionType is checked: Simple always becomes Simple(false), so a
        // caller's hasFirstDivider is not carried over, and Hierarchical is reused as its object.
        // Null and any other variant give an empty sequence, that is no samples. Each non-empty
        // branch yields exactly one captioned sample with a null caption.
        when (collectionType) {
            is PromoCollectionData.Type.Simple -> sequenceOf(
                CaptionedContent(createCollection(PromoCollectionData.Type.Simple(false), itemCount), null),
            )
            is PromoCollectionData.Type.Hierarchical -> sequenceOf(
                CaptionedContent(createCollection(PromoCollectionData.Type.Hierarchical, itemCount), null),
            )
            else -> emptySequence()
        }
    }

    /**
     * Wraps the first promoCount entries with no outer spacing on either side. take copies up to
     * that many, so 0 gives an empty list, 20 gives all 13, and a negative count throws
     * IllegalArgumentException.
     */
    private fun createCollection(
        collectionType: PromoCollectionData.Type,
        promoCount: Int,
    ) = PromoCollectionData(
        type = collectionType,
        promos = promos.take(promoCount),
        topOuterSpacing = Spacing.None,
        bottomOuterSpacing = Spacing.None,
    )
}
