/*
 * Builds one fixed set of promo values for a medium promo with a short headline and draws it with
 * PromoPlugin. renderPreview first creates the image, title badge and topic, wraps them in
 * PromoType.Medium, then gathers that promo with the link, last-updated text and media type into
 * PromoData. The data and a renderer built from a default Builder are handed to
 * PromoPlugin().Composable as the final step. No state is shared, and every call rebuilds the same
 * values.
 */
package uk.co.quarator.appcore.renderer.component.promo.accessibility.medium

import androidx.compose.runtime.Composable
import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

class MediumPromoPreviewFootball {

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
            Link(listOf(Payload("url", "www.gridPromoTopic.com")))
        )

        // PromoType.Medium takes the image, topic and badge by position, plus a Behaviour, here
        // WrapContent.
        val promo = PromoType.Medium(
            image,
            topic,
            video,
            Behaviour.WrapContent
        )

        val link = Link(listOf(Payload("url", "www.gridPromo.com")))

        // Both arguments are constants: Instant.DISTANT_PAST from kotlinx-datetime and a lambda
        // that returns "Last Week" on every call.
        val lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" }

        val mediaType = MediaType(AVType.Video, "0:30")

        // Arguments are positional: headline, promo type, link, last-updated value, media type,
        // then two Spacing values; the two Spacing.Theme entries share a type, so swapping them
        // would still compile.
        val promoData = PromoData(
                "Messi scores yet again!",
                promo,
                link,
                lastUpdated,
                mediaType,
                Spacing.Theme,
                Spacing.Theme

        )

        // Nothing here is remembered, so each recomposition creates a new PromoPlugin and a new
        // renderer from an unconfigured Builder.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
