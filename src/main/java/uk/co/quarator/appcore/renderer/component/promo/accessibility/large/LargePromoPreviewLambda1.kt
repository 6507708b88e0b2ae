/*
 * Builds one fixed Large promo sample and renders it through the promo plugin, with a short
 * headline and a short topic name. Content puts the image, live title badge, topic, link,
 * timestamp and video media info into a PromoData. It then passes that PromoData to a new
 * PromoPlugin, together with a renderer built from a default builder. The companion's shared
 * instance lets callers reach Content without constructing the class.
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

internal class LargePromoPreviewLambda1() {

    companion object {
        /**
         * Created once when the companion is initialised, and Content reads no instance state.
         */
        val instance: LargePromoPreviewLambda1 = LargePromoPreviewLambda1()
    }
    /**
     * Ignores its argument and always returns the same label, so the timestamp text does not
     * depend on the current time.
     */
    fun lastWeekLabel(lastUpdated: LastUpdated): String = "Last Week"

    @Composable
    fun Content() {
        // The ratio 1.78 matches the 3200 by 1800 size in the address (3200 / 1800 ≈ 1.78), and
        // 600 is the only available width.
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
        val topic = Topic("Football", Link(listOf(Payload("url", "www.largePromoTopic.com"))))
        val promoType =
            PromoType.Large(image = image, title = "Yay, another goal done by him, GOAT", topic = topic, titleBadge = badge)
        val link = Link(listOf(Payload("url", "www.largePromo.com")))
        // Instant.DISTANT_PAST is a fixed far-past instant from kotlinx.datetime, so the input is
        // identical on every run; the label function is passed by reference.
        val lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST, ::lastWeekLabel)
        val mediaType = MediaType(AVType.Video, "0:30")
        val promoData =
            PromoData(
                headline = "Messi scores yet again!",
                link = link,
                promoType = promoType,
                lastUpdated = lastUpdated,
                mediaType = mediaType,
                spaceAbove = Spacing.Theme,
                spaceBelow = Spacing.Theme
            )

        // Nothing is remembered, so every recomposition rebuilds the data, plugin and renderer
        // from scratch.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
