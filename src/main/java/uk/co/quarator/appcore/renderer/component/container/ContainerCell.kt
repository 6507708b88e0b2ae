/*
 * Wraps composable content in a Box that is padded by the outer spacing of a ComponentSpacing and
 * aligned to the top-start corner. The default spacing comes from ContainerPlugin. Each preview
 * shows an empty cell under SelectTheme, using one combination of Theme and None spacing.
 */
package uk.co.quarator.appcore.renderer.component.container

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing

@Composable
fun ContainerCell(
    spacing: ComponentSpacing = ContainerPlugin.defaultComponentSpacing,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(spacing.outerSpacing()),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@CellPreviews
@Composable
internal fun ContainerCellPreview() {
    SelectTheme {
        ContainerCell {}
    }
}

@CellPreviews
@Composable
internal fun HorizontalOnly_ContainerCellPreview() {
    SelectTheme {
        // Theme first and None second gives the horizontal-only case, the same argument order
        // ContainerComposable uses for horizontal and vertical spacing.
        ContainerCell(ComponentSpacing(Spacing.Theme, Spacing.None)) {}
    }
}

@CellPreviews
@Composable
internal fun NoSpacing_ContainerCellPreview() {
    SelectTheme {
        ContainerCell(ComponentSpacing(Spacing.None, Spacing.None)) {}
    }
}

@CellPreviews
@Composable
internal fun VerticalOnly_ContainerCellPreview() {
    SelectTheme {
        ContainerCell(ComponentSpacing(Spacing.None, Spacing.Theme)) {}
    }
}
