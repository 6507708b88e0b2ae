/*
 * Renders the same Large promo layout as the short sample, but fills the topic name, the title and
 * the headline with long multi-sentence text, so wrapping in every text slot can be checked in one
 * preview. Data flows the same way: Content builds each value locally, gathers them into a
 * PromoData and passes it, with a default-built renderer, to a new PromoPlugin. Only the text
 * fields differ; the image, badge, link, timestamp and media values repeat the short sample.
 */
package uk.co.quarator.appcore.renderer.component.promo.accessibility.large

import androidx.compose.runtime.Composable
import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

internal class LargePromoPreviewLambda2() {
    companion object {
        /**
         * One shared instance is created when the companion is initialised, and Content reads no
         * instance state.
         */
        val instance: LargePromoPreviewLambda2 = LargePromoPreviewLambda2()
    }

    /**
     * Private here and used only through the function reference below; the LastUpdated argument is
     * unused, so the label is constant.
     */
    private fun lastWeekLabel(lastUpdated: LastUpdated): String = "Last Week"

    @Composable
    fun Content() {
        // Same source as the short sample: 1.78 is 3200 / 1800 rounded, and only a width of 600 is
        // offered.
        val image =
            PromoImage(
                source =
                    PromoImage.Source(
                        url = "https://picsum.photos/3200/1800",
                        ratio = 1.78f,
                        availableWidths = listOf(600)
                    )
            )
        val badge = TitleBadge(TitleBadgeType.Live, "LIVE")
        // The topic name is one string joined from five literals with +. It is passed
        // positionally, name first and then the target link.
        val topic =
            Topic(
                "Topic Title: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                        "eiusmod tempor incididunt labore et dolore magna aliqua." +
                        "Ut enim ad minim veniam, quis nostrud exercitation ullam" +
                        "colaboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                        "irure dolor",
                Link(listOf(Payload("url", "www.largePromoTopic.com")))
            )
        // This title fills the Large type's own title slot, while the headline below fills
        // PromoData. The preview therefore shows two separate long text blocks as well as the long
        // topic name.
        val promoType =
            PromoType.Large(
                image = image,
                title =
                    "Description: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                            "eiusmod tempor incididunt labore et dolore magna aliqua." +
                            "Ut enim ad minim veniam, quis nostrud exercitation ullam" +
                            "colaboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                            "irure dolor",
                topic = topic,
                titleBadge = badge
            )
        val link = Link(listOf(Payload("url", "www.largePromo.com")))
        // A fixed far-past instant keeps the timestamp input identical between runs.
        val lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST, ::lastWeekLabel)
        val mediaType = MediaType(AVType.Video, "0:30")
        val promoData =
            PromoData(
                headline =
                    "Title: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                            "eiusmod tempor incididunt labore et dolore magna aliqua." +
                            "Ut enim ad minim veniam, quis nostrud exercitation ullam" +
                            "colaboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                            "irure dolor",
                link = link,
                promoType = promoType,
                lastUpdated = lastUpdated,
                mediaType = mediaType,
                spaceAbove = Spacing.Theme,
                spaceBelow = Spacing.Theme
            )

        // Everything above is rebuilt on each recomposition because none of it is remembered.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
