/*
 * Pairs a text with an optional link, null by default, as one Content item.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

data class SmallCarouselCardData(
    val text: String,
    val link: Link? = null,
) : Content
