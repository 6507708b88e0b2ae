/*
 * Builds sample billboard promo data for previews. The companion holds two base instances: one
 * with every optional field filled and one whose strings are long enough to test wrapping. The
 * values sequence creates captioned variants from the full instance with copy. Each variant nulls
 * or swaps a few fields, so each caption reflects one missing or changed part. Two read-only
 * properties expose the base instances to other code.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardImage
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.CTA
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * All copies in values are created when an instance is constructed, because sequenceOf receives
 * its elements as already-evaluated arguments.
 */
class BillboardPromoPreviewData : PreviewData<BillboardPromoData>() {
    companion object {
        /**
         * Both image sources share this single-entry width list, so a change here affects every
         * preview that shows an image.
         */
        private val imageWidths = listOf(600)

        /**
         * Every optional field is filled so that each variant below can drop or swap fields one at
         * a time. The two trailing unnamed Spacing.None values fill the horizontal and vertical outer
         * spacing parameters in declared order. Kotlin accepts them only because every earlier argument sits in its
         * declared position.
         */
        private val fullPromoData =
            BillboardPromoData(
                text = "The billboard title is here!",
                link = Link(listOf(Payload("url", "Promo link"))),
                image =
                    BillboardImage(
                        BillboardImage.Source(
                            "https://picsum.photos/2341/1317",
                            imageWidths,
                        ),
                    ),
                subText = "Watch the full episode",
                titleBadge = TitleBadge(TitleBadgeType.Live, "LIVE"),
                topic = Topic("Subject", Link(listOf(Payload("url", "Topic link")))),
                kicker = "KICKER",
                cta = CTA("Watch on iplayer", Link(listOf(Payload("url", "Cta Link"))), Service.IPlayer),
                Spacing.None,
                Spacing.None,
            )

        /**
         * Has the same shape as the full data, with the same URL and link payloads, but every
         * string is long and states its own expected wrapping or truncation. Its badge uses the
         * Breaking type instead of Live.
         */
        private val longTextPromoData =
            BillboardPromoData(
                text = "This is a very long billboard title. It will not truncate.",
                link = Link(listOf(Payload("url", "Promo link"))),
                image =
                    BillboardImage(
                        BillboardImage.Source(
                            "https://picsum.photos/2341/1317",
                            imageWidths,
                        ),
                    ),
                subText =
                    "This is a very long subText. It should start to truncate after the third line. " +
                        "It will wrap with an ellipses character to denote the truncation is occurring.",
                titleBadge =
                    TitleBadge(
                        TitleBadgeType.Breaking,
                        "BADGE TITLE SHOULD NOT WRAP TO A SECOND LINE.",
                    ),
                topic =
                    Topic(
                        "This topic title should not truncate after the first line. Even if it is very long.",
                        Link(listOf(Payload("url", "Topic link"))),
                    ),
                kicker = "KICKER SHOULD NOT WRAP TO A THIRD LINE. EVEN IF IT IS VERY, VERY, VERY LONG.",
                cta =
                    CTA(
                        "Watch on iPlayer. This should not wrap to a second line",
                        Link(listOf(Payload("url", "Cta Link"))),
                        Service.IPlayer,
                    ),
                Spacing.None,
                Spacing.None,
            )

        /**
         * Each read returns the same shared companion instance, so every caller sees the same
         * object.
         */
        val fullBillboardPromoData: BillboardPromoData get() = fullPromoData
        val longTextBillboardPromoData: BillboardPromoData get() = longTextPromoData
    }

    /**
     * Eleven entries. The first is the full data, and the last is the long-text data unchanged.
     * Most variants also replace the CTA with one for a different Service (Sounds, Weather,
     * Bitesize, News, Sport). This lets the previews show several services without adding more
     * entries. For example, "No Kicker" keeps the text, link, image, subText and topic, sets a
     * Breaking badge and a null kicker, and uses the Bitesize CTA. "No image" also drops the
     * badge, subText and kicker, not just the image. "Title only" still keeps the link and image.
     */
    override val values: Sequence<CaptionedContent<BillboardPromoData>> =
        sequenceOf(
            fullPromoData withCaption "Full Billboard Promo",
            fullPromoData.copy(subText = null) withCaption "No subtext",
            fullPromoData.copy(
                titleBadge = null,
                cta = CTA("Listen on Sounds", Link(listOf(Payload("url", "Cta Link"))), Service.Sounds),
            ) withCaption "No title badge",
            fullPromoData.copy(
                topic = null,
                cta = CTA("View on Weather", Link(listOf(Payload("url", "Cta Link"))), Service.Weather),
            ) withCaption "No Topic",
            fullPromoData.copy(
                titleBadge = TitleBadge(TitleBadgeType.Breaking, "BREAKING"),
                kicker = null,
                cta = CTA("Play on Bitesize", Link(listOf(Payload("url", "Cta Link"))), Service.Bitesize),
            ) withCaption "No Kicker",
            fullPromoData.copy(
                titleBadge = TitleBadge(TitleBadgeType.Breaking, "BREAKING"),
                cta = null,
            ) withCaption "No CTA",
            fullPromoData.copy(cta = null, subText = null) withCaption "No CTA and no subtext",
            fullPromoData.copy(
                kicker = null,
                titleBadge = null,
                cta = CTA("Read in News", Link(listOf(Payload("url", "Cta Link"))), Service.News),
            ) withCaption "No titleBadge and no kicker",
            fullPromoData.copy(topic = null, kicker = null, subText = null, titleBadge = null, cta = null) withCaption "Title only",
            fullPromoData.copy(
                titleBadge = null,
                subText = null,
                image = null,
                kicker = null,
                cta = CTA("Read in Sport", Link(listOf(Payload("url", "Cta Link"))), Service.Sport),
            ) withCaption "No image",
            longTextPromoData withCaption "Long Text",
        )
}
