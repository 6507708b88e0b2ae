package uk.co.quarator.appcore.renderer.component.copyright

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews

@Composable
internal fun CopyrightCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    // All the padding comes from cellSpacing.outerSpacing(). The Box adds no size or alignment of
    // its own, so it wraps to its content.
    Box(Modifier.padding(cellSpacing.outerSpacing())) { content() }
}

@CellPreviews
@Composable
fun CopyrightCellPreview() = SelectAppCoreTheme {
    CopyrightCell(CellSpacing()) {
        Copyright(R.string.copyright, 2024)
    }
}

/**
 * Sets only the top outer spacing, to contrast with the default preview above.
 */
@CellPreviews
@Composable
fun Spaced_CopyrightCellPreview() = SelectAppCoreTheme {
    CopyrightCell(
        CellSpacing(topOuterSpacing = Spacing.Theme),
    ) { Copyright(R.string.copyright, 2024) }
}
