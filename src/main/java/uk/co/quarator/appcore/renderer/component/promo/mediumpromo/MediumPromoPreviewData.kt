/*
 * Builds four sample promo records for the medium promo layout, each a PromoData whose promoType
 * is PromoType.Medium, wrapped in a CaptionedContent with a short caption. All four share the same
 * title, image template, width list of 600 and link payloads, so differences in the optional
 * fields stand out when they are shown together. Consumers read them through the values sequence
 * that PreviewData declares. The sequence is created once per instance from fixed objects, so no
 * call order matters and nothing is changed after construction.
 */
package uk.co.quarator.appcore.renderer.component.promo.mediumpromo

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
 * The class takes no constructor arguments and holds no state beyond values, so every instance
 * yields equal data. PromoData is the type argument given to PreviewData, so consumers receive
 * whole promo records rather than the separate parameters that MediumPromo takes. To add a case,
 * append another CaptionedContent to the sequenceOf call and give it a caption that names what it
 * varies.
 */
public class MediumPromoPreviewData : PreviewData<PromoData>() {
    /**
     * The four entries differ as follows. "Full Promo" sets every optional field: aspect ratio
     * 1.78, which matches the 3200 by 1800 template since 3200 / 1800 ≈ 1.78, a topic, a live
     * badge, a lastUpdated value and a video media type with time "0:30". "Not Live" removes the
     * badge but also sets aspectRatio and mediaType to null, so its caption names only one of
     * three changes. "No timestamp" sets lastUpdated to null and also has no mediaType. "No Topic"
     * drops the topic and uses aspect ratio 1.00, a square shape against the same wide template.
     */
    override val values: Sequence<CaptionedContent<PromoData>> =
        sequenceOf(
            CaptionedContent(
                content = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Medium(
                        promoImage = PromoImage(
                            source = PromoImage.Source(
                                template = "https://picsum.photos/3200/1800",
                                aspectRatio = 1.78f,
                                widths = listOf(600),
                            ),
                        ),
                        topic = Topic(
                            name = "Football",
                            link = Link(
                                href = listOf(
                                    Payload(
                                        key = "url",
                                        value = "www.gridPromoTopic.com",
                                    ),
                                ),
                            ),
                        ),
                        titleBadge = TitleBadge(
                            type = TitleBadgeType.Live,
                            text = "LIVE",
                        ),
                    ),
                    link = Link(
                        href = listOf(
                            Payload(
                                key = "url",
                                value = "www.gridPromo.com",
                            ),
                        ),
                    ),
                    lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) {
                        "Last Week"
                    },
                    mediaType = MediaType(
                        type = AVType.Video,
                        time = "0:30",
                    ),
                    brandName = Spacing.Theme,
                    topicName = Spacing.Theme,
                ),
                caption = "Full Promo",
            ),
            CaptionedContent(
                content = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Medium(
                        promoImage = PromoImage(
                            source = PromoImage.Source(
                                template = "https://picsum.photos/3200/1800",
                                aspectRatio = null,
                                widths = listOf(600),
                            ),
                        ),
                        topic = Topic(
                            name = "Football",
                            link = Link(
                                href = listOf(
                                    Payload(
                                        key = "url",
                                        value = "www.gridPromoTopic.com",
                                    ),
                                ),
                            ),
                        ),
                        titleBadge = null,
                    ),
                    link = Link(
                        href = listOf(
                            Payload(
                                key = "url",
                                value = "www.gridPromo.com",
                            ),
                        ),
                    ),
                    lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) {
                        "Last Week"
                    },
                    mediaType = null,
                    brandName = Spacing.Theme,
                    topicName = Spacing.Theme,
                ),
                caption = "Not Live",
            ),
            CaptionedContent(
                content = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Medium(
                        promoImage = PromoImage(
                            source = PromoImage.Source(
                                template = "https://picsum.photos/3200/1800",
                                aspectRatio = 1.78f,
                                widths = listOf(600),
                            ),
                        ),
                        titleBadge = TitleBadge(
                            type = TitleBadgeType.Live,
                            text = "LIVE",
                        ),
                        topic = Topic(
                            name = "Football",
                            link = Link(
                                href = listOf(
                                    Payload(
                                        key = "url",
                                        value = "www.gridPromoTopic.com",
                                    ),
                                ),
                            ),
                        ),
                    ),
                    link = Link(
                        href = listOf(
                            Payload(
                                key = "url",
                                value = "www.gridPromo.com",
                            ),
                        ),
                    ),
                    lastUpdated = null,
                    mediaType = null,
                    brandName = Spacing.Theme,
                    topicName = Spacing.Theme,
                ),
                caption = "No timestamp",
            ),

            CaptionedContent(
                content = PromoData(
                    title = "Messi scores yet again!",
                    promoType = PromoType.Medium(
                        promoImage = PromoImage(
                            source = PromoImage.Source(
                                template = "https://picsum.photos/3200/1800",
                                aspectRatio = 1.00f,
                                widths = listOf(600),
                            ),
                        ),
                        topic = null,
                        titleBadge = TitleBadge(
                            type = TitleBadgeType.Live,
                            text = "LIVE",
                        ),
                    ),
                    link = Link(
                        href = listOf(
                            Payload(
                                key = "url",
                                value = "www.gridPromo.com",
                            ),
                        ),
                    ),
                    lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) {
                        "Last Week"
                    },
                    mediaType = null,
                    brandName = Spacing.Theme,
                    topicName = Spacing.Theme,
                ),
                caption = "No Topic",
            ),
        )
}
