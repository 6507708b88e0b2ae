/*
 * Wraps a call-to-action banner in a one-element content list, copying its title and subtitle and
 * converting each button through the context's link mapper.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class CallToActionMapper(private val mappingContext: MappingContext) {

    fun map(contentItem: CallToActionBanner): List<Content> {
        // Button order is kept, and an empty button list gives a banner with no buttons; both
        // spacing arguments use Spacing.Theme.
        return listOf(
            CallToActionBannerData(
                contentItem.title,
                contentItem.subtitle,
                contentItem.buttons.map { mappingContext.linkMapper().mapButton(it) },
                Spacing.Theme,
                Spacing.Theme
            )
        )
    }
}
