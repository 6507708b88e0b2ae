/*
 * Supplies five captioned PromoData samples of the large promo type, for preview and showcase
 * screens through the PreviewData base. Each sample keeps the same title, image address, item link
 * and Spacing.Theme top and bottom padding. Each then removes or changes a few fields, so the null
 * branches of the promo renderers can be seen side by side. Timestamps come from
 * LastUpdated.shortFormatLastUpdated with Instant.DISTANT_PAST and a lambda returning "Last Week".
 * The samples therefore do not depend on the current clock.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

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
 * Overrides only values from PreviewData, so captions and contents must match by hand. Renaming a
 * caption without changing its sample, or the other way round, makes the preview label wrong but
 * still compiles. A new case needs a new CaptionedContent in the sequence below.
 */
class LargePromoPreviewData : PreviewData<PromoData>() {
    /**
     * The arguments of sequenceOf are built when the property is set, so all five samples exist
     * once for each instance. They are not rebuilt on each read. The variations are: "Full Promo"
     * sets every field, with a ratio of 1.78 and a video indicator. "No description" drops
     * description and badge, sets the ratio to null and uses an audio indicator. "Live" drops only
     * typeIndicator. "No timestamp" drops timestamp and typeIndicator. "No Topic" drops topic and
     * typeIndicator and sets the ratio to 1.
     */
    override val values: Sequence<CaptionedContent<PromoData>> =
        sequenceOf(
            CaptionedContent(
                content =
                    PromoData(
                        title = "Messi scores yet again!",
                        type =
                            PromoType.Large(
                                image =
                                    PromoImage(
                                        source = PromoImage.Source(
                                            url = "https://picsum.photos/3200/1800",
                                            widthToHeightRatio = 1.78F,
                                            listOf(600),
                                        ),
                                    ),
                                description = "Yay, another goal done by him, GOAT",
                                topic =
                                    Topic(
                                        name = "Football",
                                        link = Link(payloadList = listOf(Payload("url", "www.largePromoTopic.com"))),
                                    ),
                                badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                            ),
                        link = Link(payloadList = listOf(Payload("url", "www.largePromo.com"))),
                        timestamp = LastUpdated.shortFormatLastUpdated(instant = Instant.DISTANT_PAST) { "Last Week" },
                        typeIndicator =
                            MediaType(type = AVType.Video, duration = "0:30"),
                        topPadding = Spacing.Theme,
                        bottomPadding = Spacing.Theme,
                    ),
                caption = "Full Promo",
            ),
            CaptionedContent(
                content =
                    PromoData(
                        title = "Messi scores yet again!",
                        type =
                            PromoType.Large(
                                image =
                                    PromoImage(
                                        source =
                                            PromoImage.Source(
                                                url = "https://picsum.photos/3200/1800",
                                                widthToHeightRatio = null,
                                                listOf(600),
                                            ),
                                    ),
                                description = null,
                                topic =
                                    Topic(
                                        name = "Football",
                                        link = Link(payloadList = listOf(Payload("url", "www.largePromoTopic.com"))),
                                    ),
                                badge = null,
                            ),
                        link = Link(payloadList = listOf(Payload("url", "www.largePromo.com"))),
                        timestamp = LastUpdated.shortFormatLastUpdated(instant = Instant.DISTANT_PAST) { "Last Week" },
                        typeIndicator =
                            MediaType(type = AVType.Audio, duration = "0:30"),
                        topPadding = Spacing.Theme,
                        bottomPadding = Spacing.Theme,
                    ),
                caption = "No description",
            ),
            CaptionedContent(
                content =
                    PromoData(
                        title = "Messi scores yet again!",
                        type =
                            PromoType.Large(
                                image =
                                    PromoImage(
                                        source = PromoImage.Source(
                                            url = "https://picsum.photos/3200/1800",
                                            widthToHeightRatio = 1.78F,
                                            listOf(600),
                                        ),
                                    ),
                                description = "Yay, another goal done by him, GOAT",
                                topic =
                                    Topic(
                                        name = "Football",
                                        link = Link(payloadList = listOf(Payload("url", "www.largePromoTopic.com"))),
                                    ),
                                badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                            ),
                        link = Link(payloadList = listOf(Payload("url", "www.largePromo.com"))),
                        timestamp = LastUpdated.shortFormatLastUpdated(instant = Instant.DISTANT_PAST) { "Last Week" },
                        typeIndicator = null,
                        topPadding = Spacing.Theme,
                        bottomPadding = Spacing.Theme,
                    ),
                caption = "Live",
            ),
            CaptionedContent(
                content =
                    PromoData(
                        title = "Messi scores yet again!",
                        type =
                            PromoType.Large(
                                image =
                                    PromoImage(
                                        source = PromoImage.Source(
                                            url = "https://picsum.photos/3200/1800",
                                            widthToHeightRatio = 1.78F,
                                            listOf(600),
                                        ),
                                    ),
                                description = "Yay, another goal done by him, GOAT",
                                topic =
                                    Topic(
                                        name = "Football",
                                        link = Link(payloadList = listOf(Payload("url", "www.largePromoTopic.com"))),
                                    ),
                                badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                            ),
                        link = Link(payloadList = listOf(Payload("url", "www.largePromo.com"))),
                        timestamp = null,
                        typeIndicator = null,
                        topPadding = Spacing.Theme,
                        bottomPadding = Spacing.Theme,
                    ),
                caption = "No timestamp",
            ),
            CaptionedContent(
                content =
                    PromoData(
                        title = "Messi scores yet again!",
                        type =
                            PromoType.Large(
                                image =
                                    PromoImage(
                                        source =
                                            PromoImage.Source(
                                                url = "https://picsum.photos/3200/1800",
                                                widthToHeightRatio = 1F,
                                                listOf(600),
                                            ),
                                    ),
                                description = "Yay, another goal done by him, GOAT",
                                topic = null,
                                badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                            ),
                        link = Link(payloadList = listOf(Payload("url", "www.largePromo.com"))),
                        timestamp = LastUpdated.shortFormatLastUpdated(instant = Instant.DISTANT_PAST) { "Last Week" },
                        typeIndicator = null,
                        topPadding = Spacing.Theme,
                        bottomPadding = Spacing.Theme,
                    ),
                caption = "No Topic",
            ),
        )
}
