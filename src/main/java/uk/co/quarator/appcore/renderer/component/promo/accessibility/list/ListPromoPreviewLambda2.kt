/*
 * Renders the List promo with long multi-sentence text in both the topic name and the headline, to
 * check how the List layout wraps long content. Content builds the values locally and collects
 * them into a PromoData with PromoType.List and WrapContent behaviour. It passes that PromoData,
 * with a default-built renderer, to a new PromoPlugin. Apart from the text and link values, it
 * matches the short List sample.
 */
package uk.co.quarator.appcore.renderer.component.promo.accessibility.list

import androidx.compose.runtime.Composable
import kotlinx.datetime.Instant
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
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

internal class ListPromoPreviewLambda2() {
    companion object {
        /**
         * Shared instance created when the companion is initialised; the class holds no state.
         */
        val instance: ListPromoPreviewLambda2 = ListPromoPreviewLambda2()
    }
    /**
     * The return type is inferred as String, and the argument is ignored, so the label is
     * constant.
     */
    private fun lastWeekLabel(lastUpdated: LastUpdated) = "Last Week"

    @Composable
    fun Content() {
        val badge = TitleBadge(TitleBadgeType.Live, "LIVE")
        // Uses the named arguments title and target, where the short sample passes the same two
        // values positionally.
        val topic =
            Topic(
                title =
                "Topic Title: Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed" +
                        "eiusmod tempor incididunt labore et dolore magna aliqua." +
                        "Ut enim ad minim veniam, quis nostrud exercitation ullam" +
                        "colaboris nisi ut aliquip ex ea commodo consequat. Duis aute" +
                        "irure dolor",
                target = Link(listOf(Payload("url", "www.PromoTopic.com")))
            )
        // Mixes named and positional arguments. Kotlin accepts the trailing positional behaviour
        // only because topic and titleBadge are named in their own positions.
        val promoType = PromoType.List(topic = topic, titleBadge = badge, Behaviour.WrapContent)
        val link = Link(listOf(Payload("url", "www.listPromo.com")))
        // A fixed far-past instant means the timestamp input never varies.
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

        // Every value is recreated on each recomposition because none is remembered.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
