/*
 * Wraps rich text content in a top-start box, with outer padding taken from the given component
 * spacing. When no spacing is passed, the plugin's shared default is used.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing

@Composable
internal fun RichTextCell(
    spacing: ComponentSpacing = RichTextPlugin.defaultComponentSpacing,
    content: @Composable () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(spacing.outerSpacing()),
    ) {
        content()
    }
}

@CellPreviews
@Composable
internal fun RichTextCellPreview() {
    SelectTheme {}
}

@CellPreviews
@Composable
internal fun NoSpacing_RichTextCellPreview() {
    SelectTheme {}
}
