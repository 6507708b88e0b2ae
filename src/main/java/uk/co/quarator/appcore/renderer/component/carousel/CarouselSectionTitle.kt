/*
 * Renders a carousel section heading in the app theme, either as plain text or as a clickable row
 * with the same text followed by a chevron. The public entry point picks the variant from hasLink.
 * Both variants draw the text through the same private composable, so the colour and style stay
 * identical. The two previews show one branch each inside SelectAppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme

@Composable
fun CarouselSectionTitle(text: String, hasLink: Boolean, onSectionTitleClicked: () -> Unit) {
    // When hasLink is false, no click handler is attached, so onSectionTitleClicked is never
    // called for a plain title.
    if (hasLink) {
        CarouselSectionTitleWithLink(
            text = text,
            onClick = onSectionTitleClicked
        )
    } else {
        CarouselSectionTitleText(text)
    }
}

@Preview(showBackground = true)
@Composable
fun CarouselSectionTitlePreview() {
    SelectAppCoreTheme {
        CarouselSectionTitle(
            text = "Section Title",
            hasLink = false,
            onSectionTitleClicked = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun WithLink_CarouselSectionTitlePreview() {
    SelectAppCoreTheme {
        CarouselSectionTitle(
            text = "Section Title",
            hasLink = true,
            onSectionTitleClicked = { }
        )
    }
}

@Composable
private fun CarouselSectionTitleText(text: String) {
    // Colour and typography come from AppCoreTheme, so this must be composed inside a theme
    // provider such as SelectAppCoreTheme, as the previews do.
    Text(
        text = text,
        color = AppCoreTheme.colors.onSurfaceVariant,
        style = AppCoreTheme.extendedTypography.titleLargeAux
    )
}

@Composable
private fun CarouselSectionTitleChevron() {
    // The height is fixed to the theme's extra-small icon size, and ContentScale.Fit scales the
    // drawable inside it while keeping its aspect ratio. The tint matches the title text colour.
    Image(
        painter = painterResource(id = R.drawable.chevron_right),
        modifier = Modifier.height(AppCoreTheme.sizes.iconXSmall),
        contentScale = ContentScale.Fit,
        contentDescription = "",
        colorFilter = ColorFilter.tint(AppCoreTheme.colors.onSurfaceVariant)
    )
}

@Composable
private fun CarouselSectionTitleWithLink(
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CarouselSectionTitleText(text = text)
        CarouselSectionTitleChevron()
    }
}
