/*
 * Supplies three captioned PromoData samples for image promo previews. Every entry shares the same
 * image URL, link payload, widths list, AV type and spacing value. They differ in title, aspect
 * ratio, timestamp and whether a media type is present, which shows how the promo handles each
 * optional field being set or null.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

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
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * Only the values property is overridden; everything else comes from PreviewData.
 */
class ImagePromoPreviewData : PreviewData<PromoData>() {
    /**
     * Built once when the object is created; run keeps the shared locals scoped to this
     * initializer. The three PromoData entries are constructed eagerly when sequenceOf is called,
     * so the Sequence is only a wrapper over already-built values.
     */
    override val values: Sequence<CaptionedContent<PromoData>> =
        run {
            // A single width of 600, and every PromoImage.Source receives this same list instance.
            val imageSupportedWidths = listOf(600)
            // Every entry that has a MediaType uses Video with the duration text 0:30; the No
            // Media case drops MediaType entirely instead of changing this value.
            val avType = AVType.Video
            // Passed as both backgroundSpacing and contentSpacing in every entry, so changing it
            // here changes all three samples.
            val spacingTheme = Spacing.Theme
            // In the first entry, the aspect ratio 0.5625 equals 1800 divided by 3200, which
            // matches the dimensions in the URL. The second entry passes a null ratio and a null
            // timestamp, so the image renders without a ratio and no timestamp text is shown. The
            // third entry uses a ratio of 1 for a square image, a longer title and a null
            // mediaType. The first and third entries build their timestamp with the same
            // LastUpdated call on Instant.DISTANT_PAST.
            sequenceOf(
                CaptionedContent(
                    value =
                        PromoData(
                            title = "Messi scores yet again!",
                            promoType =
                                PromoType.Image(
                                    image =
                                        PromoImage(
                                            source =
                                                PromoImage.Source(
                                                    url = "https://picsum.photos/3200/1800",
                                                    aspectRatio = 0.5625f,
                                                    supportedWidths = imageSupportedWidths,
                                                ),
                                        ),
                                ),
                            link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                            timestampText =
                                LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                            mediaType = MediaType(avType, "0:30"),
                            backgroundSpacing = spacingTheme,
                            contentSpacing = spacingTheme,
                        ),
                    caption = "Full Promo",
                ),
                CaptionedContent(
                    value =
                        PromoData(
                            title = "Messi scores yet again!",
                            promoType =
                                PromoType.Image(
                                    image =
                                        PromoImage(
                                            source =
                                                PromoImage.Source(
                                                    url = "https://picsum.photos/3200/1800",
                                                    aspectRatio = null,
                                                    supportedWidths = imageSupportedWidths,
                                                ),
                                        ),
                                ),
                            link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                            timestampText = null,
                            mediaType = MediaType(avType, "0:30"),
                            backgroundSpacing = spacingTheme,
                            contentSpacing = spacingTheme,
                        ),
                    caption = "Not Live",
                ),
                CaptionedContent(
                    value =
                        PromoData(
                            title = "Messi scores yet again! This is a longer headline",
                            promoType =
                                PromoType.Image(
                                    image =
                                        PromoImage(
                                            source =
                                                PromoImage.Source(
                                                    url = "https://picsum.photos/3200/1800",
                                                    aspectRatio = 1f,
                                                    supportedWidths = imageSupportedWidths,
                                                ),
                                        ),
                                ),
                            link = Link(listOf(Payload("url", "www.horizontalPromo.com"))),
                            timestampText =
                                LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" },
                            mediaType = null,
                            backgroundSpacing = spacingTheme,
                            contentSpacing = spacingTheme,
                        ),
                    caption = "No Media",
                ),
            )
        }
}
