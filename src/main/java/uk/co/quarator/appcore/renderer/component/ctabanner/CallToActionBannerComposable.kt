/*
 * Wraps the call-to-action banner in padding from its data and passes the banner's text, sub text,
 * buttons and click handler straight through.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacingManager
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/**
 * The banner inside the outer spacing its data asks for.
 */
@Composable
internal fun CallToActionBannerComposable(data: CallToActionBannerData, onLinkClick: (AppCoreLink) -> Unit) {
    // Each Spacing gets the screen's outer spacing as its theme value and returns an Int, which is
    // turned into dp here, so the padding follows the nearest page theme's screen spacing.
    Box(
        Modifier.padding(
            horizontal = data.horizontalOuterSpacing.get(ScreenSpacingManager.horizontalOuterSpacing).dp,
            vertical = data.verticalOuterSpacing.get(ScreenSpacingManager.verticalOuterSpacing).dp,
        )
    ) {
        CallToActionBanner(data.text, data.subText, data.ctaButtons, onLinkClick)
    }
}
