/*
 * Renders SectionHeaderData through the plugin interface, turning an optional link into both a
 * click handler and a trailing chevron. The click sends an OpenLinkEvent to the renderer's event
 * receiver instead of opening anything itself.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.component.section.header.elements.SectionHeaderTitleContainer
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacingManager
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws a section's title (with a chevron when it links somewhere) and its subtitle; a tap on a
 * linked header opens its link.
 */
class SectionHeaderPlugin : RendererPlugin<SectionHeaderData> {
    @Composable
    override fun Composable(data: SectionHeaderData, renderer: AppCoreRenderer) {
        // Read once into a local, so the null check, the lambda and the icon flag all see the same
        // value, smart cast to non-null where needed.
        val link = data.link
        // Without a link the modifier stays plain and the header takes no taps.
        val clickable = if (link == null) Modifier else Modifier.accessibleClickable {
            renderer.eventReceiver.handleEvent(OpenLinkEvent(link))
        }
        // The clickable modifier comes before padding, so the whole padded area, outer spacing
        // included, responds to taps.
        Column(
            clickable.fillMaxWidth().padding(
                horizontal = data.horizontalOuterSpacing.get(ScreenSpacingManager.horizontalOuterSpacing).dp,
                vertical = data.verticalOuterSpacing.get(ScreenSpacingManager.verticalOuterSpacing).dp,
            )
        ) {
            // The icon flag uses the same null test as the click, so a chevron appears only on
            // headers that can be tapped.
            SectionHeaderTitleContainer(title = data.text, withIcon = link != null)
            // A null subtitle draws nothing below the title.
            data.subtitle?.let {
                Text(it, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
            }
        }
    }
}
