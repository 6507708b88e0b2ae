/*
 * Supplies captioned PromoData samples for list promo previews through the PreviewData values
 * property. There are four fixed samples that share the same headline, link and timestamp. The
 * first has a topic, a live title badge and video media, and each later caption drops one more
 * piece: first the badge, then the media, then the topic. Each timestamp comes from
 * LastUpdated.shortFormatLastUpdated, called with Instant.DISTANT_PAST and a lambda returning
 * "Last Week".
 */
package uk.co.quarator.appcore.renderer.component.promo.listpromo

import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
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
 * Binds PreviewData to PromoData, so every sample exposed through values is a CaptionedContent
 * that wraps one PromoData together with its caption text.
 */
class ListPromoPreviewData : PreviewData<PromoData>() {
    /**
     * sequenceOf evaluates all four PromoData arguments once, when the instance is created, and
     * wraps them in an array-backed sequence. The samples are therefore built once per instance,
     * and the sequence can be iterated again for every preview.
     */
    private val contents = sequenceOf(
        CaptionedContent(
            PromoData(
                "Messi scores yet again!",
                PromoType.List(
                    Topic(
                        "Football",
                        Link(listOf(Payload("url", "www.textOnlyPromoTopic.com"))),
                    ),
                    titleBadge = TitleBadge(TitleBadgeType.Live, "LIVE"),
                ),
                link = Link(listOf(Payload("url", "www.textOnlyPromo.com"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                MediaType(AVType.Video, "0:30"),
                Spacing.Theme,
                Spacing.Theme,
            ),
            "Full Promo",
        ),
        CaptionedContent(
            PromoData(
                "Messi scores yet again!",
                PromoType.List(
                    Topic(
                        "Football",
                        Link(listOf(Payload("url", "www.textOnlyPromoTopic.com"))),
                    ),
                    titleBadge = null,
                ),
                link = Link(listOf(Payload("url", "www.textOnlyPromo.com"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                MediaType(AVType.Video, "0:30"),
                Spacing.Theme,
                Spacing.Theme,
            ),
            "Not Live",
        ),
        CaptionedContent(
            PromoData(
                "Messi scores yet again!",
                PromoType.List(
                    Topic(
                        "Football",
                        Link(listOf(Payload("url", "www.textOnlyPromoTopic.com"))),
                    ),
                    titleBadge = null,
                ),
                link = Link(listOf(Payload("url", "www.textOnlyPromo.com"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                null,
                Spacing.Theme,
                Spacing.Theme,
            ),
            "No Media",
        ),
        CaptionedContent(
            PromoData(
                "Messi scores yet again!",
                PromoType.List(null, null),
                link = Link(listOf(Payload("url", "www.textOnlyPromo.com"))),
                timestamp = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                null,
                Spacing.Theme,
                Spacing.Theme,
            ),
            "No Topic",
        ),
    )

    /**
     * Returns the same stored sequence on every read, so repeated reads yield the same four
     * objects in the order Full Promo, Not Live, No Media, No Topic.
     */
    override val values: Sequence<CaptionedContent<PromoData>>
        get() = contents
}
