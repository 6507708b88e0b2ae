/*
 * Supplies sample data for previewing the small promo as a fixed sequence of captioned cases. Each
 * case builds a PromoData whose promoType is PromoType.Small, and the image, topic and badge sit
 * inside that promoType. The title, outer link, publishedAt text, media type and theme spacing are
 * set on the PromoData itself. The three cases mostly vary one thing at a time. The first case has
 * a LIVE badge, a 1.78 image ratio and a 0:30 video media type. The second case drops the badge
 * and the ratio. The third case uses a square ratio, a longer title and no media type.
 */
package uk.co.quarator.appcore.renderer.component.promo.smallpromo

import kotlinx.datetime.Instant

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * Extends PreviewData with PromoData as the content type. Each entry pairs a value with a caption,
 * and the captions (Full Promo, Not Live, No Media) name the variant that each case shows.
 */
internal class SmallPromoPreviewData : PreviewData<PromoData>() {

    /**
     * Because sequenceOf takes its elements as arguments, all three PromoData objects are built
     * once, when the class is constructed, and they keep this order. Every case gets publishedAt
     * from LastUpdated.shortFormatLastUpdated, called with Instant.DISTANT_PAST and a lambda that
     * returns Last Week, so every case uses the same inputs for it. Every image source has a
     * single width of 600. Each topic link and promo link wraps exactly one url Payload. Across
     * the cases, the ratios 1.78f, null and 1f cover a wide image, a missing ratio and a square
     * image.
     */
    override val values: Sequence<CaptionedContent<PromoData>> =
        sequenceOf(
            CaptionedContent(
                value = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Small(
                        image = PromoImage(
                            source = PromoImage.Source(
                                heightUri = "https://picsum.photos/3200/1800",
                                widths = listOf(600),
                                ratio = 1.78f,
                            ),
                        ),
                        topic = Topic(
                            label = "Football",
                            link = Link(listOf(Payload("url", "www.horizontalPromoTopic.com"))),
                        ),
                        badge = TitleBadge(type = TitleBadgeType.Live, label = "LIVE"),
                    ),
                    link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                    publishedAt = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                    type = MediaType(
                        avType = AVType.Video,
                        duration = "0:30",
                    ),
                    promoSpacing = Spacing.Theme,
                    assetSpacing = Spacing.Theme,
                ),
                caption = "Full Promo",
            ),

            CaptionedContent(
                value = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Small(
                        image = PromoImage(
                            source = PromoImage.Source(
                                heightUri = "https://picsum.photos/3200/1800",
                                widths = listOf(600),
                                ratio = null,
                            ),
                        ),
                        topic = Topic(
                            label = "Football",
                            link = Link(listOf(Payload("url", "www.horizontalPromoTopic.com"))),
                        ),
                        badge = null,
                    ),
                    link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                    publishedAt = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                    type = MediaType(
                        avType = AVType.Video,
                        duration = "0:30",
                    ),
                    promoSpacing = Spacing.Theme,
                    assetSpacing = Spacing.Theme,
                ),
                caption = "Not Live",
            ),

            CaptionedContent(
                value = PromoData(
                    title = "Messi scores yet again! This is a longer headline",
                    promoType = PromoType.Small(
                        image = PromoImage(
                            source = PromoImage.Source(
                                heightUri = "https://picsum.photos/3200/1800",
                                widths = listOf(600),
                                ratio = 1f,

                            ),
                        ),
                        topic = Topic(
                            label = "Football",
                            link = Link(listOf(Payload("url", "www.horizontalPromoTopic.com"))),
                        ),
                        badge = null,
                    ),
                    link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                    publishedAt = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                    type = null,
                    promoSpacing = Spacing.Theme,
                    assetSpacing = Spacing.Theme,
                ),
                caption = "No Media",
            ),

        )
}
