/*
 * Bundles the content one billboard promo needs: headline text, link, optional image, subtext,
 * badge, topic, kicker and call to action, plus outer spacing.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Only text, link and both spacings are required; every other field may be null.
 */
data class BillboardPromoData(
    val text: String,
    val link: Link,
    val image: BillboardImage?,
    val subText: String?,
    val titleBadge: TitleBadge?,
    val topic: Topic?,
    val kicker: String?,
    val cta: CTA?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
