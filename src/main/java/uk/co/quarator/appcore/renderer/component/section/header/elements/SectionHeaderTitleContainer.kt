package uk.co.quarator.appcore.renderer.component.section.header.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import uk.co.quarator.appcore.renderer.component.section.header.support.inlineContent
import uk.co.quarator.appcore.renderer.component.section.header.support.toInlineContentString
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * Represents the container for the [SectionHeaderTitleText] component.
 * @param title - the leading text.
 * @param withIcon - whether to show an icon within the Container for this [SectionHeaderTitleText] component.
 */
@Composable
internal fun SectionHeaderTitleContainer(title: String, withIcon: Boolean) {
    // Both branches use this one theme style, so adding the icon never changes the title's font.
    val textStyle = AppCoreTheme.typography.titleMedium
    when {
        withIcon -> SectionHeaderTitleWithIcon(title = title, style = textStyle)
        else -> SectionHeaderTitleText(title = AnnotatedString(title), style = textStyle)
    }
}

/**
 * Represents a [SectionHeaderTitleText] with an icon.
 * @param title - the leading text.
 * @param style - the style that applies to the inline content string.
 * @param icon - the identifier of the icon within the inline content map.
 * @param iconWidth - the width setting to what the user would want the icon.
 * @param iconHeight -the height setting to what the user would want the icon.
 */
@Composable
private fun SectionHeaderTitleWithIcon(
    title: String,
    style: TextStyle,
    icon: String = "chevronIcon",
    iconWidth: TextUnit = 0.5.em,
    iconHeight: TextUnit = 0.5.em
) {
    // Right-to-left is detected only when the direction is exactly ContentOrRtl; any other value,
    // including Unspecified, passes false.
    val isRtl = style.textDirection == TextDirection.ContentOrRtl
    // Both calls take the same icon key, so the placeholder in the string resolves to the
    // ChevronIcon entry in the map.
    SectionHeaderTitleText(
        title = title.toInlineContentString(icon, isRtl),
        style = style,
        inlineContent = inlineContent(
            icon,
            iconWidth,
            iconHeight
        ) {
            // Sized by iconWidth and iconHeight; at the 0.5em default this is half the title's
            // font size, e.g. 10sp for a 20sp font.
            ChevronIcon()
        }
    )
}
