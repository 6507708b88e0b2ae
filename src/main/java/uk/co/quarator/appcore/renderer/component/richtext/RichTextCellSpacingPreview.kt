/*
 * Shows RichTextCell around the attributes container preview, using the plugin's default component
 * spacing.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object RichTextCellSpacingPreview {

    @Composable
    fun content() {
        // copy changes only the horizontal outer spacing, setting it to Spacing.None, so every
        // other default spacing value is kept.
        RichTextCell(
            spacing = RichTextPlugin.defaultComponentSpacing.copy(
                horizontalOuterSpacing = Spacing.None,
            ),
            content = { RichTextCellAttributesPreview.content() },
        )
    }
}
