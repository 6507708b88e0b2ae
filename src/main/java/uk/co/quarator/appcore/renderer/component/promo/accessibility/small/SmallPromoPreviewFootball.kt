/*
 * Builds fixed promo values for a small promo with a short headline and renders them through
 * PromoPlugin. renderPreview makes an image, a Live title badge and a topic, wraps them in
 * PromoType.Small, and then adds a link, a last-updated value and a video media type in PromoData.
 * That data and a renderer from a default Builder go to PromoPlugin().Composable. No state is
 * shared, and each call repeats the same work.
 */
package uk.co.quarator.appcore.renderer.component.promo.accessibility.small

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

class SmallPromoPreviewFootball {

    @Composable
    fun renderPreview() {
        val image = PromoImage(
            PromoImage.Source(
                "https://picsum.photos/3200/1800",
                1.78f,
                listOf(600)
            )
        )

        val video = TitleBadge(
            TitleBadgeType.Live,
            "LIVE"
        )

        val topic = Topic(
            "Football",
            Link(listOf(Payload("url", "www.smallPromoTopic.com")))
        )

        // PromoType.Small takes only image, topic and badge, with no Behaviour argument, unlike
        // PromoType.Medium.
        val promo = PromoType.Small(
            image,
            topic,
            video
        )

        val link = Link(listOf(Payload("url", "www.smallPromo.com")))

        // Instant.DISTANT_PAST is a kotlinx-datetime constant, and the lambda always yields "Last
        // Week".
        val lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" }

        val mediaType = MediaType(AVType.Video, "0:30")

        // The order is fixed by position: headline, promo, link, last-updated, media type, two
        // Spacing values.
        val promoData = PromoData(
                "Messi scores yet again!",
                promo,
                link,
                lastUpdated,
                mediaType,
                Spacing.Theme,
                Spacing.Theme

        )

        // A new PromoPlugin and renderer are constructed on every recomposition, because neither
        // is remembered.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
