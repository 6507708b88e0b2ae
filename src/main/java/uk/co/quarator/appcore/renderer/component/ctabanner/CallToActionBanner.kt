package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.elements.CtaButtonsContainer
import uk.co.quarator.appcore.renderer.component.ctabanner.elements.CtaSubText
import uk.co.quarator.appcore.renderer.component.ctabanner.elements.CtaTextContainer
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/**
 * Displays a call to action banner with a header, optional sub text, and optional buttons.
 *
 * The colour and layout for the component is the same, regardless of form factor and orientation.
 *
 * @param text The main message for the call to action banner.
 * @param subText Optional smaller text for the call to action banner.
 * @param ctaButtons The CTA buttons to render; none are shown when the list is empty.
 * @param onButtonClick Callback with the link of the button the user interacts with.
 */
@Composable
fun CallToActionBanner(
    text: String,
    subText: String?,
    ctaButtons: List<CTAButton>,
    onButtonClick: (AppCoreLink) -> Unit,
) {
    // Colours and spacing come from the enclosing AppCoreTheme, so the banner must be composed
    // inside a theme provider, as the previews do with SelectAppCoreTheme.
    val colors = AppCoreTheme.colors
    val spacing = AppCoreTheme.spacing
    // Top padding is static4 while the start, end and bottom padding are static6; children are
    // separated by static4.
    Column(
        modifier = Modifier
            .background(color = colors.surfaceContainerLow)
            .padding(
                start = spacing.static6,
                top = spacing.static4,
                end = spacing.static6,
                bottom = spacing.static6,
            ),
        verticalArrangement = Arrangement.spacedBy(spacing.static4),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null subText still passes a slot lambda, but that lambda emits nothing.
        CtaTextContainer(
            text = text,
            subText = {
                subText?.let { CtaSubText(it) }
            },
        )
        // With an empty list no button container is emitted, so spacedBy adds no gap below the
        // text.
        if (ctaButtons.isNotEmpty()) CtaButtonsContainer(ctaButtons, onButtonClick)
    }
}

@Composable
@Preview
fun Light_Mode_CallToActionBannerPreview() {
    // first() throws NoSuchElementException if the preview provider yields no values.
    val data = CallToActionBannerPreviewData().values.first().content
    SelectAppCoreTheme {
        CallToActionBanner(
            text = data.text,
            subText = data.subText,
            ctaButtons = data.ctaButtons,
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun No_Buttons_CallToActionBannerPreview() {
    val data = CallToActionBannerPreviewData().values.first().content
    SelectAppCoreTheme {
        CallToActionBanner(
            text = data.text,
            subText = data.subText,
            ctaButtons = emptyList(),
            onButtonClick = {},
        )
    }
}

@Composable
@Preview
fun No_Subtext_CallToActionBannerPreview() {
    val data = CallToActionBannerPreviewData().values.first().content
    SelectAppCoreTheme {
        // take(1) limits this preview to a single button, or none if the data has no buttons.
        CallToActionBanner(
            text = data.text,
            subText = null,
            ctaButtons = data.ctaButtons.take(1),
            onButtonClick = {},
        )
    }
}
