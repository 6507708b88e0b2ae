/*
 * Groups a promo's display fields (title, link, optional timestamp and media type, outer spacing)
 * as Content.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * As a plain open class it has no generated equals or copy; subclasses may override title, link,
 * timestamp and mediaType but not promoType or spacing.
 */
open class PromoData(open val title: String,
                val promoType: PromoType,
                open val link: Link,
                open val timestamp: LastUpdated?,
                open val mediaType: MediaType?,
                val horizontalOuterSpacing: Spacing,
                val verticalOuterSpacing: Spacing) : Content
