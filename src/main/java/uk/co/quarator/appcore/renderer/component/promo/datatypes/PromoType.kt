/*
 * Defines the promo variants as a sealed hierarchy, so a `when` over PromoType can cover every
 * case. Each variant picks which optional image, description, topic and badge fields it carries,
 * plus a Behaviour default.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Each variant fills topicLink from its own topic's link, so it is null whenever topic is null.
 */
sealed class PromoType(val topicLink: Link?) {

    /**
     * Small and Large default to ExpandHorizontally, Medium and List to ExpandFully.
     */
    data class Small(
        val image: PromoImage?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandHorizontally
    ) : PromoType(topic?.link)

    data class Medium(
        val image: PromoImage?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandFully
    ) : PromoType(topic?.link)

    data class List(
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandFully
    ) : PromoType(topic?.link)

    data class Large(
        val image: PromoImage?,
        val description: String?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandHorizontally
    ) : PromoType(topic?.link)

    /**
     * Image carries no topic, so its topicLink is always null.
     */
    data class Image(
        val image: PromoImage?,
        val behaviour: Behaviour = Behaviour.WrapContent
    ) : PromoType(null)
}
