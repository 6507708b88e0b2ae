/*
 * Renders CtaButtonsContainer with the buttons of the first CallToActionBannerPreviewData entry,
 * and a click handler that discards the link.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.ctabanner.CallToActionBannerPreviewData
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

object CtaButtonsContainerContent {
    @Composable
    fun render() {
        // first() throws if values is empty, and the cast fails unless that entry's content is
        // CallToActionBannerData.
        val ctaButtons = (CallToActionBannerPreviewData().values.first().content as CallToActionBannerData).ctaButtons
        CtaButtonsContainer(
            ctaButtons = ctaButtons,
            onClick = ::ignoreLink
        )
    }

    private fun ignoreLink(link: AppCoreLink) {}
}
