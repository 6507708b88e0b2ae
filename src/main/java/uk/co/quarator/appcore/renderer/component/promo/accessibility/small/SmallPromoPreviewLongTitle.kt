/*
 * Renders a small promo with an overlong topic name and headline, to show how PromoPlugin draws a
 * small promo when the text runs far past one line. renderPreview creates the image, a Live title
 * badge and the long topic, puts them in PromoType.Small, and builds PromoData from that promo, a
 * link, a fixed last-updated value, a video media type and two theme spacings. The result is
 * passed with a default-built renderer to PromoPlugin().Composable. No state is kept, and apart
 * from the two long strings and the topic link the values equal the small short-headline preview.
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

class SmallPromoPreviewLongTitle {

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

        // The long topic name is made of constant literals joined with +, so it is one
        // compile-time string, joined exactly as written with no separator added.
        val topic = Topic(
            "Topic Title: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                    "eiusmod tempor incididunt labore et dolore magna aliqua.Ut enim ad minim veniam, " +
                    "quis nostrud exercitation ullamco" +
                    "laboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                    "irure dolor",
            Link(listOf(Payload("url", "www.PromoTopic.com")))
        )

        // Small takes three positional arguments, image, topic and badge, and no Behaviour.
        val promo = PromoType.Small(
            image,
            topic,
            video
        )

        val link = Link(listOf(Payload("url", "www.smallPromo.com")))

        // The arguments never change: the instant is the DISTANT_PAST constant, and the lambda
        // returns "Last Week".
        val lastUpdated = LastUpdated.shortFormatLastUpdated(Instant.DISTANT_PAST) { "Last Week" }

        val mediaType = MediaType(AVType.Video, "0:30")

        // The headline comes first among the positional arguments and is built from joined
        // literals like the topic name; the two trailing Spacing.Theme values are the same type,
        // so their order is not checked by the compiler.
        val promoData = PromoData(
                "Title: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                        "eiusmod tempor incididunt labore et dolore magna aliqua.Ut enim ad minim veniam, " +
                        "quis nostrud exercitation ullamco" +
                        "laboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                        "irure dolor",
                promo,
                link,
                lastUpdated,
                mediaType,
                Spacing.Theme,
                Spacing.Theme
        )

        // Each run of this composable builds a new PromoPlugin and a renderer from a Builder left
        // at its defaults.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
