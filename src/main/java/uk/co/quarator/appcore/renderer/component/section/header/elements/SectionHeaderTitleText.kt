package uk.co.quarator.appcore.renderer.component.section.header.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * Represents the title text for the [SectionHeaderTitleContainer] component.
 * @param title - the leading text.
 * @param style - the style that applies to the inline content string.
 * @param inlineContent - the icon map.
 */
@Composable
internal fun SectionHeaderTitleText(
    title: AnnotatedString,
    style: TextStyle,
    inlineContent: Map<String, InlineTextContent> = mapOf()
) {
    // One tag for both the plain and icon variants, so UI tests find the title either way.
    val modifier = Modifier.testTag("SectionHeaderTitleText")
    // Background and text colours both come from the theme, so they change together when it does.
    Text(
        text = title,
        modifier = modifier.background(color = AppCoreTheme.colors.surface),
        color = AppCoreTheme.colors.onSurface,
        inlineContent = inlineContent,
        style = style
    )
}
