/*
 * Renders a List promo sample with a short headline and a short topic name, and no image. Content
 * builds the badge, topic, link, timestamp and video media info. It wraps them in a PromoData
 * whose type is PromoType.List with WrapContent behaviour, then passes it, with a default-built
 * renderer, to a new PromoPlugin.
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

internal class ListPromoPreviewLambda1() {
    companion object {
        /**
         * One shared instance, created when the companion is initialised.
         */
        val instance: ListPromoPreviewLambda1 = ListPromoPreviewLambda1()
    }

    /**
     * Returns the same label whatever LastUpdated it receives.
     */
    private fun lastWeekLabel(lastUpdated: LastUpdated): String = "Last Week"

    @Composable
    fun Content() {
        val badge = TitleBadge(TitleBadgeType.Live, "LIVE")
        val topic = Topic("Football", Link(listOf(Payload("url", "www.textOnlyPromoTopic.com"))))
        // The arguments are positional in the order topic, title badge, behaviour; unlike the
        // Large type, no image is passed.
        val promoType =
            PromoType.List(topic, badge, Behaviour.WrapContent)
        val link = Link(listOf(Payload("url", "www.textOnlyPromo.com")))
        // A fixed far-past instant keeps the timestamp input identical between runs.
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

        // Nothing is remembered, so each recomposition rebuilds every value.
        PromoPlugin().Composable(promoData, AppCoreRendererImpl.Builder().build())
    }
}
